/*
 * Receives a status code and a Bundle through c and wraps them, together with the stored client
 * and holder, in an OwnerCoverPhotoUrisResultImpl handed to the client's a method.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.a;
import com.google.android.gms.games.internal.AbstractGamesCallbacks;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.internal.fq;

public final class OwnerCoverPhotoUrisCallbacks extends AbstractGamesCallbacks
{

    public OwnerCoverPhotoUrisCallbacks(GamesClientImpl client, a.d resultHolder)
    {
        gamesClient = client;
        holder = fq.b(resultHolder, "Holder must not be null");
    }

    public void c(int statusCode, Bundle bundle)
    {
        // Sets this class's loader on the Bundle before passing it on, so later reads of its
        // parcelled values can resolve app classes. A null bundle throws NullPointerException
        // here, and no result is built.
        bundle.setClassLoader(getClass().getClassLoader());
        gamesClient.a(new OwnerCoverPhotoUrisResultImpl(gamesClient, holder, statusCode, bundle));
    }

    final GamesClientImpl gamesClient;
    private final a.d holder;
}
