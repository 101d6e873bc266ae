/*
 * Result for a leaderboard metadata load: the same DataHolder is passed to DataHolderResult and
 * also wrapped in the LeaderboardBuffer that getLeaderboards returns, and delivery hands this
 * result object to the holder's b method.
 */
package unnamed;

import com.google.android.gms.common.api.a;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.leaderboard.LeaderboardBuffer;
import com.google.android.gms.games.leaderboard.Leaderboards;

public final class LeaderboardMetadataResultImpl extends DataHolderResult
    implements Leaderboards.LeaderboardMetadataResult
{

    LeaderboardMetadataResultImpl(GamesClientImpl client, a.d resultHolder, DataHolder data)
    {
        super(client, resultHolder, data);
        gamesClient = client;
        // The buffer is built once here, so every call to getLeaderboards returns the same
        // LeaderboardBuffer over the constructor's DataHolder.
        leaderboards = new LeaderboardBuffer(data);
    }

    protected void deliverResult(a.d resultHolder, DataHolder data)
    {
        // The holder receives this result itself, and the buffer is reached through
        // getLeaderboards.
        resultHolder.b(this);
    }

    protected void a(a.d obj, DataHolder data)
    {
        // a forwards both arguments unchanged to deliverResult.
        deliverResult(obj, data);
    }

    public LeaderboardBuffer getLeaderboards()
    {
        return leaderboards;
    }

    final GamesClientImpl gamesClient;
    private final LeaderboardBuffer leaderboards;
}
