// Stand-in for com.google.android.gms.games.multiplayer.realtime.RealTimeMultiplayer: holds the callback told when a reliable message was sent.
package com.google.android.gms.games.multiplayer.realtime;

public interface RealTimeMultiplayer {
    interface ReliableMessageSentCallback {
        void onRealTimeMessageSent(int statusCode, int tokenId, String recipientParticipantId);
    }
}
