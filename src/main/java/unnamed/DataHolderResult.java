/*
 * Base for results that arrive as one DataHolder. The constructor keeps the client and the holder
 * and builds a Status from the holder's status code. release() closes that holder. Subclasses
 * override the a(d, DataHolder) hook to deliver themselves.
 */
package unnamed;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a.d;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.internal.ff;

public abstract class DataHolderResult extends ff.d<d> implements Releasable, Result {
   final GamesClientImpl client;
   final Status status;
   final DataHolder holder;

   public DataHolderResult(GamesClientImpl client, d callbacks, DataHolder data) {
      super(client, callbacks, data);
      this.client = client;
      // data must be non-null here, because getStatusCode is called on it before any check.
      this.status = new Status(data.getStatusCode());
      this.holder = data;
   }

   public Status getStatus() {
      return this.status;
   }

   public void release() {
      if(holder != null) {
         holder.close();
      }

   }
}
