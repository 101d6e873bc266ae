/*
 * Carries a status code, a token and a message id to a ReliableMessageSentCallback. When invoked
 * with a listener, it calls onRealTimeMessageSent with those three values in that order.
 */
package unnamed;

import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMultiplayer;
import com.google.android.gms.internal.ff.b;

public final class ReliableMessageSentNotifier extends b<RealTimeMultiplayer.ReliableMessageSentCallback> {
   final GamesClientImpl client;
   private final int statusCode;
   private final int token;
   private final String messageId;

   ReliableMessageSentNotifier(GamesClientImpl client, RealTimeMultiplayer.ReliableMessageSentCallback listener, int statusCode, int token, String messageId) {
      super(client, listener);
      this.client = client;
      this.statusCode = statusCode;
      this.token = token;
      this.messageId = messageId;
   }

   public void a(RealTimeMultiplayer.ReliableMessageSentCallback listener) {
      // A null listener is skipped quietly, so no call is made and nothing is thrown.
      if(listener != null) {
         listener.onRealTimeMessageSent(this.statusCode, this.token, this.messageId);
      }

   }

   /**
    * There is nothing to release: the notifier holds only ints and a String, and no DataHolder.
    */
   protected void dx() {}
}
