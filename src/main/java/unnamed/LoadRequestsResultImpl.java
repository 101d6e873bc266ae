/*
 * Holds a Status and a Bundle that maps string keys to DataHolders. getRequests(requestType) wraps
 * the matching holder in a new GameRequestBuffer. release() closes every holder in the bundle.
 * dx() calls release(), and the a hook passes this result to the b method of the d callbacks.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a.d;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.internal.constants.RequestType;
import com.google.android.gms.games.request.GameRequestBuffer;
import com.google.android.gms.games.request.Requests.LoadRequestsResult;
import com.google.android.gms.internal.ff.b;

public final class LoadRequestsResultImpl extends b<d> implements LoadRequestsResult {
   final GamesClientImpl client;
   private final Status status;
   /**
    * The bundle's values are read back as DataHolder, both in getRequests and in release. So each
    * value stored under a key must be a DataHolder.
    */
   private final Bundle holders;

   LoadRequestsResultImpl(GamesClientImpl client, d callbacks, Status status, Bundle holders) {
      super(client, callbacks);
      this.client = client;
      this.status = status;
      this.holders = holders;
   }

   protected void a(d callbacks) {
      callbacks.b(this);
   }

   /**
    * Closes all holders in the bundle. Any GameRequestBuffer that getRequests returned earlier is
    * then backed by a closed holder.
    */
   protected void dx() {
      this.release();
   }

   public GameRequestBuffer getRequests(int requestType) {
      String bundleKey = RequestType.bd(requestType);
      GameRequestBuffer buffer;
      // When the key from RequestType.bd is absent, the method returns null, not an empty buffer.
      // Each call on a present key builds a new buffer over the same holder.
      if(!this.holders.containsKey(bundleKey)) {
         buffer = null;
      } else {
         DataHolder holder = (DataHolder)this.holders.get(bundleKey);
         buffer = new GameRequestBuffer(holder);
      }

      return buffer;
   }

   public Status getStatus() {
      return this.status;
   }

   public void release() {
      // Keys whose value is null are skipped, so a bundle with missing holders does not break the
      // loop.
      for(String key : this.holders.keySet()) {
         DataHolder buffer = this.holders.getParcelable(key);
         if(buffer != null) {
            buffer.close();
         }
      }

   }
}
