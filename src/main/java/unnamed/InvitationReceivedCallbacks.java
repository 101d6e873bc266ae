/*
 * Turns invitation events into notifier objects for one OnInvitationReceivedListener: l extracts
 * at most one Invitation from a DataHolder, onInvitationRemoved wraps an id, and each notifier is
 * handed to the client's a method together with the listener.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.AbstractGamesCallbacks;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.InvitationBuffer;
import com.google.android.gms.games.multiplayer.OnInvitationReceivedListener;

public final class InvitationReceivedCallbacks extends AbstractGamesCallbacks
{

    public InvitationReceivedCallbacks(GamesClientImpl client, OnInvitationReceivedListener listener)
    {
        gamesClient = client;
        this.listener = listener;
    }

    public void l(DataHolder data)
    {
        InvitationBuffer buffer = new InvitationBuffer(data);
        Invitation invitation = null;
        // freeze() runs while the buffer is still open, and close() in finally runs even if get or
        // freeze throws, so the buffer is closed before any notifier is created.
        try
        {
            // Only the first row is used: with 3 invitations in the holder only index 0 is
            // delivered, and with 0 rows invitation stays null.
            if(buffer.getCount() > 0)
                invitation = buffer.get(0).freeze();
        }
        finally
        {
            buffer.close();
        }
        // An empty holder posts nothing, so the listener gets no call at all rather than a null
        // invitation.
        if(invitation != null)
            gamesClient.a(new InvitationReceivedNotifier(gamesClient, listener, invitation));
    }

    public void onInvitationRemoved(String invitationId)
    {
        // The id is passed through as given, with no lookup or check.
        gamesClient.a(new InvitationRemovedNotifier(gamesClient, listener, invitationId));
    }

    final GamesClientImpl gamesClient;
    private final OnInvitationReceivedListener listener;
}
