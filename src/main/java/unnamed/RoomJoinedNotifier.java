/*
 * Reports a joined room through RoomUpdateBase, which receives the client, listener and
 * DataHolder; this class supplies only the onJoinedRoom call.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;

public final class RoomJoinedNotifier extends RoomUpdateBase
{

    public RoomJoinedNotifier(GamesClientImpl client, RoomUpdateListener listener, DataHolder data)
    {
        super(client, listener, data);
        gamesClient = client;
    }

    public void notifyListener(RoomUpdateListener listener, Room room, int statusCode)
    {
    	// The arguments are reordered: this method gets the room first, but onJoinedRoom takes the
    	// status code first.
    	listener.onJoinedRoom(statusCode, room);
    }

    final GamesClientImpl gamesClient;
}
