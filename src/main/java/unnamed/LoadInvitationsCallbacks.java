/*
 * Receives a DataHolder of invitations through k and wraps it, together with the stored client and
 * holder, in a LoadInvitationsResultImpl handed to the client's a method.
 */
package unnamed;

import com.google.android.gms.common.api.a;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.AbstractGamesCallbacks;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.internal.fq;

public final class LoadInvitationsCallbacks extends AbstractGamesCallbacks
{

    public LoadInvitationsCallbacks(GamesClientImpl client, a.d resultHolder)
    {
        gamesClient = client;
        // The holder kept is the value fq.b returns for the argument, and each call to k pairs it
        // with that call's DataHolder.
        holder = fq.b(resultHolder, "Holder must not be null");
    }

    public void k(DataHolder data)
    {
        gamesClient.a(new LoadInvitationsResultImpl(gamesClient, holder, data));
    }

    final GamesClientImpl gamesClient;
    private final a.d holder;
}
