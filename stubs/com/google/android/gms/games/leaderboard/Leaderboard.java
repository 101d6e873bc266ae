// Stand-in for com.google.android.gms.games.leaderboard.Leaderboard: a leaderboard; freeze() gives a LeaderboardEntity that outlives its DataHolder.
package com.google.android.gms.games.leaderboard;

public interface Leaderboard {
    String getLeaderboardId();

    Leaderboard freeze();
}
