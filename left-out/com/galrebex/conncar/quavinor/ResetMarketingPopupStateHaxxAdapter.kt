/*
 * Wraps the service implementation so one popup state reset request can be sent by calling an
 * instance like a suspend function.
 */
package com.galrebex.conncar.quavinor

import com.google.protobuf.Empty

internal class ResetMarketingPopupStateHaxxAdapter(
  private val receiver: QuaviNorInternetServiceCoroutineImplBase
) {
  public suspend operator fun
      invoke(request: QuaviNorInternetProtos.ResetMarketingPopupStateHaxxRequest):
      Empty = receiver.resetMarketingPopupStateHaxx(request)
}
