/*
 * Forwards a room update from RoomUpdateBase to RoomUpdateListener.onRoomConnected. It passes
 * along the room and status code that the base class gives its notifyListener hook.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;

public final class RoomConnectedNotifier extends RoomUpdateBase {
   final GamesClientImpl client;

   RoomConnectedNotifier(GamesClientImpl client, RoomUpdateListener listener, DataHolder holder) {
      super(client, listener, holder);
      this.client = client;
   }

   @Override
   public void notifyListener(RoomUpdateListener listener, Room room, int statusCode) {
      // The hook gets (room, statusCode), but the listener takes (statusCode, room). The order is
      // swapped on purpose at this call.
      listener.onRoomConnected(statusCode, room);
   }
}
