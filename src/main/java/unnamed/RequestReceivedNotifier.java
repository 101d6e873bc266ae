/*
 * Delivers one GameRequest to OnRequestReceivedListener.onRequestReceived. RequestCallbacks.m
 * builds it only when a request was actually found.
 */
package unnamed;

import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.request.GameRequest;
import com.google.android.gms.games.request.OnRequestReceivedListener;
import com.google.android.gms.internal.ff.b;

public final class RequestReceivedNotifier extends b<OnRequestReceivedListener> {
   final GamesClientImpl client;
   private final GameRequest request;

   RequestReceivedNotifier(GamesClientImpl client, OnRequestReceivedListener listener, GameRequest request) {
      super(client, listener);
      this.client = client;
      this.request = request;
   }

   protected void a(OnRequestReceivedListener listener) {
      // No null check is made on the listener here. ReliableMessageSentNotifier, by contrast,
      // skips a null listener.
      listener.onRequestReceived(this.request);
   }

   /**
    * There is nothing to release: the request was frozen before its buffer was closed.
    */
   protected void dx() {}
}
