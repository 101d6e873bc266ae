package unnamed;

import com.google.android.gms.common.api.a;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.GamesMetadata;
import com.google.android.gms.games.internal.GamesClientImpl;

/**
 * Result for a game search suggestions load; it adds no data accessors of its own.
 */
public final class SearchSuggestionsResult extends DataHolderResult implements GamesMetadata.LoadGameSearchSuggestionsResult
{

    SearchSuggestionsResult(GamesClientImpl gamesclientimpl, a.d resultHolder, DataHolder dataholder)
    {
        super(gamesclientimpl, resultHolder, dataholder);
        gamesClient = gamesclientimpl;
        dataHolder = dataholder;
    }
    protected void deliverResult(a.d resultHolder, DataHolder dataholder)
    {
        // Delivers this whole result. The DataHolder argument is ignored here.
        resultHolder.b(this);
    }
    /**
     * Routes the hook to deliverResult.
     */
    protected void a(a.d obj, DataHolder dataholder)
    {
        deliverResult(obj, dataholder);
    }

    final GamesClientImpl gamesClient;
    private final DataHolder dataHolder;
}
