/*
 * Wraps the service implementation so one popup consent request can be sent by calling an instance
 * like a suspend function.
 */
package com.galrebex.conncar.quavinor

import com.google.protobuf.Empty

internal class SetStartupMarketingPopupConsentAdapter(
  private val receiver: QuaviNorInternetServiceCoroutineImplBase
) {
  public suspend operator fun
      invoke(request: QuaviNorInternetProtos.SetStartupMarketingPopupConsentRequest):
      Empty = receiver.setStartupMarketingPopupConsent(request)
}
