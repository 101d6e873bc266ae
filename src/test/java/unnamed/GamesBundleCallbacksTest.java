/*
 * Feeds two Bundle-based callbacks of GamesClientImpl and checks the Result each one hands on. The
 * first is a LoadRequestsResult built from one DataHolder per request type. The second is a
 * LoadOwnerCoverPhotoUrisResult. Results are collected in delivery order through got::add.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static unnamed.GamesCallbacksTest.rows;

import android.os.Bundle;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.Players;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.internal.constants.RequestType;
import com.google.android.gms.games.request.Requests;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GamesBundleCallbacksTest {

   @Test
   public void requestsByTypeAndCoverPhotoUrisReachTheirHolder() {
      GamesClientImpl client = new GamesClientImpl();
      List<Result> got = new ArrayList<>();
      DataHolder gifts = rows(0, "request_id", "g1", "g2");
      DataHolder wishes = rows(0, "request_id", "w1");
      Bundle byType = new Bundle();
      // Keys come from RequestType.bd for types 1 and 2. getRequests with the same type reads that
      // holder's rows back, as the g2 and w1 checks show.
      byType.putParcelable(RequestType.bd(1), gifts);
      byType.putParcelable(RequestType.bd(2), wishes);
      new LoadRequestsCallbacks(client, got::add).b(4, byType);
      Bundle uris = new Bundle();
      uris.putString("cover", "content://cover/1");
      // Carries status 5 and a single cover URI; only the status is checked.
      new OwnerCoverPhotoUrisCallbacks(client, got::add).c(5, uris);

      Requests.LoadRequestsResult requests = (Requests.LoadRequestsResult)got.get(0);
      assertEquals(4, requests.getStatus().getStatusCode());
      assertEquals("g2", requests.getRequests(1).get(1).getRequestId());
      assertEquals("w1", requests.getRequests(2).get(0).getRequestId());
      // Releasing this one result must close both holders from the bundle.
      requests.release();
      assertTrue(gifts.isClosed());
      assertTrue(wishes.isClosed());
      assertEquals(5, ((Players.LoadOwnerCoverPhotoUrisResult)got.get(1)).getStatus().getStatusCode());
      assertEquals(2, got.size());
   }
}
