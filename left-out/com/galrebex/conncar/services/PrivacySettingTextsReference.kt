/*
 * Wraps a PrivacySettingsCoroutineImplBase as a suspending function value that can be used
 * wherever that function type is expected.
 */
package com.galrebex.conncar.services

/**
 * Bound reference to [PrivacySettingsCoroutineImplBase.getPrivacySettingTexts] for the
 * service binding.
 */
internal class PrivacySettingTextsReference(
    private val receiver: PrivacySettingsCoroutineImplBase,
) : suspend (ServicesProtos.GetPrivacySettingTextsRequest) -> ServicesProtos.PrivacySettingTextsResponse {
  /**
   * Forwards the request unchanged, so the receiver's result or exception passes straight through
   * to the caller.
   */
  override suspend operator fun invoke(request: ServicesProtos.GetPrivacySettingTextsRequest): ServicesProtos.PrivacySettingTextsResponse =
      receiver.getPrivacySettingTexts(request)
}
