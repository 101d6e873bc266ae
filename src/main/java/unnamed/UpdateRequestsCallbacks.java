/*
 * Takes an update-requests DataHolder in D and wraps it, with the client and the stored d
 * callbacks, in an UpdateRequestsResultImpl. That result then goes to the client's a method.
 */
package unnamed;

import com.google.android.gms.common.api.a.d;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.AbstractGamesCallbacks;
import com.google.android.gms.games.internal.GamesClientImpl;

public final class UpdateRequestsCallbacks extends AbstractGamesCallbacks {
   final GamesClientImpl client;
   private final d callbacks;

   public UpdateRequestsCallbacks(GamesClientImpl client, d holder) {
      this.client = client;
      // The holder passes through fq.b with a message before it is stored. D reuses it every time.
      this.callbacks = com.google.android.gms.internal.fq.b(holder, "Holder must not be null");
   }

   public void D(DataHolder holder) {
      client.a(new UpdateRequestsResultImpl(client, callbacks, holder));
   }
}
