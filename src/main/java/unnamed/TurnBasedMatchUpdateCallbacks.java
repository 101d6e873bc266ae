/*
 * Turns turn-based match events into notifier objects for one
 * OnTurnBasedMatchUpdateReceivedListener. r extracts at most one TurnBasedMatch from a DataHolder,
 * and onTurnBasedMatchRemoved wraps an id. Each notifier is handed, together with the listener, to
 * the client's a method.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.AbstractGamesCallbacks;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdateReceivedListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatchBuffer;

public final class TurnBasedMatchUpdateCallbacks extends AbstractGamesCallbacks
{

    public TurnBasedMatchUpdateCallbacks(GamesClientImpl client, OnTurnBasedMatchUpdateReceivedListener listener)
    {
        gamesClient = client;
        this.listener = listener;
    }

    public void onTurnBasedMatchRemoved(String matchId)
    {
        // The match id is wrapped as given, with no lookup or check.
        gamesClient.a(new TurnBasedMatchRemovedNotifier(gamesClient, listener, matchId));
    }

    public void r(DataHolder data)
    {
        TurnBasedMatchBuffer buffer = new TurnBasedMatchBuffer(data);
        TurnBasedMatch match = null;
        // freeze() runs while the buffer is still open, and close() in finally runs even if get or
        // freeze throws, before any notifier is created.
        try
        {
            // Only row 0 is used: 3 matches yield one notification, and 0 rows leave match null.
            if(buffer.getCount() > 0)
                match = buffer.get(0).freeze();
        }
        finally
        {
            buffer.close();
        }
        // An empty holder posts nothing, so the listener is never called with a null match.
        if(match != null)
            gamesClient.a(new TurnBasedMatchReceivedNotifier(gamesClient, listener, match));
    }

    final GamesClientImpl gamesClient;
    private final OnTurnBasedMatchUpdateReceivedListener listener;
}
