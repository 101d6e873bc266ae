/*
 * Reports declined peers: PeerStatusBase receives the client, listener, DataHolder and id array,
 * and this class supplies only the call that passes a Room and a list of participant ids to
 * onPeerDeclined.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;

import java.util.ArrayList;

public final class PeerDeclinedNotifier extends PeerStatusBase
{

    protected void notifyListener(RoomStatusUpdateListener listener, Room room, ArrayList participantIds)
    {
        // The room and ids are forwarded in the order received; a null listener throws
        // NullPointerException here.
        listener.onPeerDeclined(room, participantIds);
    }

    PeerDeclinedNotifier(GamesClientImpl client, RoomStatusUpdateListener listener, DataHolder data, String[] ids)
    {
        super(client, listener, data, ids);
        gamesClient = client;
    }

    final GamesClientImpl gamesClient;
}
