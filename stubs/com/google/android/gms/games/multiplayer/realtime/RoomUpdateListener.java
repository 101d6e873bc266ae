// Stand-in for com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener: told of the rooms this client creates, joins, leaves and connects.
package com.google.android.gms.games.multiplayer.realtime;

public interface RoomUpdateListener {
    void onRoomCreated(int statusCode, Room room);

    void onJoinedRoom(int statusCode, Room room);

    void onLeftRoom(int statusCode, String roomId);

    void onRoomConnected(int statusCode, Room room);
}
