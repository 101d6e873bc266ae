// Stand-in for com.google.android.gms.games.Game: a game read from a DataHolder row (column display_name); freeze() copies it out of the holder.
package com.google.android.gms.games;

import com.google.android.gms.common.data.DataHolder;

public final class Game {
    private final DataHolder holder;
    private final int row;

    Game(DataHolder holder, int row) {
        this.holder = holder;
        this.row = row;
    }

    public String getDisplayName() {
        return holder.getString("display_name", row);
    }

    public Game freeze() {
        return new Game(holder.copyRow(row), 0);
    }
}
