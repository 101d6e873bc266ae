// Stand-in for com.google.android.gms.games.internal.constants.RequestType: the Bundle key of each request type.
package com.google.android.gms.games.internal.constants;

public final class RequestType {
    private RequestType() {
    }

    public static String bd(int requestType) {
        switch (requestType) {
            case 1:
                return "GIFT";
            case 2:
                return "WISH";
            default:
                throw new IllegalArgumentException("Unknown request type: " + requestType);
        }
    }
}
