/*
 * Implements WidgetPresenter by forwarding each call, with its arguments unchanged, to one of two
 * functions given at construction, so the presenter holds no state of its own.
 */
package com.galrebex.solvelor.ui.widget.base

import com.galrebex.car.availability.domain.entity.UnavailableReason

internal class CallbackWidgetPresenter(
    private val showLoginUseCase: (widgetId: Int) -> Unit,
    private val showUnavailableCarUseCase: (widgetId: Int, reason: UnavailableReason) -> Unit,
) : WidgetPresenter {

    override fun showLogin(widgetId: Int) {
        showLoginUseCase.invoke(widgetId)
    }

    override fun showUnavailableCar(widgetId: Int, reason: UnavailableReason) {
        showUnavailableCarUseCase.invoke(widgetId, reason)
    }
}
