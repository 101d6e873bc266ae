// Stand-in for com.google.android.gms.games.GamesMetadata: the results of loading games and game search suggestions.
package com.google.android.gms.games;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;

public interface GamesMetadata {
    interface LoadGamesResult extends Result, Releasable {
        GameBuffer getGames();
    }

    interface LoadGameSearchSuggestionsResult extends Result, Releasable {
    }
}
