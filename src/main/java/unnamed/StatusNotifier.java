/*
 * Turns an int status code into a Status in its constructor and, when a is called with the holder,
 * passes that Status to the holder's b method.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.internal.ff;

public final class StatusNotifier extends ff.b
{

    protected void deliverResult(a.d resultHolder)
    {
        // Unlike the result classes, this hands the holder the Status itself rather than this
        // object.
        resultHolder.b(status);
    }
    protected void a(Object obj)
    {
        // obj must be an a.d holder; any other type throws ClassCastException.
        deliverResult((a.d)obj);
    }
    protected void dx()
    {
    }
    StatusNotifier(GamesClientImpl client, a.d resultHolder, int statusCode)
    {
        super(client, resultHolder);
        gamesClient = client;
        status = new Status(statusCode);
    }
    final GamesClientImpl gamesClient;
    private final Status status;
}
