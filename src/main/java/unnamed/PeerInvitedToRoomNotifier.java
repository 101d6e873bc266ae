/*
 * Forwards a room update from PeerStatusBase to RoomStatusUpdateListener.onPeerInvitedToRoom. It
 * passes along the room and the participant id list that the base class hands to the
 * notifyListener hook.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;

import java.util.ArrayList;

public final class PeerInvitedToRoomNotifier extends PeerStatusBase {
   final GamesClientImpl client;

   PeerInvitedToRoomNotifier(GamesClientImpl client, RoomStatusUpdateListener listener, DataHolder roomData, String[] participantIds) {
      super(client, listener, roomData, participantIds);
      this.client = client;
   }

   @Override
   protected void notifyListener(RoomStatusUpdateListener listener, Room room, ArrayList<String> invitedParticipantIds) {
      // The list comes from the base class and is passed through unchanged. This class does no
      // filtering or copying of its own.
      listener.onPeerInvitedToRoom(room, invitedParticipantIds);
   }
}
