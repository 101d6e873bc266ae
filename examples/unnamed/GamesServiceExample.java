/*
 * Drives several games callback classes by hand with DataHolders built by rows. Each listener is a
 * dynamic proxy from printing that writes every call it receives to standard output, so the output
 * shows what the callbacks pass on. The players result holder is a lambda. It prints the status
 * code and the display names of the loaded players, then releases the result.
 */
package unnamed;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.PlayerBuffer;
import com.google.android.gms.games.Players;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.OnInvitationReceivedListener;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;

import java.lang.reflect.Proxy;

/**
 * Plays the Play Games service's part: calls a few games callbacks with DataHolders built here
 * and prints what the listeners and the result holder receive.
 */
public final class GamesServiceExample
{
    public static void main(String[] args)
    {
        GamesClientImpl client = new GamesClientImpl();

        RoomCallbacks rooms = new RoomCallbacks(client, printing(RoomUpdateListener.class),
                printing(RoomStatusUpdateListener.class), null);
        // Both room calls get a one-row holder whose room_id cell is room-1, with status code 0,
        // and the second call also passes two player ids.
        rooms.s(rows(0, "room_id", "room-1"));
        rooms.b(rows(0, "room_id", "room-1"), new String[] {"player-2", "player-3"});

        new InvitationReceivedCallbacks(client, printing(OnInvitationReceivedListener.class))
                .l(rows(0, "invitation_id", "invitation-7"));

        // The holder casts the result to Players.LoadPlayersResult, so it suits only a callback
        // that delivers that kind of result. The release comes last because the player buffer is
        // read before it.
        new LoadPlayersCallbacks(client, result -> {
            PlayerBuffer players = ((Players.LoadPlayersResult)result).getPlayers();
            StringBuilder line = new StringBuilder("result holder: players, status ")
                    .append(result.getStatus().getStatusCode()).append(':');
            for(int i = 0; i < players.getCount(); i++)
                line.append(' ').append(players.get(i).getDisplayName());
            System.out.println(line);
            ((Releasable)result).release();
        }).e(rows(0, "display_name", "Ann", "Bob"));
    }

    /** One column, one row per value. */
    private static DataHolder rows(int statusCode, String column, Object... values)
    {
        // Each value becomes a row of one cell: rows(0, "display_name", "Ann", "Bob") gives a
        // two-row, one-column holder with status code 0, and no values give zero rows.
        Object[][] rows = new Object[values.length][];
        for(int i = 0; i < values.length; i++)
            rows[i] = new Object[] {values[i]};
        return new DataHolder(new String[] {column}, rows, statusCode);
    }

    /** A listener that prints each call it receives. */
    private static <T> T printing(Class<T> type)
    {
        // Every interface method, whatever its name, prints TypeName.method(args) and returns
        // null, so the interfaces passed in are expected to have void methods.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
            StringBuilder line = new StringBuilder(type.getSimpleName()).append('.').append(method.getName()).append('(');
            for(int i = 0; i < args.length; i++)
                line.append(i > 0 ? ", " : "").append(describe(args[i]));
            System.out.println(line.append(')'));
            return null;
        }));
    }

    private static String describe(Object arg)
    {
        // Rooms and invitations print by their id. Anything else goes through String.valueOf, so
        // null prints as null and a String[] prints as its type and hash, not its elements.
        if(arg instanceof Room)
            return "room " + ((Room)arg).getRoomId();
        if(arg instanceof Invitation)
            return "invitation " + ((Invitation)arg).getInvitationId();
        return String.valueOf(arg);
    }
}
