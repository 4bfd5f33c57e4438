/*
 * Wraps the receiver's onDismiss as a no-argument function for the Compose banner view.
 */
package com.galrebex.car.software.ui.cartab.banner

private class CarSoftwareBannerComposeViewOnDismiss(private val receiver: CarSoftwareBannerActions) : Function0<Unit> {
  override operator fun invoke(): Unit = receiver.onDismiss()
}
