// Stand-in for com.google.android.gms.games.Players: the results of loading players and the owner's cover photo URIs.
package com.google.android.gms.games;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;

public interface Players {
    interface LoadPlayersResult extends Result, Releasable {
        PlayerBuffer getPlayers();
    }

    interface LoadOwnerCoverPhotoUrisResult extends Result {
    }
}
