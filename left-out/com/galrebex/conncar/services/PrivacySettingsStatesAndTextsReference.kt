/*
 * Wraps a PrivacySettingsCoroutineImplBase so its combined states-and-texts query can be called as
 * a plain suspending function of one request.
 */
package com.galrebex.conncar.services

/**
 * Bound reference to [PrivacySettingsCoroutineImplBase.getPrivacySettingsStatesAndTexts] for the
 * service binding.
 */
internal class PrivacySettingsStatesAndTextsReference(
    private val receiver: PrivacySettingsCoroutineImplBase,
) : suspend (ServicesProtos.GetPrivacySettingsStatesAndTextsRequest) -> ServicesProtos.PrivacySettingsStatesAndTextsResponse {
  /**
   * Returns exactly what the receiver returns and keeps nothing between calls.
   */
  override suspend operator fun invoke(request: ServicesProtos.GetPrivacySettingsStatesAndTextsRequest): ServicesProtos.PrivacySettingsStatesAndTextsResponse =
      receiver.getPrivacySettingsStatesAndTexts(request)
}
