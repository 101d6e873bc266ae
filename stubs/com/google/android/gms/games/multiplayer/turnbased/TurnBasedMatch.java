// Stand-in for com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch: a turn-based match read from a DataHolder row (column match_id); freeze() copies it out of the holder.
package com.google.android.gms.games.multiplayer.turnbased;

import com.google.android.gms.common.data.DataHolder;

public final class TurnBasedMatch {
    private final DataHolder holder;
    private final int row;

    TurnBasedMatch(DataHolder holder, int row) {
        this.holder = holder;
        this.row = row;
    }

    public String getMatchId() {
        return holder.getString("match_id", row);
    }

    public TurnBasedMatch freeze() {
        return new TurnBasedMatch(holder.copyRow(row), 0);
    }
}
