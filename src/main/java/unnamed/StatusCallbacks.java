/*
 * Receives a bare status code through aU and wraps it, together with the stored client and holder,
 * in a StatusNotifier handed to the client's a method.
 */
package unnamed;

import com.google.android.gms.common.api.a;
import com.google.android.gms.games.internal.AbstractGamesCallbacks;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.internal.fq;

public final class StatusCallbacks extends AbstractGamesCallbacks
{

    public StatusCallbacks(GamesClientImpl client, a.d resultHolder)
    {
        gamesClient = client;
        // The holder kept is the value fq.b returns for the argument, and every aU call reuses it.
        holder = fq.b(resultHolder, "Holder must not be null");
    }

    public void aU(int statusCode)
    {
        gamesClient.a(new StatusNotifier(gamesClient, holder, statusCode));
    }

    final GamesClientImpl gamesClient;
    private final a.d holder;
}
