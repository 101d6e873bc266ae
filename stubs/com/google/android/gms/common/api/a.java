// Stand-in for com.google.android.gms.common.api.a: holds a.d, the holder a result is handed to.
package com.google.android.gms.common.api;

public final class a {
    private a() {
    }

    public interface d {
        void b(Result result);
    }
}
