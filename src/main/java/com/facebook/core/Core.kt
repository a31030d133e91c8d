/*
 * Implements New Relic's TraceFieldInterface by storing each Trace passed to _nr_setTrace in a
 * public field.
 */
package com.facebook.core

import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.tracing.Trace

class Core : TraceFieldInterface {
    var _nr_trace: Trace? = null

    override fun _nr_setTrace(trace: Trace?) {
        _nr_trace = trace
    }
}
