package unnamed;

import com.google.android.gms.common.api.a;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.games.multiplayer.InvitationBuffer;
import com.google.android.gms.games.multiplayer.Invitations;

/**
 * Load-invitations result. Its InvitationBuffer wraps the same DataHolder passed to the
 * superclass.
 */
public final class LoadInvitationsResultImpl extends DataHolderResult
    implements Invitations.LoadInvitationsResult
{

    LoadInvitationsResultImpl(GamesClientImpl gamesclientimpl, a.d resultHolder, DataHolder dataholder)
    {
        super(gamesclientimpl, resultHolder, dataholder);
        gamesClient = gamesclientimpl;
        // Created once. getInvitations returns this instance every time, so all callers share one
        // buffer.
        invitations = new InvitationBuffer(dataholder);
    }

    protected void deliverResult(a.d resultHolder, DataHolder dataholder)
    {
        resultHolder.b(this);
    }

    protected void a(a.d obj, DataHolder dataholder)
    {
        deliverResult(obj, dataholder);
    }

    public InvitationBuffer getInvitations()
    {
        return invitations;
    }

    final GamesClientImpl gamesClient;
    private final InvitationBuffer invitations;
}
