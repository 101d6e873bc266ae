/*
 * Builds a send-request result from a DataHolder. Status and release() come from DataHolderResult.
 * The first GameRequest in the holder, if there is one, is frozen into a field. The a hook hands
 * the result to the b method of the d callbacks.
 */
package unnamed;

import com.google.android.gms.common.api.a.d;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.request.GameRequest;
import com.google.android.gms.games.request.GameRequestBuffer;
import com.google.android.gms.games.request.Requests.SendRequestResult;

public final class SendRequestResultImpl extends DataHolderResult implements SendRequestResult {
   final GamesClientImpl gamesClient;
   private final GameRequest request;

   SendRequestResultImpl(GamesClientImpl client, d callbacks, DataHolder holder) {
      super(client, callbacks, holder);
      this.gamesClient = client;
      GameRequestBuffer buffer = new GameRequestBuffer(holder);

      try {
         // An empty holder leaves request null. freeze runs before finally closes the
         // GameRequestBuffer, and the holder field itself stays open until release().
         if(buffer.getCount() > 0) {
            this.request = buffer.get(0).freeze();
         } else {
            this.request = null;
         }
      } finally {
         buffer.close();
      }
   }

   @Override
   protected void a(d callbacks, DataHolder holder) {
      callbacks.b(this);
   }
}
