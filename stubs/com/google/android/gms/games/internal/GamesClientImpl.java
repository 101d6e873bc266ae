// Stand-in for com.google.android.gms.games.internal.GamesClientImpl: the games client; a(proxy), from ff, delivers what the callbacks hand it.
package com.google.android.gms.games.internal;

import com.google.android.gms.internal.ff;

public final class GamesClientImpl extends ff {
}
