/*
 * Exposes widget display operations as plain function values, each bound to a method of the
 * WidgetStateController resolved from the Koin scope. Unlike the data use cases, these are
 * non-suspending and take the widget id as an Int.
 */
package com.galrebex.solvelor.domain.usecase.widget

import androidx.datastore.preferences.core.MutablePreferences
import com.galrebex.car.availability.domain.entity.UnavailableReason
import org.koin.core.scope.Scope
import app.widget2.WidgetStateController

/**
 * Binds refreshWidget, not a dedicated login view, so calling it only triggers a widget refresh.
 */
fun Scope.showLoginUseCase(): (widgetId: Int) -> Unit {
    return getWidgetUiRepository()::refreshWidget
}

fun Scope.showWidgetDetailsViewUseCase(): (widgetId: Int) -> Unit {
    return getWidgetUiRepository()::showReady
}

fun Scope.showCarNameUseCase(): (carName: String, widgetId: Int) -> Unit {
    return getWidgetUiRepository()::bindCarName
}

fun Scope.showWidgetLoadingUseCase(): (widgetId: Int) -> Unit {
    return getWidgetUiRepository()::showLoading
}

fun Scope.showUnavailableCarUseCase(): (widgetId: Int, reason: UnavailableReason) -> Unit {
    return getWidgetUiRepository()::showUnavailable
}

/**
 * The caller's updateAction receives the widget's MutablePreferences and changes them in place;
 * the controller decides when the update is applied.
 */
fun Scope.updateWidgetUseCase(): (widgetId: Int, updateAction: (MutablePreferences) -> Unit) -> Unit {
    return getWidgetUiRepository()::updateWidgetContent
}

private fun Scope.getWidgetUiRepository(): WidgetStateController {
    return get()
}
