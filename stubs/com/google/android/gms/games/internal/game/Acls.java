// Stand-in for com.google.android.gms.games.internal.game.Acls: the ACL load result.
package com.google.android.gms.games.internal.game;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;

public interface Acls {
    interface LoadAclResult extends Result, Releasable {
    }
}
