/*
 * Takes the outcome of a reliable real-time message in b: a status code, a token and a message id.
 * It wraps them, with the stored callback, in a ReliableMessageSentNotifier for the client's a
 * method.
 */
package unnamed;

import com.google.android.gms.games.internal.AbstractGamesCallbacks;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMultiplayer.ReliableMessageSentCallback;

public final class ReliableMessageSentCallbacks extends AbstractGamesCallbacks {
   final GamesClientImpl client;
   final ReliableMessageSentCallback callback;

   public ReliableMessageSentCallbacks(GamesClientImpl client, ReliableMessageSentCallback callback) {
      this.client = client;
      // Unlike the other callbacks classes here, the callback is stored without going through
      // fq.b. It may therefore be null.
      this.callback = callback;
   }

   public void b(int statusCode, int token, String messageId) {
      client.a(new ReliableMessageSentNotifier(client, callback, statusCode, token, messageId));
   }
}
