/*
 * Carries a status code and a room id to a RoomUpdateListener, calling onLeftRoom with both when a
 * is invoked with that listener.
 */
package unnamed;

import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;
import com.google.android.gms.internal.ff;

public final class RoomLeftNotifier extends ff.b
{

    public void notifyListener(RoomUpdateListener listener)
    {
        // The status code goes first and the room id second, matching onLeftRoom; a null listener
        // throws NullPointerException.
        listener.onLeftRoom(statusCode, roomId);
    }

    public void a(Object obj)
    {
        // a casts obj to RoomUpdateListener, so an object of another type throws
        // ClassCastException.
        notifyListener((RoomUpdateListener)obj);
    }

    protected void dx()
    {
    }

    RoomLeftNotifier(GamesClientImpl client, RoomUpdateListener listener, int code, String id)
    {
        super(client, listener);
        gamesClient = client;
        statusCode = code;
        roomId = id;
    }

    final GamesClientImpl gamesClient;
    private final int statusCode;
    private final String roomId;
}
