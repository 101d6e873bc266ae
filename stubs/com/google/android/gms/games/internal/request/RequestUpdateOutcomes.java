// Stand-in for com.google.android.gms.games.internal.request.RequestUpdateOutcomes: the outcome of each updated request, read from rows of request_id and outcome.
package com.google.android.gms.games.internal.request;

import com.google.android.gms.common.data.DataHolder;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class RequestUpdateOutcomes {
    private final Map<String, Integer> outcomes;

    private RequestUpdateOutcomes(Map<String, Integer> outcomes) {
        this.outcomes = outcomes;
    }

    public static RequestUpdateOutcomes J(DataHolder holder) {
        Map<String, Integer> outcomes = new LinkedHashMap<String, Integer>();
        for (int i = 0; i < holder.getCount(); i++) {
            outcomes.put(holder.getString("request_id", i), (int) holder.getLong("outcome", i));
        }
        return new RequestUpdateOutcomes(outcomes);
    }

    public Set<String> getRequestIds() {
        return Collections.unmodifiableSet(outcomes.keySet());
    }

    public int getRequestOutcome(String requestId) {
        Integer outcome = outcomes.get(requestId);
        if (outcome == null) {
            throw new IllegalArgumentException("Request " + requestId + " was not updated");
        }
        return outcome;
    }
}
