// Stand-in for com.google.android.gms.games.multiplayer.realtime.RealTimeMessageReceivedListener: told of each message received.
package com.google.android.gms.games.multiplayer.realtime;

public interface RealTimeMessageReceivedListener {
    void onRealTimeMessageReceived(RealTimeMessage message);
}
