package unnamed;

import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessageReceivedListener;
import com.google.android.gms.internal.ff;

/**
 * Delivers one real-time message to its listener. The message itself is never checked.
 */
public final class RealTimeMessageNotifier extends ff.b
{

    public void notifyListener(RealTimeMessageReceivedListener realtimemessagereceivedlistener)
    {
        // With a null listener, the message is dropped silently instead of throwing.
        if(realtimemessagereceivedlistener != null)
            realtimemessagereceivedlistener.onRealTimeMessageReceived(message);
    }

    public void a(Object obj)
    {
        notifyListener((RealTimeMessageReceivedListener)obj);
    }

    protected void dx()
    {
    }

    RealTimeMessageNotifier(GamesClientImpl gamesclientimpl, RealTimeMessageReceivedListener realtimemessagereceivedlistener, RealTimeMessage realtimemessage)
    {
        super(gamesclientimpl, realtimemessagereceivedlistener);
        gamesClient = gamesclientimpl;
        message = realtimemessage;
    }

    final GamesClientImpl gamesClient;
    private final RealTimeMessage message;
}
