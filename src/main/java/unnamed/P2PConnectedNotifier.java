/*
 * Carries one participant id to a RoomStatusUpdateListener: a casts its argument to the listener
 * type, and notifyListener calls onP2PConnected with the stored id.
 */
package unnamed;

import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;
import com.google.android.gms.internal.ff;

public final class P2PConnectedNotifier extends ff.b
{

    public void notifyListener(RoomStatusUpdateListener listener)
    {
        // A null listener is skipped, so the event is dropped silently instead of throwing.
        if(listener != null)
            listener.onP2PConnected(participantId);
    }

    public void a(Object obj)
    {
        // Casting null succeeds, so a null obj passed to a reaches the null check in
        // notifyListener instead of failing here.
        notifyListener((RoomStatusUpdateListener)obj);
    }

    protected void dx()
    {
    }

    P2PConnectedNotifier(GamesClientImpl client, RoomStatusUpdateListener listener, String id)
    {
        super(client, listener);
        gamesClient = client;
        participantId = id;
    }

    final GamesClientImpl gamesClient;
    private final String participantId;
}
