// Stand-in for com.google.android.gms.games.Player: a player read from a DataHolder row (column display_name); freeze() copies it out of the holder.
package com.google.android.gms.games;

import com.google.android.gms.common.data.DataHolder;

public final class Player {
    private final DataHolder holder;
    private final int row;

    Player(DataHolder holder, int row) {
        this.holder = holder;
        this.row = row;
    }

    public String getDisplayName() {
        return holder.getString("display_name", row);
    }

    public Player freeze() {
        return new Player(holder.copyRow(row), 0);
    }
}
