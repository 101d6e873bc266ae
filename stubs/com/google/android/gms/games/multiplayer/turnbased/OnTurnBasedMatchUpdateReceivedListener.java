// Stand-in for com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdateReceivedListener: told of turn-based matches received and removed.
package com.google.android.gms.games.multiplayer.turnbased;

public interface OnTurnBasedMatchUpdateReceivedListener {
    void onTurnBasedMatchReceived(TurnBasedMatch match);

    void onTurnBasedMatchRemoved(String matchId);
}
