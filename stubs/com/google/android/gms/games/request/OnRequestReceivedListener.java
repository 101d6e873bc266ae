// Stand-in for com.google.android.gms.games.request.OnRequestReceivedListener: told of game requests received and removed.
package com.google.android.gms.games.request;

public interface OnRequestReceivedListener {
    void onRequestReceived(GameRequest request);

    void onRequestRemoved(String requestId);
}
