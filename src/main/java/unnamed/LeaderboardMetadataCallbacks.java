/*
 * Receives leaderboard metadata as a DataHolder through c and wraps it, together with the stored
 * client and holder, in a LeaderboardMetadataResultImpl handed to the client's a method.
 */
package unnamed;

import com.google.android.gms.common.api.a;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.AbstractGamesCallbacks;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.internal.fq;

public final class LeaderboardMetadataCallbacks extends AbstractGamesCallbacks
{

    public LeaderboardMetadataCallbacks(GamesClientImpl client, a.d resultHolder)
    {
        gamesClient = client;
        // The holder kept is the value fq.b returns for the argument, and every call to c reuses
        // this same holder.
        holder = fq.b(resultHolder, "Holder must not be null");
    }

    public void c(DataHolder data)
    {
        // Each call creates a new result object over that call's DataHolder.
        gamesClient.a(new LeaderboardMetadataResultImpl(gamesClient, holder, data));
    }

    final GamesClientImpl gamesClient;
    private final a.d holder;
}
