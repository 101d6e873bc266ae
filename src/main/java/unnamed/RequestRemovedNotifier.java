/*
 * Delivers a removed request's id to OnRequestReceivedListener.onRequestRemoved.
 * RequestCallbacks.onRequestRemoved creates one for every removal event.
 */
package unnamed;

import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.request.OnRequestReceivedListener;
import com.google.android.gms.internal.ff.b;

public final class RequestRemovedNotifier extends b<OnRequestReceivedListener> {
   final GamesClientImpl client;
   private final String requestId;

   RequestRemovedNotifier(GamesClientImpl client, OnRequestReceivedListener listener, String requestId) {
      super(client, listener);
      this.client = client;
      this.requestId = requestId;
   }

   protected void a(OnRequestReceivedListener listener) {
      // The listener is not null-checked here, and the id is passed through unchanged.
      listener.onRequestRemoved(this.requestId);
   }

   protected void dx() {}
}
