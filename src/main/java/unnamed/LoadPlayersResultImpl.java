/*
 * Exposes a players DataHolder as a PlayerBuffer, and takes its Status and release() from
 * DataHolderResult. The a hook hands this result to the b method of the d callbacks.
 */
package unnamed;

import com.google.android.gms.common.api.a.d;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.PlayerBuffer;
import com.google.android.gms.games.Players.LoadPlayersResult;
import com.google.android.gms.games.internal.GamesClientImpl;

public final class LoadPlayersResultImpl extends DataHolderResult implements LoadPlayersResult{
   final GamesClientImpl gamesClient;
   private final PlayerBuffer players;

   LoadPlayersResultImpl(GamesClientImpl client, d callbacks, DataHolder holder) {
      super(client, callbacks, holder);
      this.gamesClient = client;
      // The buffer is built over the same DataHolder that the inherited release() closes. Finish
      // with getPlayers() before calling release.
      this.players = new PlayerBuffer(holder);
   }

   @Override
   protected void a(d callbacks, DataHolder holder) {
      callbacks.b(this);
   }

   public PlayerBuffer getPlayers() {
      return this.players;
   }
}
