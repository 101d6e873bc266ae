package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;

/**
 * Reports that this client connected to a room. The room data goes to RoomStatusBase; this class
 * only picks onConnectedToRoom.
 */
public final class ConnectedToRoomNotifier extends RoomStatusBase {

   ConnectedToRoomNotifier(GamesClientImpl client, RoomStatusUpdateListener listener, DataHolder holder) {
      super(client, listener, holder);
   }

   @Override
   public void notifyListener(RoomStatusUpdateListener listener, Room room) {
      listener.onConnectedToRoom(room);
   }
}
