// Stand-in for com.google.android.gms.games.multiplayer.Invitation: an invitation read from a DataHolder row (column invitation_id); freeze() copies it out of the holder.
package com.google.android.gms.games.multiplayer;

import com.google.android.gms.common.data.DataHolder;

public final class Invitation {
    private final DataHolder holder;
    private final int row;

    Invitation(DataHolder holder, int row) {
        this.holder = holder;
        this.row = row;
    }

    public String getInvitationId() {
        return holder.getString("invitation_id", row);
    }

    public Invitation freeze() {
        return new Invitation(holder.copyRow(row), 0);
    }
}
