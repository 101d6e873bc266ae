/*
 * Routes every real-time room event to one of three listeners by wrapping it in a notifier for the
 * client's a method. Room lifecycle results go to roomListener: created, joined, connected and
 * left. Peer, connection and P2P changes go to statusListener, and messages go to messageListener.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.AbstractGamesCallbacks;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessageReceivedListener;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;

public final class RoomCallbacks extends AbstractGamesCallbacks {
   final GamesClientImpl client;
   private final RoomUpdateListener roomListener;
   private final RoomStatusUpdateListener statusListener;
   private final RealTimeMessageReceivedListener messageListener;

   public RoomCallbacks(GamesClientImpl client, RoomUpdateListener roomListener, RoomStatusUpdateListener statusListener, RealTimeMessageReceivedListener messageListener) {
      this.client = client;
      // Only roomListener goes through fq.b. statusListener and messageListener are stored as
      // given and may be null.
      this.roomListener = com.google.android.gms.internal.fq.b(roomListener, "Callbacks must not be null");
      this.statusListener = statusListener;
      this.messageListener = messageListener;
   }

   /**
    * With this constructor, statusListener and messageListener are null. Every notifier built for
    * peer, P2P, connecting, auto-matching, connected-to-room, disconnected or message events then
    * carries a null listener.
    */
   public RoomCallbacks(GamesClientImpl client, RoomUpdateListener roomListener) {
      this.client = client;
      this.roomListener = com.google.android.gms.internal.fq.b(roomListener, "Callbacks must not be null");
      this.statusListener = null;
      this.messageListener = null;
   }

   /**
    * Each of a to f passes the holder and the participant ids to a different peer notifier. In
    * order, these are invited, joined, left, declined, connected and disconnected, and all use
    * statusListener.
    */
   public void a(DataHolder holder, String[] participantIds) {
      client.a(new PeerInvitedToRoomNotifier(client, statusListener, holder, participantIds));
   }

   public void b(DataHolder holder, String[] participantIds) {
      client.a(new PeerJoinedNotifier(client, statusListener, holder, participantIds));
   }

   public void c(DataHolder holder, String[] participantIds) {
      client.a(new PeerLeftNotifier(client, statusListener, holder, participantIds));
   }

   public void d(DataHolder holder, String[] participantIds) {
      client.a(new PeerDeclinedNotifier(client, statusListener, holder, participantIds));
   }

   public void e(DataHolder holder, String[] participantIds) {
      client.a(new PeersConnectedNotifier(client, statusListener, holder, participantIds));
   }

   public void f(DataHolder holder, String[] participantIds) {
      client.a(new PeersDisconnectedNotifier(client, statusListener, holder, participantIds));
   }

   /**
    * This is the only event built from a status code and room id and not from a DataHolder. It
    * goes to roomListener.
    */
   public void onLeftRoom(int statusCode, String roomId) {
      client.a(new RoomLeftNotifier(client, roomListener, statusCode, roomId));
   }

   /**
    * Both P2P events carry just a participant id and go to statusListener, not roomListener.
    */
   public void onP2PConnected(String participantId) {
      client.a(new P2PConnectedNotifier(client, statusListener, participantId));
   }

   public void onP2PDisconnected(String participantId) {
      client.a(new P2PDisconnectedNotifier(client, statusListener, participantId));
   }

   /**
    * Messages go to messageListener, which is null when the two-argument constructor was used.
    */
   public void onRealTimeMessageReceived(RealTimeMessage message) {
      client.a(new RealTimeMessageNotifier(client, messageListener, message));
   }

   /**
    * s, t and w deliver created, joined and connected to roomListener. u, v, x and y deliver
    * connecting, auto-matching, connected-to-room and disconnected to statusListener.
    */
   public void s(DataHolder holder) {
      client.a(new RoomCreatedNotifier(client, roomListener, holder));
   }

   public void t(DataHolder holder) {
      client.a(new RoomJoinedNotifier(client, roomListener, holder));
   }

   /**
    * This and v, x and y all target statusListener. Keep them on that listener when adding similar
    * events.
    */
   public void u(DataHolder holder) {
      client.a(new RoomConnectingNotifier(client, statusListener, holder));
   }

   public void v(DataHolder holder) {
      client.a(new RoomAutoMatchingNotifier(client, statusListener, holder));
   }

   public void w(DataHolder holder) {
      client.a(new RoomConnectedNotifier(client, roomListener, holder));
   }

   public void x(DataHolder holder) {
      client.a(new ConnectedToRoomNotifier(client, statusListener, holder));
   }

   public void y(DataHolder holder) {
      client.a(new DisconnectedFromRoomNotifier(client, statusListener, holder));
   }
}
