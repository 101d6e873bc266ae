/*
 * Exposes the per-request outcomes of an update call. The DataHolder is turned into a
 * RequestUpdateOutcomes by RequestUpdateOutcomes.J. Status and release() come from
 * DataHolderResult, and the a hook hands the result to the b method of the d callbacks.
 */
package unnamed;

import com.google.android.gms.common.api.a.d;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.internal.request.RequestUpdateOutcomes;
import com.google.android.gms.games.request.Requests.UpdateRequestsResult;

import java.util.Set;

public final class UpdateRequestsResultImpl extends DataHolderResult implements UpdateRequestsResult {
   final GamesClientImpl gamesClient;
   private final RequestUpdateOutcomes outcomes;

   UpdateRequestsResultImpl(GamesClientImpl client, d callbacks, DataHolder holder) {
      super(client, callbacks, holder);
      this.gamesClient = client;
      // The outcomes are built once, here, and then reused by both getters for the life of the
      // result.
      this.outcomes = RequestUpdateOutcomes.J(holder);
   }

   protected void a(d callbacks, DataHolder holder) {
      callbacks.b(this);
   }

   public Set<String> getRequestIds() {
      return this.outcomes.getRequestIds();
   }

   /**
    * Lookup is done entirely by RequestUpdateOutcomes, so an id not in getRequestIds() gets
    * whatever that class returns.
    */
   public int getRequestOutcome(String requestId) {
      return this.outcomes.getRequestOutcome(requestId);
   }
}
