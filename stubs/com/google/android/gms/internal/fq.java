// Stand-in for com.google.android.gms.internal.fq: argument checks.
package com.google.android.gms.internal;

public final class fq {
    private fq() {
    }

    public static <T> T b(T obj, Object message) {
        if (obj == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return obj;
    }
}
