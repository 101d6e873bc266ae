// Stand-in for com.google.android.gms.games.internal.AbstractGamesCallbacks: the base of the callbacks the games service calls.
package com.google.android.gms.games.internal;

public abstract class AbstractGamesCallbacks {
}
