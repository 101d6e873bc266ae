/*
 * Result built by AclLoadCallbacks from one DataHolder: the constructor passes the client, holder
 * and data up to DataHolderResult, and delivery gives this same object to the holder's b method.
 */
package unnamed;

import com.google.android.gms.common.api.a;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.internal.game.Acls;

public final class AclLoadResultImpl extends DataHolderResult
    implements Acls.LoadAclResult
{

    AclLoadResultImpl(GamesClientImpl client, a.d resultHolder, DataHolder data)
    {
        super(client, resultHolder, data);
        gamesClient = client;
    }

    protected void deliverResult(a.d resultHolder, DataHolder data)
    {
        // The holder receives this result object itself rather than the DataHolder.
        resultHolder.b(this);
    }

    protected void a(a.d obj, DataHolder data)
    {
        // a forwards both arguments unchanged to deliverResult, so any change to delivery belongs
        // there.
        deliverResult(obj, data);
    }

    final GamesClientImpl gamesClient;
}
