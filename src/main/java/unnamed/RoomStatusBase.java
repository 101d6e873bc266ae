package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomBuffer;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;
import com.google.android.gms.internal.ff;

/**
 * Base of the room status notifiers: the room is read from the holder and handed to
 * notifyListener, which picks the listener method.
 */
public abstract class RoomStatusBase extends ff.d<RoomStatusUpdateListener> {

   RoomStatusBase(GamesClientImpl client, RoomStatusUpdateListener listener, DataHolder holder) {
      super(client, listener, holder);
   }

   @Override
   protected void a(RoomStatusUpdateListener listener, DataHolder holder) {
      notifyListener(listener, readRoom(holder));
   }

   protected abstract void notifyListener(RoomStatusUpdateListener listener, Room room);

   /**
    * The first row, frozen before the buffer (and so the holder) is closed; null when the holder
    * is empty.
    */
   static Room readRoom(DataHolder holder) {
      RoomBuffer buffer = new RoomBuffer(holder);

      try {
         return buffer.getCount() > 0 ? buffer.get(0).freeze() : null;
      } finally {
         buffer.close();
      }
   }
}
