/*
 * Exercises GamesClientImpl's listener callbacks and result callbacks with hand-built DataHolders.
 * recorder is a dynamic proxy that appends each called method's name and arguments to log, giving
 * games objects by their id, so a test compares one ordered list of strings. Load callbacks
 * instead pass their Result to a holder that adds it to a list. The test then checks the status
 * codes and contents of those results and that each holder's data is closed. rows is shared with
 * GamesBundleCallbacksTest.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.a;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.GamesMetadata;
import com.google.android.gms.games.Players;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.internal.game.Acls;
import com.google.android.gms.games.leaderboard.Leaderboards;
import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.Invitations;
import com.google.android.gms.games.multiplayer.OnInvitationReceivedListener;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessageReceivedListener;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMultiplayer.ReliableMessageSentCallback;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdateReceivedListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.request.GameRequest;
import com.google.android.gms.games.request.OnRequestReceivedListener;
import com.google.android.gms.games.request.Requests;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class GamesCallbacksTest {
   private final GamesClientImpl client = new GamesClientImpl();
   private final List<String> log = new ArrayList<>();

   /**
    * Builds a one-column holder with one row per value and the given status code. Passing no
    * values gives an empty holder.
    */
   static DataHolder rows(int statusCode, String column, Object... values) {
      Object[][] rows = new Object[values.length][];
      for(int i = 0; i < values.length; i++) {
         rows[i] = new Object[] {values[i]};
      }
      return new DataHolder(new String[] {column}, rows, statusCode);
   }

   private <T> T recorder(Class<T> type) {
      // Each call becomes the method name followed by one item per argument. An item is the id of
      // a Room, Invitation, TurnBasedMatch or GameRequest, a RealTimeMessage's bytes as text, or
      // else String.valueOf, so null prints as null and peer ids as [p1, p2]. Returning null suits
      // the listeners' void methods.
      return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
         StringBuilder call = new StringBuilder(method.getName());
         for(Object arg : args) {
            call.append(' ').append(arg instanceof Room ? ((Room)arg).getRoomId()
                  : arg instanceof Invitation ? ((Invitation)arg).getInvitationId()
                  : arg instanceof TurnBasedMatch ? ((TurnBasedMatch)arg).getMatchId()
                  : arg instanceof GameRequest ? ((GameRequest)arg).getRequestId()
                  : arg instanceof RealTimeMessage ? new String(((RealTimeMessage)arg).getMessageData())
                  : String.valueOf(arg));
         }
         log.add(call.toString());
         return null;
      }));
   }

   /**
    * Two rows, and the expected log never shows other-room, so the room callbacks must read only
    * the first row.
    */
   private static DataHolder room(String id) {
      return rows(0, "room_id", id, "other-room");
   }

   @Test
   public void roomAndPeerEventsMessagesAndSentMessagesReachTheirListeners() {
      RoomCallbacks rooms = new RoomCallbacks(client, recorder(RoomUpdateListener.class),
            recorder(RoomStatusUpdateListener.class), recorder(RealTimeMessageReceivedListener.class));
      String[] ids = {"p1", "p2"};
      rooms.s(room("r1"));
      // An empty holder with status 6 still fires onJoinedRoom, with that status and a null room.
      rooms.t(rows(6, "room_id"));
      rooms.w(room("r3"));
      rooms.onLeftRoom(2, "r4");
      rooms.u(room("r5"));
      rooms.v(room("r6"));
      rooms.x(room("r7"));
      rooms.y(room("r8"));
      rooms.a(room("r9"), ids);
      rooms.b(room("r10"), ids);
      rooms.c(room("r11"), ids);
      rooms.d(room("r12"), ids);
      rooms.e(room("r13"), ids);
      rooms.f(room("r14"), ids);
      rooms.onP2PConnected("p1");
      rooms.onP2PDisconnected("p2");
      rooms.onRealTimeMessageReceived(new RealTimeMessage("p1", "hi".getBytes()));
      new ReliableMessageSentCallbacks(client, recorder(ReliableMessageSentCallback.class)).b(0, 7, "p2");
      // With a null sent-message listener this call must not throw, and nothing with 8 reaches the
      // log.
      new ReliableMessageSentCallbacks(client, null).b(0, 8, "p2");

      // Status and message listeners left null: those events are dropped, room events still arrive.
      rooms = new RoomCallbacks(client, recorder(RoomUpdateListener.class));
      // Of the six calls in this block, only the last appears in the expected log, as onJoinedRoom
      // 0 r18.
      rooms.u(room("r15"));
      rooms.x(room("r16"));
      rooms.b(room("r17"), ids);
      rooms.onP2PConnected("p1");
      rooms.onRealTimeMessageReceived(new RealTimeMessage("p1", "lost".getBytes()));
      rooms.t(room("r18"));

      assertEquals(Arrays.asList("onRoomCreated 0 r1", "onJoinedRoom 6 null", "onRoomConnected 0 r3",
            "onLeftRoom 2 r4", "onRoomConnecting r5", "onRoomAutoMatching r6", "onConnectedToRoom r7",
            "onDisconnectedFromRoom r8", "onPeerInvitedToRoom r9 [p1, p2]", "onPeerJoined r10 [p1, p2]",
            "onPeerLeft r11 [p1, p2]", "onPeerDeclined r12 [p1, p2]", "onPeersConnected r13 [p1, p2]",
            "onPeersDisconnected r14 [p1, p2]", "onP2PConnected p1", "onP2PDisconnected p2",
            "onRealTimeMessageReceived hi", "onRealTimeMessageSent 0 7 p2", "onJoinedRoom 0 r18"), log);
   }

   @Test
   public void invitationsMatchesAndRequestsReceivedAndRemovedReachTheirListeners() {
      InvitationReceivedCallbacks invitations = new InvitationReceivedCallbacks(client, recorder(OnInvitationReceivedListener.class));
      TurnBasedMatchUpdateCallbacks matches = new TurnBasedMatchUpdateCallbacks(client, recorder(OnTurnBasedMatchUpdateReceivedListener.class));
      RequestCallbacks requests = new RequestCallbacks(client, recorder(OnRequestReceivedListener.class));
      DataHolder invitation = rows(0, "invitation_id", "i1", "i2");
      // The two-row holder yields one onInvitationReceived, for i1 only, and the empty holder
      // after it yields none.
      invitations.l(invitation);
      invitations.l(rows(0, "invitation_id"));
      invitations.onInvitationRemoved("i3");
      // Matches and requests follow the same pattern: first row only, nothing for an empty holder,
      // and removals pass the id straight through.
      matches.r(rows(0, "match_id", "m1", "m2"));
      matches.r(rows(0, "match_id"));
      matches.onTurnBasedMatchRemoved("m3");
      requests.m(rows(0, "request_id", "q1", "q2"));
      requests.m(rows(0, "request_id"));
      requests.onRequestRemoved("q3");

      assertEquals(Arrays.asList("onInvitationReceived i1", "onInvitationRemoved i3", "onTurnBasedMatchReceived m1",
            "onTurnBasedMatchRemoved m3", "onRequestReceived q1", "onRequestRemoved q3"), log);
      // The listener path closes the holder itself once it has delivered.
      assertTrue(invitation.isClosed());
   }

   @Test
   public void loadedResultsReachTheirHolderAndReleaseClosesTheirData() {
      List<Result> got = new ArrayList<>();
      // Every delivered Result is appended to got, in call order.
      a.d holder = got::add;
      DataHolder board = rows(0, "leaderboard_id", "lb1");
      // Each holder's status code equals its index, so the later loop checks that every result
      // carries its holder's status and arrives in this order. StatusCallbacks adds a twelfth
      // result, status 11, with no data.
      DataHolder[] data = {rows(0, "display_name", "Ann", "Bob"), rows(1, "display_name", "Chess"), rows(2, "raw_score", 42L, 41L),
            rows(3, "raw_score", 70L), rows(4, "leaderboard_id", "lb2"), rows(5, "invitation_id", "i1"), rows(6, "request_id"),
            new DataHolder(new String[] {"request_id", "outcome"}, new Object[][] {{"q1", 0}, {"q2", 1}}, 7),
            rows(8, "acl"), rows(9, "suggestion", "che"), rows(10, "request_id", "q3")};
      new LoadPlayersCallbacks(client, holder).e(data[0]);
      new LoadGamesCallbacks(client, holder).g(data[1]);
      // Scores take two holders: board supplies the leaderboard and data[2] the scores, read back
      // as lb1 and 41.
      new LoadScoresCallbacks(client, holder).a(board, data[2]);
      new LoadPlayerScoreCallbacks(client, holder).C(data[3]);
      new LeaderboardMetadataCallbacks(client, holder).c(data[4]);
      new LoadInvitationsCallbacks(client, holder).k(data[5]);
      new LoadRequestSummariesCallbacks(client, holder).F(data[6]);
      // This holder has two columns, request id and outcome. getRequestOutcome reads the outcome
      // back per id, so q2 gives 1.
      new UpdateRequestsCallbacks(client, holder).D(data[7]);
      new AclLoadCallbacks(client, holder).A(data[8]);
      new SearchSuggestionsCallbacks(client, holder).onGameSearchSuggestionsLoaded(data[9]);
      new SendRequestCallbacks(client, holder).E(data[10]);
      new StatusCallbacks(client, holder).aU(11);

      assertEquals(12, got.size());
      for(int i = 0; i < got.size(); i++) {
         assertEquals(i, got.get(i).getStatus().getStatusCode());
      }
      assertEquals("Bob", ((Players.LoadPlayersResult)got.get(0)).getPlayers().get(1).getDisplayName());
      assertEquals("Chess", ((GamesMetadata.LoadGamesResult)got.get(1)).getGames().get(0).getDisplayName());
      Leaderboards.LoadScoresResult scores = (Leaderboards.LoadScoresResult)got.get(2);
      assertEquals("lb1", scores.getLeaderboard().getLeaderboardId());
      assertEquals(41L, scores.getScores().get(1).getRawScore());
      assertEquals(70L, ((Leaderboards.LoadPlayerScoreResult)got.get(3)).getScore().getRawScore());
      assertEquals("lb2", ((Leaderboards.LeaderboardMetadataResult)got.get(4)).getLeaderboards().get(0).getLeaderboardId());
      assertEquals("i1", ((Invitations.LoadInvitationsResult)got.get(5)).getInvitations().get(0).getInvitationId());
      assertTrue(got.get(6) instanceof Requests.LoadRequestSummariesResult);
      Requests.UpdateRequestsResult updated = (Requests.UpdateRequestsResult)got.get(7);
      assertEquals(Arrays.asList("q1", "q2"), new ArrayList<>(updated.getRequestIds()));
      assertEquals(1, updated.getRequestOutcome("q2"));
      assertTrue(got.get(8) instanceof Acls.LoadAclResult);
      assertTrue(got.get(9) instanceof GamesMetadata.LoadGameSearchSuggestionsResult);
      assertTrue(got.get(10) instanceof Requests.SendRequestResult);

      // Releasable results are released first, and then each of the eleven holders must be closed.
      // So any result that is not Releasable must already have closed its data.
      for(int i = 0; i < data.length; i++) {
         if(got.get(i) instanceof Releasable) {
            ((Releasable)got.get(i)).release();
         }
         assertTrue(data[i].isClosed());
      }
   }
}
