// Stand-in for com.google.android.gms.games.multiplayer.realtime.RoomBuffer: the rooms of a DataHolder, one a row.
package com.google.android.gms.games.multiplayer.realtime;

import com.google.android.gms.common.data.DataBuffer;
import com.google.android.gms.common.data.DataHolder;

public final class RoomBuffer extends DataBuffer<Room> {
    public RoomBuffer(DataHolder holder) {
        super(holder);
    }

    public Room get(int position) {
        return new Room(holder, position);
    }
}
