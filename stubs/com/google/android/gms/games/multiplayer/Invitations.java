// Stand-in for com.google.android.gms.games.multiplayer.Invitations: the loaded-invitations result.
package com.google.android.gms.games.multiplayer;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;

public interface Invitations {
    interface LoadInvitationsResult extends Result, Releasable {
        InvitationBuffer getInvitations();
    }
}
