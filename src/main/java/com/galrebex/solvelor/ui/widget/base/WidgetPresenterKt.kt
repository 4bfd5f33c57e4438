package com.galrebex.solvelor.ui.widget.base

import com.galrebex.car.availability.domain.entity.UnavailableReason

/**
 * Factory function to create WidgetPresenter with callback functions.
 */
fun WidgetPresenter.Companion.createCallbackWidgetPresenter(
    showLoginUseCase: (widgetId: Int) -> Unit,
    showUnavailableCarUseCase: (widgetId: Int, reason: UnavailableReason) -> Unit
): WidgetPresenter =
    CallbackWidgetPresenter(
        showLoginUseCase = showLoginUseCase,
        showUnavailableCarUseCase = showUnavailableCarUseCase,
    )
