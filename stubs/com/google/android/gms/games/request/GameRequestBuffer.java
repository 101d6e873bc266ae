// Stand-in for com.google.android.gms.games.request.GameRequestBuffer: the requests of a DataHolder, one a row.
package com.google.android.gms.games.request;

import com.google.android.gms.common.data.DataBuffer;
import com.google.android.gms.common.data.DataHolder;

public final class GameRequestBuffer extends DataBuffer<GameRequest> {
    public GameRequestBuffer(DataHolder holder) {
        super(holder);
    }

    public GameRequest get(int position) {
        return new GameRequest(holder, position);
    }
}
