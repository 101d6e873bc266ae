// Stand-in for com.google.android.gms.common.api.Status: a status code, itself a result.
package com.google.android.gms.common.api;

public final class Status implements Result {
    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public Status getStatus() {
        return this;
    }
}
