/*
 * Carries one RealTimeMessage to a RealTimeMessageReceivedListener: the listener goes to the ff.b
 * constructor, a casts its argument to that listener type, and notifyListener passes the stored
 * message on.
 */
package unnamed;

import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessageReceivedListener;
import com.google.android.gms.internal.ff;

public final class RealTimeMessageNotifier extends ff.b
{

    public void notifyListener(RealTimeMessageReceivedListener listener)
    {
        // A null listener is skipped, and the message is dropped without error.
        if(listener != null)
            listener.onRealTimeMessageReceived(message);
    }

    public void a(Object obj)
    {
        // A null obj casts without error and reaches the null check; an object of another type
        // throws ClassCastException.
        notifyListener((RealTimeMessageReceivedListener)obj);
    }

    protected void dx()
    {
    }

    RealTimeMessageNotifier(GamesClientImpl client, RealTimeMessageReceivedListener listener, RealTimeMessage message)
    {
        super(client, listener);
        gamesClient = client;
        // The message reference is stored as given and delivered unchanged.
        this.message = message;
    }

    final GamesClientImpl gamesClient;
    private final RealTimeMessage message;
}
