/*
 * Runs the Play services SMS User Consent flow for JavaScript under the name SmsUserConsent. start
 * requests a listening session with no sender filter and, on success, registers a broadcast
 * receiver and resolves true. When an SMS arrives, the receiver launches the consent activity, and
 * onActivityResult emits the approved text as an SmsUserConsentMessage device event.
 */
package com.vellavex.smsconsent

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.core.content.ContextCompat
import androidx.core.content.IntentCompat

import com.facebook.react.bridge.ActivityEventListener
import com.facebook.react.bridge.Promise
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.ReactMethod
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status

class SmsUserConsentModule(private val reactContext: ReactApplicationContext) :
        ReactContextBaseJavaModule(reactContext), ActivityEventListener {

  companion object {
    const val NAME = "SmsUserConsent"
    const val EVENT_MESSAGE = "SmsUserConsentMessage"
    private const val REQUEST_CODE = 20260
    private const val GMS_PACKAGE = "com.google.android.gms"
  }

  /**
   * Holds the one registered receiver or null; every replacement or removal passes through
   * unregisterReceiver first.
   */
  private var receiver: BroadcastReceiver? = null

  init {
    // Registering here lets onActivityResult see the dialog's result; invalidate removes the
    // listener again.
    reactContext.addActivityEventListener(this)
  }

  override fun getName(): String = NAME

  @ReactMethod
  fun start(promise: Promise) {
    unregisterReceiver()
    SmsRetriever.getClient(reactContext)
            .startSmsUserConsent(null)
            .addOnSuccessListener {
              registerReceiver()
              promise.resolve(true)
            }
            .addOnFailureListener { error -> promise.reject("SMS_CONSENT_START_FAILED", error.message, error) }
  }

  @ReactMethod
  fun stop() {
    unregisterReceiver()
  }

  private fun registerReceiver() {
    // A second start's success may arrive before the first is stopped; keep only the newest.
    unregisterReceiver()
    val newReceiver =
            object : BroadcastReceiver() {
              override fun onReceive(context: Context, intent: Intent) {
                if (intent.action != SmsRetriever.SMS_RETRIEVED_ACTION) return
                val extras = intent.extras ?: return
                // A missing status leaves statusCode null, so neither branch below runs.
                val statusCode = IntentCompat.getParcelableExtra(intent, SmsRetriever.EXTRA_STATUS, Status::class.java)?.statusCode

                when (statusCode) {
                  CommonStatusCodes.SUCCESS -> {
                    val consentIntent =
                            IntentCompat.getParcelableExtra(
                                    intent,
                                    SmsRetriever.EXTRA_CONSENT_INTENT,
                                    Intent::class.java,
                            )
                            ?: return
                    showConsentDialog(consentIntent)
                  }
                  // After a timeout nothing more arrives for this session, so listening stops
                  // until start is called again.
                  CommonStatusCodes.TIMEOUT -> {
                    unregisterReceiver()
                  }
                }

                // Not reached when the extras or the consent intent are missing, because those
                // paths return early.
                extras.clear()
              }
            }

    // Requiring SEND_PERMISSION limits senders to holders of that permission; the receiver must be
    // exported because the broadcast comes from Play services.
    ContextCompat.registerReceiver(
            reactContext,
            newReceiver,
            IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED,
    )
    receiver = newReceiver
  }

  private fun showConsentDialog(consentIntent: Intent) {
    // Uses the activity the intent resolves to, falling back to its explicit component; a null
    // result fails the package check below.
    val targetComponent = consentIntent.resolveActivity(reactContext.packageManager) ?: consentIntent.component
    // Reject consent intents that would grant URI permissions.
    val hasUriGrantFlags = (consentIntent.flags and (Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION)) != 0
    if (targetComponent?.packageName == GMS_PACKAGE && !hasUriGrantFlags) {
      // Without a current activity the intent is dropped and the receiver stays registered.
      val activity = reactContext.currentActivity ?: return
      try {
        activity.startActivityForResult(consentIntent, REQUEST_CODE)
      } catch (_: Exception) {
        // Dialog could not be shown; ignored.
      }
    }
  }

  override fun onActivityResult(activity: Activity, requestCode: Int, resultCode: Int, data: Intent?) {
    if (requestCode != REQUEST_CODE) return
    // Removed whatever the result, so a declined dialog also ends listening.
    unregisterReceiver()

    if (resultCode == Activity.RESULT_OK && data != null) {
      val message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
      if (message != null) {
        reactContext.emitDeviceEvent(EVENT_MESSAGE, message)
      }
    }
  }

  override fun onNewIntent(intent: Intent) {
    // No-op.
  }

  private fun unregisterReceiver() {
    receiver?.let {
      try {
        reactContext.unregisterReceiver(it)
      } catch (_: IllegalArgumentException) {
        // Receiver was already unregistered.
      }
    }
    receiver = null
  }

  /**
   * Releases the receiver and activity listener when the React instance is torn down, before the
   * base cleanup.
   */
  override fun invalidate() {
    unregisterReceiver()
    reactContext.removeActivityEventListener(this)
    super.invalidate()
  }
}
