package com.vellavex

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.os.Looper

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.vellavex.smsconsent.SmsUserConsentModule
import com.vellavex.smsconsent.SmsUserConsentPackage
import com.vellavex.stubs.JsSide.RecordingPromise
import com.vellavex.stubs.JsSide.RecordingReactContext
import com.vellavex.stubs.PlayServicesDevice

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class SmsUserConsentModuleTest {
  private val app = RuntimeEnvironment.getApplication()
  private val context = RecordingReactContext(app)
  private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
  /**
   * The module is built through its package, as React Native would build it.
   */
  private val module = SmsUserConsentPackage().getModule(SmsUserConsentModule.NAME, context) as SmsUserConsentModule

  private fun start(): List<String> {
    // Makes activity the context's current activity; the consent dialogs are then started from it.
    context.onHostResume(activity)
    val promise = RecordingPromise()
    module.start(promise.promise)
    // Play services answers from its own thread.
    for (wait in 1..100) {
      shadowOf(Looper.getMainLooper()).idle()
      if (promise.settled.isNotEmpty()) break
      Thread.sleep(50)
    }
    return promise.settled
  }

  /**
   * The default package is Play services'; the component becomes package plus ".ConsentActivity".
   */
  private fun consentIntent(packageName: String = "com.google.android.gms") =
      Intent().setComponent(ComponentName(packageName, "$packageName.ConsentActivity"))

  /** Play services' broadcast; returns the consent dialog started for result, or null. */
  private fun smsRetrieved(statusCode: Int, consent: Intent = consentIntent()): Intent? {
    // The app both sends and receives here, so it must hold SEND_PERMISSION for the broadcast to
    // get through.
    shadowOf(app).grantPermissions(SmsRetriever.SEND_PERMISSION)
    app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
        .putExtra(SmsRetriever.EXTRA_STATUS, Status(statusCode))
        .putExtra(SmsRetriever.EXTRA_CONSENT_INTENT, consent), SmsRetriever.SEND_PERMISSION)
    // Runs the main looper so the broadcast reaches the receiver.
    shadowOf(Looper.getMainLooper()).idle()
    // Robolectric removes the entry it returns, so each call sees only dialogs started since the
    // previous one.
    return shadowOf(activity).nextStartedActivityForResult?.intent
  }

  /**
   * Passes a dialog result carrying an SMS text to the context's activity-result listeners.
   */
  private fun dialogResult(resultCode: Int) = context.onActivityResult(activity, 20260, resultCode,
      Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Your code is 482913"))

  @Test
  @Config(shadows = [PlayServicesDevice::class])
  fun acceptedSmsIsEmittedToJsOnce() {
    assertEquals(listOf("resolve true"), start())
    assertEquals(consentIntent().component, smsRetrieved(CommonStatusCodes.SUCCESS)!!.component)
    dialogResult(Activity.RESULT_OK)
    // Exactly one JS call is expected: the device event emitter's emit, with the event name and
    // the message.
    assertEquals(listOf(listOf("RCTDeviceEventEmitter.emit", "SmsUserConsentMessage", "Your code is 482913")), context.calls)
    // After one delivered message the receiver is gone, so a second broadcast starts nothing.
    assertNull(smsRetrieved(CommonStatusCodes.SUCCESS))
  }

  @Test
  fun startRejectsWhenPlayServicesRefusesTheRequest() {
    // Without the shadow, Play services' real write fails, so start settles once, with a reject.
    assertEquals("reject SMS_CONSENT_START_FAILED", start().single())
    assertNull(smsRetrieved(CommonStatusCodes.SUCCESS))
  }

  @Test
  @Config(shadows = [PlayServicesDevice::class])
  fun consentIntentForAnotherPackageOrWithAUriGrantStartsNothing() {
    start()
    // A consent intent naming another package than Play services is not started.
    assertNull(smsRetrieved(CommonStatusCodes.SUCCESS, consentIntent("com.example.spoof")))
    // A consent intent with either URI grant flag, read or write, is refused as well.
    assertNull(smsRetrieved(CommonStatusCodes.SUCCESS, consentIntent().addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)))
    assertNull(smsRetrieved(CommonStatusCodes.SUCCESS, consentIntent().addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)))
  }

  @Test
  @Config(shadows = [PlayServicesDevice::class])
  fun timeoutDropsTheReceiver() {
    start()
    // A timeout status starts no dialog and also unregisters the receiver.
    assertNull(smsRetrieved(CommonStatusCodes.TIMEOUT))
    assertNull(smsRetrieved(CommonStatusCodes.SUCCESS))
  }

  @Test
  @Config(shadows = [PlayServicesDevice::class])
  fun cancelledDialogEmitsNothingAndDropsTheReceiver() {
    start()
    smsRetrieved(CommonStatusCodes.SUCCESS)
    // A cancelled dialog emits nothing to JS.
    dialogResult(Activity.RESULT_CANCELED)
    assertTrue(context.calls.isEmpty())
    assertNull(smsRetrieved(CommonStatusCodes.SUCCESS))
  }

  @Test
  @Config(shadows = [PlayServicesDevice::class])
  fun stopAndInvalidateDropTheReceiver() {
    start()
    module.stop()
    assertNull(smsRetrieved(CommonStatusCodes.SUCCESS))
    // start registers again after stop, so invalidate has a live receiver to drop.
    start()
    module.invalidate()
    assertNull(smsRetrieved(CommonStatusCodes.SUCCESS))
  }
}
