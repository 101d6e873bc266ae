/*
 * Carries one invitation id to an OnInvitationReceivedListener, calling onInvitationRemoved with
 * that id when a is invoked with the listener.
 */
package unnamed;

import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.multiplayer.OnInvitationReceivedListener;
import com.google.android.gms.internal.ff;

public final class InvitationRemovedNotifier extends ff.b
{

    protected void notifyListener(OnInvitationReceivedListener listener)
    {
        // The id is passed exactly as stored by the constructor; a null listener throws
        // NullPointerException here.
        listener.onInvitationRemoved(invitationId);
    }

    protected void a(Object obj)
    {
        // a casts obj to the listener type before forwarding, so an object of another type throws
        // ClassCastException.
        notifyListener((OnInvitationReceivedListener)obj);
    }

    protected void dx()
    {
    }

    InvitationRemovedNotifier(GamesClientImpl client, OnInvitationReceivedListener listener, String id)
    {
        super(client, listener);
        gamesClient = client;
        invitationId = id;
    }

    final GamesClientImpl gamesClient;
    private final String invitationId;
}
