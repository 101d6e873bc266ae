/*
 * Forwards a room update from RoomStatusBase to RoomStatusUpdateListener.onRoomAutoMatching. It
 * passes along the Room that the base class gives its notifyListener hook.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;

public final class RoomAutoMatchingNotifier extends RoomStatusBase {
   final GamesClientImpl client;

   RoomAutoMatchingNotifier(GamesClientImpl client, RoomStatusUpdateListener listener, DataHolder holder) {
      super(client, listener, holder);
      this.client = client;
   }

   @Override
   public void notifyListener(RoomStatusUpdateListener listener, Room room) {
      // Only the room is forwarded. This hook receives no status code or participant ids.
      listener.onRoomAutoMatching(room);
   }
}
