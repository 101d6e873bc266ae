// Stand-in for com.google.android.gms.common.api.Result: what a result holder receives.
package com.google.android.gms.common.api;

public interface Result {
    Status getStatus();
}
