// Stand-in for com.google.android.gms.common.api.Releasable: a result whose data must be released.
package com.google.android.gms.common.api;

public interface Releasable {
    void release();
}
