/*
 * Exposes widget-to-VIN storage as plain suspend function values: each factory resolves a
 * WidgetVinRepository from the Koin scope and returns a bound reference to one of its methods.
 */
package com.galrebex.solvelor.domain.usecase.widget

import kotlinx.coroutines.flow.Flow
import org.koin.core.scope.Scope
import app.widget2.WidgetVinRepository

fun Scope.getVinForWidgetUseCase(): suspend (widgetId: String) -> Flow<String?> {
    return getWidgetDataRepository()::observeVin
}

fun Scope.setVinForWidgetUseCase(): suspend (widgetId: String, vinId: String) -> Unit {
    return getWidgetDataRepository()::assignVin
}

fun Scope.deleteWidgetUseCase(): suspend (widgetId: String) -> Unit {
    return getWidgetDataRepository()::clearVin
}

/**
 * Resolved on every factory call, so each returned reference binds the instance the scope yields
 * at that moment.
 */
private fun Scope.getWidgetDataRepository(): WidgetVinRepository {
    return get()
}
