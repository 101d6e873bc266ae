/*
 * Result for an invitations load: the DataHolder goes to DataHolderResult and is also wrapped in
 * the InvitationBuffer that getInvitations returns, and delivery hands this result to the holder's
 * b method.
 */
package unnamed;

import com.google.android.gms.common.api.a;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.multiplayer.InvitationBuffer;
import com.google.android.gms.games.multiplayer.Invitations;

public final class LoadInvitationsResultImpl extends DataHolderResult
    implements Invitations.LoadInvitationsResult
{

    LoadInvitationsResultImpl(GamesClientImpl client, a.d resultHolder, DataHolder data)
    {
        super(client, resultHolder, data);
        gamesClient = client;
        // Unlike the single-invitation path in InvitationReceivedCallbacks, every row stays
        // reachable through this buffer, and this class never closes it.
        invitations = new InvitationBuffer(data);
    }

    protected void deliverResult(a.d resultHolder, DataHolder data)
    {
        // The holder receives this result object, not the buffer or the DataHolder.
        resultHolder.b(this);
    }

    protected void a(a.d obj, DataHolder data)
    {
        // a forwards both arguments unchanged to deliverResult.
        deliverResult(obj, data);
    }

    public InvitationBuffer getInvitations()
    {
        return invitations;
    }

    final GamesClientImpl gamesClient;
    private final InvitationBuffer invitations;
}
