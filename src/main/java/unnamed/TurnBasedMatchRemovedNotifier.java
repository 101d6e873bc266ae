/*
 * Carries one match id to an OnTurnBasedMatchUpdateReceivedListener, calling
 * onTurnBasedMatchRemoved with that id when a is invoked with the listener.
 */
package unnamed;

import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdateReceivedListener;
import com.google.android.gms.internal.ff;

public final class TurnBasedMatchRemovedNotifier extends ff.b
{

    protected void notifyListener(OnTurnBasedMatchUpdateReceivedListener listener)
    {
        // The id is passed as stored; a null listener throws NullPointerException.
        listener.onTurnBasedMatchRemoved(matchId);
    }

    protected void a(Object obj)
    {
        // a casts obj to the listener type, so an object of another type throws
        // ClassCastException.
        notifyListener((OnTurnBasedMatchUpdateReceivedListener)obj);
    }

    protected void dx()
    {
    }

    TurnBasedMatchRemovedNotifier(GamesClientImpl client, OnTurnBasedMatchUpdateReceivedListener listener, String id)
    {
        super(client, listener);
        gamesClient = client;
        matchId = id;
    }

    final GamesClientImpl gamesClient;
    private final String matchId;
}
