/*
 * Zero-argument function object that forwards each banner dismissal to the presenter.
 */
package com.galrebex.car.software.ui.banner

internal class CarSoftwareBannerDismissAction(private val presenter: CarSoftwareBannerPresenter) :
    () -> Unit {
    override fun invoke() {
        presenter.onDismiss()
    }
}
