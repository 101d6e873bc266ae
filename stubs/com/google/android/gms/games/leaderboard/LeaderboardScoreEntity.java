// Stand-in for com.google.android.gms.games.leaderboard.LeaderboardScoreEntity: a leaderboard score read from a DataHolder row (column raw_score); freeze() copies it out of the holder.
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.data.DataHolder;

public final class LeaderboardScoreEntity implements LeaderboardScore {
    private final DataHolder holder;
    private final int row;

    LeaderboardScoreEntity(DataHolder holder, int row) {
        this.holder = holder;
        this.row = row;
    }

    public long getRawScore() {
        return holder.getLong("raw_score", row);
    }

    public LeaderboardScore freeze() {
        return new LeaderboardScoreEntity(holder.copyRow(row), 0);
    }
}
