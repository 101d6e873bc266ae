/*
 * Result for a score load built from two DataHolders. The score holder is passed to
 * DataHolderResult and wrapped in a LeaderboardScoreBuffer. The leaderboard holder is read once
 * for its first row and then closed. getLeaderboard and getScores return these two values, and
 * delivery hands this result object to the holder's b method.
 */
package unnamed;

import com.google.android.gms.common.api.a;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.leaderboard.Leaderboard;
import com.google.android.gms.games.leaderboard.LeaderboardBuffer;
import com.google.android.gms.games.leaderboard.LeaderboardEntity;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.games.leaderboard.Leaderboards;

public final class LoadScoresResultImpl extends DataHolderResult
    implements Leaderboards.LoadScoresResult
{

    LoadScoresResultImpl(GamesClientImpl client, a.d resultHolder, DataHolder leaderboardData, DataHolder scoreData)
    {
        // Only scoreData goes to the superclass, and leaderboardData is not kept in any field.
        super(client, resultHolder, scoreData);
        gamesClient = client;
        LeaderboardBuffer buffer = new LeaderboardBuffer(leaderboardData);
        // The first row is frozen before close() runs in finally, and close() also runs if get or
        // freeze throws.
        try
        {
            // With 2 leaderboard rows the entity comes from row 0; with 0 rows it is null, and
            // getLeaderboard then returns null.
            if(buffer.getCount() > 0)
                entity = (LeaderboardEntity)buffer.get(0).freeze();
            else
                entity = null;//only the first leaderboard is used
        }
        finally
        {
            buffer.close();
        }
        scores = new LeaderboardScoreBuffer(scoreData);//scores come from the second holder
    }

    protected void deliverResult(a.d resultHolder, DataHolder data)
    {
    	resultHolder.b(this);
    }

    protected void a(a.d obj, DataHolder data)
    {
        deliverResult(obj, data);
    }

    public Leaderboard getLeaderboard()
    {
        // Returns null when the leaderboard holder had no rows.
        return entity;
    }

    public LeaderboardScoreBuffer getScores()
    {
        return scores;
    }

    final GamesClientImpl gamesClient;
    private final LeaderboardEntity entity;
    private final LeaderboardScoreBuffer scores;
}
