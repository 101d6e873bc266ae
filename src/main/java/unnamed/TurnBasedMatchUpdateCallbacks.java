package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.AbstractGamesCallbacks;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdateReceivedListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatchBuffer;

public final class TurnBasedMatchUpdateCallbacks extends AbstractGamesCallbacks
{

    public TurnBasedMatchUpdateCallbacks(GamesClientImpl gamesclientimpl, OnTurnBasedMatchUpdateReceivedListener onturnbasedmatchupdatereceivedlistener)
    {
        gamesClient = gamesclientimpl;
        listener = onturnbasedmatchupdatereceivedlistener;
    }

    /**
     * The removed match id is forwarded as given, without any check.
     */
    public void onTurnBasedMatchRemoved(String matchId)
    {
        gamesClient.a(new TurnBasedMatchRemovedNotifier(gamesClient, listener, matchId));
    }

    public void r(DataHolder dataholder)
    {
        // Only the first row is used. An empty holder delivers nothing, and later rows are
        // dropped.
        TurnBasedMatchBuffer turnbasedmatchbuffer = new TurnBasedMatchBuffer(dataholder);
        TurnBasedMatch turnbasedmatch = null;
        try
        {
            // Frozen before the close below, so the match outlives the buffer.
            if(turnbasedmatchbuffer.getCount() > 0)
                turnbasedmatch = turnbasedmatchbuffer.get(0).freeze();
        }
        finally
        {
            // In finally, so the buffer is closed even when get or freeze throws.
            turnbasedmatchbuffer.close();
        }
        if(turnbasedmatch != null)
            gamesClient.a(new TurnBasedMatchReceivedNotifier(gamesClient, listener, turnbasedmatch));
    }

    final GamesClientImpl gamesClient;
    private final OnTurnBasedMatchUpdateReceivedListener listener;
}
