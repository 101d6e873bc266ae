// Stand-in for com.google.android.gms.games.multiplayer.OnInvitationReceivedListener: told of invitations received and removed.
package com.google.android.gms.games.multiplayer;

public interface OnInvitationReceivedListener {
    void onInvitationReceived(Invitation invitation);

    void onInvitationRemoved(String invitationId);
}
