// Stand-in for com.google.android.gms.games.PlayerBuffer: the players of a DataHolder, one a row.
package com.google.android.gms.games;

import com.google.android.gms.common.data.DataBuffer;
import com.google.android.gms.common.data.DataHolder;

public final class PlayerBuffer extends DataBuffer<Player> {
    public PlayerBuffer(DataHolder holder) {
        super(holder);
    }

    public Player get(int position) {
        return new Player(holder, position);
    }
}
