/*
 * Wraps the service implementation so one startup popup request can be sent by calling an instance
 * like a suspend function.
 */
package com.galrebex.conncar.quavinor

internal class GetStartupMarketingPopupAdapter(
  private val receiver: QuaviNorInternetServiceCoroutineImplBase
) {
  public suspend operator fun
      invoke(request: QuaviNorInternetProtos.GetStartupMarketingPopupRequest):
      QuaviNorInternetProtos.GetStartupMarketingPopupResponse =
    receiver.getStartupMarketingPopup(request)
}
