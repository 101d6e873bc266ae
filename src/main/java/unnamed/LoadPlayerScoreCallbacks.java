/*
 * Takes a player-score DataHolder in C and wraps it, with the client and the stored d callbacks,
 * in a LoadPlayerScoreResultImpl. That result is then handed to the client's a method.
 */
package unnamed;

import com.google.android.gms.common.api.a.d;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.AbstractGamesCallbacks;
import com.google.android.gms.games.internal.GamesClientImpl;

public final class LoadPlayerScoreCallbacks extends AbstractGamesCallbacks {
   final GamesClientImpl client;
   private final d callbacks;

   public LoadPlayerScoreCallbacks(GamesClientImpl client, d holder) {
      this.client = client;
      // The holder goes through fq.b with a message before it is stored. Every later call to C
      // reuses this one stored value.
      this.callbacks = com.google.android.gms.internal.fq.b(holder, "Holder must not be null");
   }

   public void C(DataHolder data) {
      client.a(new LoadPlayerScoreResultImpl(client, this.callbacks, data));
   }
}
