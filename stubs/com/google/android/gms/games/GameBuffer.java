// Stand-in for com.google.android.gms.games.GameBuffer: the games of a DataHolder, one a row.
package com.google.android.gms.games;

import com.google.android.gms.common.data.DataBuffer;
import com.google.android.gms.common.data.DataHolder;

public final class GameBuffer extends DataBuffer<Game> {
    public GameBuffer(DataHolder holder) {
        super(holder);
    }

    public Game get(int position) {
        return new Game(holder, position);
    }
}
