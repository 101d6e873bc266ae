package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;
import com.google.android.gms.internal.ff;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Base of the peer notifiers: the room read from the holder and the participant ids go to
 * notifyListener, which picks the listener method.
 */
public abstract class PeerStatusBase extends ff.d<RoomStatusUpdateListener> {
   private final ArrayList<String> participantIds;

   PeerStatusBase(GamesClientImpl client, RoomStatusUpdateListener listener, DataHolder holder, String[] participantIds) {
      super(client, listener, holder);
      this.participantIds = new ArrayList<String>(Arrays.asList(participantIds));
   }

   @Override
   protected void a(RoomStatusUpdateListener listener, DataHolder holder) {
      notifyListener(listener, RoomStatusBase.readRoom(holder), participantIds);
   }

   protected abstract void notifyListener(RoomStatusUpdateListener listener, Room room, ArrayList<String> participantIds);
}
