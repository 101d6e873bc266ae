/*
 * Takes a status code and a bundle of DataHolders in b, and builds a Status from the code. It
 * wraps both, with the client and the stored d callbacks, in a LoadRequestsResultImpl for the
 * client's a method.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a.d;
import com.google.android.gms.games.internal.AbstractGamesCallbacks;
import com.google.android.gms.games.internal.GamesClientImpl;

public final class LoadRequestsCallbacks extends AbstractGamesCallbacks {
   final GamesClientImpl client;
   private final d callbacks;

   public LoadRequestsCallbacks(GamesClientImpl client, d holder) {
      this.client = client;
      this.callbacks = com.google.android.gms.internal.fq.b(holder, "Holder must not be null");
   }

   public void b(int statusCode, Bundle holderBundle) {
      // The class loader is set before the bundle is handed on. That way the DataHolder
      // parcelables that LoadRequestsResultImpl reads from it later can be unparcelled.
      holderBundle.setClassLoader(this.getClass().getClassLoader());
      Status status = new Status(statusCode);
      client.a(new LoadRequestsResultImpl(client, callbacks, status, holderBundle));
   }
}
