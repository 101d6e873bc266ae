/*
 * Turns game-request events into notifiers for one OnRequestReceivedListener. m reads the first
 * request out of a DataHolder and freezes it. onRequestRemoved forwards a request id. Each event
 * is wrapped in a notifier and passed to the client's a method.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.AbstractGamesCallbacks;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.request.GameRequest;
import com.google.android.gms.games.request.GameRequestBuffer;
import com.google.android.gms.games.request.OnRequestReceivedListener;

public final class RequestCallbacks extends AbstractGamesCallbacks {
   final GamesClientImpl client;
   private final OnRequestReceivedListener listener;

   public RequestCallbacks(GamesClientImpl client, OnRequestReceivedListener listener) {
      this.client = client;
      this.listener = listener;
   }

   public void m(DataHolder data) {
      GameRequest request = null;
      GameRequestBuffer buffer = new GameRequestBuffer(data);

      try {
         // Only row 0 is taken. freeze runs while the buffer is still open, before finally closes
         // it.
         if(buffer.getCount() > 0) {
            request = buffer.get(0).freeze();
         }
      } finally {
         buffer.close();
      }

      // An empty holder leaves request null, so no notifier is sent at all. Compare
      // onRequestRemoved, which always sends one.
      if(request != null) {
         client.a(new RequestReceivedNotifier(client, this.listener, request));
      }
   }

   public void onRequestRemoved(String requestId) {
      // The id is forwarded as given, with no check for null or empty values.
      client.a(new RequestRemovedNotifier(client, this.listener, requestId));
   }
}
