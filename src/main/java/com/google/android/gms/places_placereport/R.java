package com.google.android.gms.places_placereport;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;

public final class R implements TraceFieldInterface {
    public void _nr_setTrace(com.newrelic.agent.android.tracing.Trace trace) {}

    private R() {
    }
}
