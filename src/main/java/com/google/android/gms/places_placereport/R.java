package com.google.android.gms.places_placereport;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;

public final class R implements TraceFieldInterface {

    private R() {
    }
}
