package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;
import com.google.android.gms.internal.ff;

/**
 * Base of the room update notifiers: the room read from the holder and the holder's status code
 * go to notifyListener, which picks the listener method.
 */
public abstract class RoomUpdateBase extends ff.d<RoomUpdateListener> {

   RoomUpdateBase(GamesClientImpl client, RoomUpdateListener listener, DataHolder holder) {
      super(client, listener, holder);
   }

   @Override
   protected void a(RoomUpdateListener listener, DataHolder holder) {
      int statusCode = holder.getStatusCode();
      notifyListener(listener, RoomStatusBase.readRoom(holder), statusCode);
   }

   protected abstract void notifyListener(RoomUpdateListener listener, Room room, int statusCode);
}
