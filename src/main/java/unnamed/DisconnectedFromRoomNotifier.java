package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;

/**
 * Reports that this client disconnected from a room. The room data goes to RoomStatusBase; this class
 * only picks onDisconnectedFromRoom.
 */
public final class DisconnectedFromRoomNotifier extends RoomStatusBase {

   DisconnectedFromRoomNotifier(GamesClientImpl client, RoomStatusUpdateListener listener, DataHolder holder) {
      super(client, listener, holder);
   }

   @Override
   public void notifyListener(RoomStatusUpdateListener listener, Room room) {
      listener.onDisconnectedFromRoom(room);
   }
}
