package com.galrebex.solvelor.ui.widget.base

import com.galrebex.car.availability.domain.entity.UnavailableReason

/**
 * Presentation callbacks for the Lock/Climate widget.
 */
interface WidgetPresenter {
    /**
     * Shows the login state for the widget.
     *
     * @param widgetId The widget ID
     */
    fun showLogin(widgetId: Int)

    /**
     * Shows the "car unavailable" UI when the app cannot interact with the car.
     *
     * @param widgetId The widget ID
     * @param reason Why the car is unavailable
     */
    fun showUnavailableCar(widgetId: Int, reason: UnavailableReason)

    /**
     * Empty companion that lets the factory be called as
     * WidgetPresenter.createCallbackWidgetPresenter(...).
     */
    companion object
}
