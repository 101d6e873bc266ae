/*
 * Turns a leaderboard-score DataHolder into a result with one frozen LeaderboardScoreEntity and a
 * Status built from the holder's status code. Only row 0 is read, and any further rows are
 * ignored. The a hook passes this result to the b method of the d callbacks.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a.d;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.games.leaderboard.LeaderboardScoreEntity;
import com.google.android.gms.games.leaderboard.Leaderboards.LoadPlayerScoreResult;
import com.google.android.gms.internal.ff;

public final class LoadPlayerScoreResultImpl extends ff.d<d> implements LoadPlayerScoreResult {
   final GamesClientImpl client;
   private final Status status;
   private final LeaderboardScoreEntity score;


   LoadPlayerScoreResultImpl(GamesClientImpl client, d callbacks, DataHolder data) {
      super(client, callbacks, data);
      this.client = client;
      this.status = new Status(data.getStatusCode());
      LeaderboardScoreBuffer buffer = new LeaderboardScoreBuffer(data);

      try {
         // An empty buffer leaves score null, so getScore() returns null when no row came back.
         // freeze runs inside try, before finally closes the buffer.
         if(buffer.getCount() > 0) {
            this.score = (LeaderboardScoreEntity)buffer.get(0).freeze();
         } else {
            this.score = null;
         }
      } finally {
         // This runs even when get or freeze throws, so the buffer is closed on every path out of
         // the constructor.
         buffer.close();
      }
   }

   protected void a(d callbacks, DataHolder holder) {
      callbacks.b(this);
   }

   public LeaderboardScore getScore() {
      return this.score;
   }

   public Status getStatus() {
      return this.status;
   }
}
