/*
 * Carries one Invitation to an OnInvitationReceivedListener: the client and listener go to the
 * ff.b constructor, and a casts its Object argument to the listener type and calls
 * onInvitationReceived with the stored invitation.
 */
package unnamed;

import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.OnInvitationReceivedListener;
import com.google.android.gms.internal.ff;

public final class InvitationReceivedNotifier extends ff.b
{

    protected void notifyListener(OnInvitationReceivedListener listener)
    {
        // No null check is made here, so a null listener makes this call throw
        // NullPointerException.
        listener.onInvitationReceived(invitation);
    }
    protected void a(Object obj)
    {
        // The cast throws ClassCastException if obj is not an OnInvitationReceivedListener.
        notifyListener((OnInvitationReceivedListener)obj);
    }
    protected void dx()
    {
    }

    InvitationReceivedNotifier(GamesClientImpl client, OnInvitationReceivedListener listener, Invitation invitation)
    {
        super(client, listener);
        gamesClient = client;
        this.invitation = invitation;
    }

    final GamesClientImpl gamesClient;
    private final Invitation invitation;
}
