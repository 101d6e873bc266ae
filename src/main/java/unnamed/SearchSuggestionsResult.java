/*
 * Result for a game search suggestions load: the DataHolder goes to DataHolderResult and is also
 * kept in a field of this class, and delivery hands this result object to the holder's b method,
 * with a forwarding to deliverResult.
 */
package unnamed;

import com.google.android.gms.common.api.a;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.GamesMetadata;
import com.google.android.gms.games.internal.GamesClientImpl;

public final class SearchSuggestionsResult extends DataHolderResult implements GamesMetadata.LoadGameSearchSuggestionsResult
{

    SearchSuggestionsResult(GamesClientImpl client, a.d resultHolder, DataHolder data)
    {
        super(client, resultHolder, data);
        gamesClient = client;
        dataHolder = data;
    }
    protected void deliverResult(a.d resultHolder, DataHolder data)
    {
        // The holder receives this result object rather than the DataHolder.
        resultHolder.b(this);
    }
    /**
     * Routes the hook to deliverResult.
     */
    protected void a(a.d obj, DataHolder data)
    {
        deliverResult(obj, data);
    }

    final GamesClientImpl gamesClient;
    private final DataHolder dataHolder;
}
