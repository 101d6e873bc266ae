/*
 * Result for a games load: it passes its DataHolder to DataHolderResult and also wraps it in the
 * GameBuffer exposed by getGames, and delivery hands this object to the holder's b method.
 */
package unnamed;

import com.google.android.gms.common.api.a;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.GameBuffer;
import com.google.android.gms.games.GamesMetadata;
import com.google.android.gms.games.internal.GamesClientImpl;

public final class LoadGamesResultImpl extends DataHolderResult
    implements GamesMetadata.LoadGamesResult
{

    LoadGamesResultImpl(GamesClientImpl client, a.d resultHolder, DataHolder data)
    {
        super(client, resultHolder, data);
        gamesClient = client;
        // Built once from the same DataHolder given to the superclass, so getGames always returns
        // this one buffer instance.
        games = new GameBuffer(data);
    }

    protected void deliverResult(a.d resultHolder, DataHolder data)
    {
        // The holder gets the whole result object rather than the DataHolder.
        resultHolder.b(this);
    }

    protected void a(a.d obj, DataHolder data)
    {
        // a forwards its arguments unchanged to deliverResult.
        deliverResult(obj, data);
    }

    public GameBuffer getGames()
    {
        return games;
    }

    final GamesClientImpl gamesClient;
    private final GameBuffer games;
}
