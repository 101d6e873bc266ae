// Stand-in for com.google.android.gms.games.leaderboard.Leaderboards: the results of loading scores and leaderboards.
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;

public interface Leaderboards {
    interface LoadScoresResult extends Result, Releasable {
        Leaderboard getLeaderboard();

        LeaderboardScoreBuffer getScores();
    }

    interface LeaderboardMetadataResult extends Result, Releasable {
        LeaderboardBuffer getLeaderboards();
    }

    interface LoadPlayerScoreResult extends Result {
        LeaderboardScore getScore();
    }
}
