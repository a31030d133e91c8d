package com.vellavex.smsconsent

import com.facebook.react.BaseReactPackage

class SmsUserConsentPackage : BaseReactPackage() {

  override fun getModule(
            name: String,
            reactContext: com.facebook.react.bridge.ReactApplicationContext,
  ): com.facebook.react.bridge.NativeModule? =
          if (name == SmsUserConsentModule.NAME) SmsUserConsentModule(reactContext) else null

  override fun getReactModuleInfoProvider(): com.facebook.react.module.model.ReactModuleInfoProvider =
          com.facebook.react.module.model.ReactModuleInfoProvider {
    // The four false flags mean canOverrideExistingModule, needsEagerInit, isCxxModule and
    // isTurboModule, as in AppInstallPackage.
    mapOf(
            SmsUserConsentModule.NAME to
                    com.facebook.react.module.model.ReactModuleInfo(
                            SmsUserConsentModule.NAME,
                            SmsUserConsentModule::class.java.name,
                            false,
                            false,
                            false,
                            false,
                    )
    )
  }
}
