package com.google.android.play.corecommon;

import com.newrelic.agent.android.api.v2.TraceFieldInterface;

public final class R implements TraceFieldInterface {

    public static final class style implements TraceFieldInterface {
        public static int Theme_PlayCore_Transparent = 2131952404;

        private style() {
        }
    }

    private R() {
    }
}
