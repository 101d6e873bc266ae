// Stand-in for com.google.android.gms.games.multiplayer.InvitationBuffer: the invitations of a DataHolder, one a row.
package com.google.android.gms.games.multiplayer;

import com.google.android.gms.common.data.DataBuffer;
import com.google.android.gms.common.data.DataHolder;

public final class InvitationBuffer extends DataBuffer<Invitation> {
    public InvitationBuffer(DataHolder holder) {
        super(holder);
    }

    public Invitation get(int position) {
        return new Invitation(holder, position);
    }
}
