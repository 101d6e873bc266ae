// Stand-in for com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer: the scores of a DataHolder, one a row.
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.data.DataBuffer;
import com.google.android.gms.common.data.DataHolder;

public final class LeaderboardScoreBuffer extends DataBuffer<LeaderboardScore> {
    public LeaderboardScoreBuffer(DataHolder holder) {
        super(holder);
    }

    public LeaderboardScore get(int position) {
        return new LeaderboardScoreEntity(holder, position);
    }
}
