// Stand-in for com.google.android.gms.games.leaderboard.LeaderboardScore: a leaderboard score; freeze() gives a LeaderboardScoreEntity that outlives its DataHolder.
package com.google.android.gms.games.leaderboard;

public interface LeaderboardScore {
    long getRawScore();

    LeaderboardScore freeze();
}
