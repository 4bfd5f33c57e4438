/*
 * Zero-argument function object that forwards each banner click to the presenter.
 */
package com.galrebex.car.software.ui.banner

internal class CarSoftwareBannerClickAction(private val presenter: CarSoftwareBannerPresenter) :
    () -> Unit {
    override fun invoke() {
        presenter.onClick()
    }
}
