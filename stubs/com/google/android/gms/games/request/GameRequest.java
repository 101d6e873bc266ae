// Stand-in for com.google.android.gms.games.request.GameRequest: a game request read from a DataHolder row (column request_id); freeze() copies it out of the holder.
package com.google.android.gms.games.request;

import com.google.android.gms.common.data.DataHolder;

public final class GameRequest {
    private final DataHolder holder;
    private final int row;

    GameRequest(DataHolder holder, int row) {
        this.holder = holder;
        this.row = row;
    }

    public String getRequestId() {
        return holder.getString("request_id", row);
    }

    public GameRequest freeze() {
        return new GameRequest(holder.copyRow(row), 0);
    }
}
