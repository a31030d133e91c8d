/*
 * Checks that Core, Login, Messenger and Share each store the Trace handed to _nr_setTrace, read
 * back through _nr_trace, and clear it when handed null.
 */
package com.facebook

import com.facebook.core.Core
import com.facebook.login.Login
import com.facebook.messenger.Messenger
import com.facebook.share.Share
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.tracing.Trace

import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test

class TraceHoldersTest {
  /**
   * The same instance must come back, not an equal copy; the null step then has to overwrite a
   * trace that is really held.
   */
  private fun assertKeepsTrace(holder: TraceFieldInterface, kept: () -> Trace?) {
    val trace = Trace()
    holder._nr_setTrace(trace)
    assertSame(trace, kept())
    holder._nr_setTrace(null)
    assertNull(kept())
  }

  @Test
  fun eachHolderKeepsTheTraceTheAgentHandsItAndNullClearsIt() {
    Core().let { assertKeepsTrace(it) { it._nr_trace } }
    Login().let { assertKeepsTrace(it) { it._nr_trace } }
    Messenger().let { assertKeepsTrace(it) { it._nr_trace } }
    Share().let { assertKeepsTrace(it) { it._nr_trace } }
  }
}
