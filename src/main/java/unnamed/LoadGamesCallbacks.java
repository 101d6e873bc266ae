/*
 * Receives loaded game data as a DataHolder through g and wraps it, together with the stored
 * client and holder, in a LoadGamesResultImpl handed to the client's a method.
 */
package unnamed;

import com.google.android.gms.common.api.a;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.AbstractGamesCallbacks;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.internal.fq;

public final class LoadGamesCallbacks extends AbstractGamesCallbacks
{

    public LoadGamesCallbacks(GamesClientImpl client, a.d resultHolder)
    {
        gamesClient = client;
        // The holder kept is the value fq.b returns for the argument, and it is shared by every
        // result that g builds.
        holder = fq.b(resultHolder, "Holder must not be null");
    }

    public void g(DataHolder data)
    {
        gamesClient.a(new LoadGamesResultImpl(gamesClient, holder, data));
    }

    final GamesClientImpl gamesClient;
    private final a.d holder;
}
