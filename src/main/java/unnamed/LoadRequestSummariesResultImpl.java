/*
 * Adds no data of its own on top of DataHolderResult. Its status and release() come from there,
 * and its a hook hands the result to the b method of the d callbacks.
 */
package unnamed;

import com.google.android.gms.common.api.a.d;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.request.Requests.LoadRequestSummariesResult;

public final class LoadRequestSummariesResultImpl extends DataHolderResult implements LoadRequestSummariesResult {
   final GamesClientImpl gamesClient;

   LoadRequestSummariesResultImpl(GamesClientImpl client, d callbacks, DataHolder holder) {
      super(client, callbacks, holder);
      this.gamesClient = client;
   }

   protected void a(d callbacks, DataHolder holder) {
      callbacks.b(this);
   }
}
