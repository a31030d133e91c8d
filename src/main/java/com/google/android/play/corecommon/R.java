package com.google.android.play.corecommon;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;

public final class R implements TraceFieldInterface {
    public void _nr_setTrace(com.newrelic.agent.android.tracing.Trace trace) {}

    public static final class style implements TraceFieldInterface {
        public void _nr_setTrace(com.newrelic.agent.android.tracing.Trace trace) {}
        public static int Theme_PlayCore_Transparent = 2131952404;

        private style() {
        }
    }

    private R() {
    }
}
