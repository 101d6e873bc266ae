/*
 * Receives two DataHolders through a, one for the leaderboard and one for its scores, and wraps
 * both, together with the stored client and holder, in a LoadScoresResultImpl handed to the
 * client's a method.
 */
package unnamed;

import com.google.android.gms.common.api.a;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.AbstractGamesCallbacks;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.internal.fq;

public final class LoadScoresCallbacks extends AbstractGamesCallbacks
{

    public LoadScoresCallbacks(GamesClientImpl client, a.d resultHolder)
    {
        gamesClient = client;
        // The holder kept is the value fq.b returns for the argument.
        holder = fq.b(resultHolder, "Holder must not be null");
    }

    public void a(DataHolder leaderboardData, DataHolder scoreData)
    {//return two things, the leaderboard and the scores
        // Argument order matters, because LoadScoresResultImpl reads the first holder as
        // leaderboards and the second as scores.
        gamesClient.a(new LoadScoresResultImpl(gamesClient, holder, leaderboardData, scoreData));
    }

    final GamesClientImpl gamesClient;
    private final a.d holder;
}
