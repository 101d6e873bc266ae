// Stand-in for com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatchBuffer: the matches of a DataHolder, one a row.
package com.google.android.gms.games.multiplayer.turnbased;

import com.google.android.gms.common.data.DataBuffer;
import com.google.android.gms.common.data.DataHolder;

public final class TurnBasedMatchBuffer extends DataBuffer<TurnBasedMatch> {
    public TurnBasedMatchBuffer(DataHolder holder) {
        super(holder);
    }

    public TurnBasedMatch get(int position) {
        return new TurnBasedMatch(holder, position);
    }
}
