package unnamed;

import com.google.android.gms.common.api.a;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.internal.AbstractGamesCallbacks;
import com.google.android.gms.games.internal.GamesClientImpl;
import com.google.android.gms.internal.fq;

public final class SearchSuggestionsCallbacks extends AbstractGamesCallbacks
{

    public SearchSuggestionsCallbacks(GamesClientImpl gamesclientimpl, a.d resultHolder)
    {
        gamesClient = gamesclientimpl;
        holder = fq.b(resultHolder, "Holder must not be null");
    }

    /**
     * Each call builds a fresh result around the incoming holder, for the holder stored at
     * construction.
     */
    public void onGameSearchSuggestionsLoaded(DataHolder dataholder)
    {
        gamesClient.a(new SearchSuggestionsResult(gamesClient, holder, dataholder));
    }

    final GamesClientImpl gamesClient;
    private final a.d holder;
}
