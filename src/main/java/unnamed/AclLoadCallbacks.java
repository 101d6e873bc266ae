/*
 * Receives a DataHolder through A and wraps it, together with the stored client and result holder,
 * in a new AclLoadResultImpl that is handed to the client's a method.
 */
package unnamed;

import com.google.android.gms.common.api.a;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.AbstractGamesCallbacks;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.internal.fq;

public final class AclLoadCallbacks extends AbstractGamesCallbacks
{

    public AclLoadCallbacks(GamesClientImpl client, a.d resultHolder)
    {
        gamesClient = client;
        // The holder kept is the value fq.b returns for the argument, and every result that A
        // builds reuses it.
        holder = fq.b(resultHolder, "Holder must not be null");
    }

    public void A(DataHolder data)
    {
        gamesClient.a(new AclLoadResultImpl(gamesClient, holder, data));
    }

    final GamesClientImpl gamesClient;
    private final a.d holder;
}
