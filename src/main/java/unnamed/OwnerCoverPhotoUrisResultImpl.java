/*
 * Result that carries a Status built from an int code, plus the Bundle from
 * OwnerCoverPhotoUrisCallbacks; a casts its argument to the holder type, and deliverResult hands
 * this object to the holder's b method.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a;
import com.google.android.gms.games.Players;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.internal.ff;

public final class OwnerCoverPhotoUrisResultImpl extends ff.b
    implements Players.LoadOwnerCoverPhotoUrisResult
{

    protected void deliverResult(a.d resultHolder)
    {
        resultHolder.b(this);
    }
    protected void a(Object obj)
    {
        // obj must be an a.d holder; any other type throws ClassCastException.
        deliverResult((a.d)obj);
    }
    protected void dx()
    {
    }
    public Status getStatus()
    {
        // Returns the Status made once in the constructor, so repeated calls give the same
        // instance.
        return status;
    }

    OwnerCoverPhotoUrisResultImpl(GamesClientImpl client, a.d resultHolder, int statusCode, Bundle bundle)
    {
        super(client, resultHolder);
        gamesClient = client;
        // The int is wrapped as given: code 4 becomes new Status(4), with no mapping here.
        status = new Status(statusCode);
        extras = bundle;
    }
    final GamesClientImpl gamesClient;
    private final Status status;
    private final Bundle extras;
}
