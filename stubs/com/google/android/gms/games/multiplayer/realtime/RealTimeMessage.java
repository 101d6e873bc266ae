// Stand-in for com.google.android.gms.games.multiplayer.realtime.RealTimeMessage: a message from a peer.
package com.google.android.gms.games.multiplayer.realtime;

/**
 * Has no isReliable(), which the real class offers.
 */
public final class RealTimeMessage {
    private final String senderParticipantId;
    private final byte[] messageData;

    public RealTimeMessage(String senderParticipantId, byte[] messageData) {
        this.senderParticipantId = senderParticipantId;
        this.messageData = messageData;
    }

    public String getSenderParticipantId() {
        return senderParticipantId;
    }

    public byte[] getMessageData() {
        return messageData;
    }
}
