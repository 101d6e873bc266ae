// Stand-in for com.google.android.gms.games.leaderboard.LeaderboardBuffer: the leaderboards of a DataHolder, one a row.
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.data.DataBuffer;
import com.google.android.gms.common.data.DataHolder;

public final class LeaderboardBuffer extends DataBuffer<Leaderboard> {
    public LeaderboardBuffer(DataHolder holder) {
        super(holder);
    }

    public Leaderboard get(int position) {
        return new LeaderboardEntity(holder, position);
    }
}
