// Stand-in for com.google.android.gms.games.leaderboard.LeaderboardEntity: a leaderboard read from a DataHolder row (column leaderboard_id); freeze() copies it out of the holder.
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.data.DataHolder;

public final class LeaderboardEntity implements Leaderboard {
    private final DataHolder holder;
    private final int row;

    LeaderboardEntity(DataHolder holder, int row) {
        this.holder = holder;
        this.row = row;
    }

    public String getLeaderboardId() {
        return holder.getString("leaderboard_id", row);
    }

    public Leaderboard freeze() {
        return new LeaderboardEntity(holder.copyRow(row), 0);
    }
}
