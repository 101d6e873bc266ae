// Stand-in for com.google.android.gms.games.multiplayer.realtime.Room: a room read from a DataHolder row (column room_id); freeze() copies it out of the holder.
package com.google.android.gms.games.multiplayer.realtime;

import com.google.android.gms.common.data.DataHolder;

public final class Room {
    private final DataHolder holder;
    private final int row;

    Room(DataHolder holder, int row) {
        this.holder = holder;
        this.row = row;
    }

    public String getRoomId() {
        return holder.getString("room_id", row);
    }

    public Room freeze() {
        return new Room(holder.copyRow(row), 0);
    }
}
