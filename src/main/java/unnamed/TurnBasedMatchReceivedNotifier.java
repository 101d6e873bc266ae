/*
 * Carries one TurnBasedMatch to an OnTurnBasedMatchUpdateReceivedListener: the listener goes to
 * the ff.b constructor, a casts its argument to that listener type, and notifyListener calls
 * onTurnBasedMatchReceived with the stored match.
 */
package unnamed;

import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdateReceivedListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.internal.ff;

public final class TurnBasedMatchReceivedNotifier extends ff.b
{
    protected void notifyListener(OnTurnBasedMatchUpdateReceivedListener listener)
    {
        // No null check is made here, so a null listener throws NullPointerException.
        listener.onTurnBasedMatchReceived(match);
    }
    protected void a(Object obj)
    {
        // An object of another type throws ClassCastException at this cast.
        notifyListener((OnTurnBasedMatchUpdateReceivedListener)obj);
    }
    protected void dx()
    {
    }
    TurnBasedMatchReceivedNotifier(GamesClientImpl client, OnTurnBasedMatchUpdateReceivedListener listener, TurnBasedMatch match)
    {
        super(client, listener);
        gamesClient = client;
        this.match = match;
    }
    final GamesClientImpl gamesClient;
    private final TurnBasedMatch match;
}
