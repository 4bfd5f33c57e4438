package com.galrebex.solvelor.domain.usecase.widget

import widgetrepository.WidgetRepository
import org.koin.core.scope.Scope

/**
 * The bound reference resolves WidgetRepository once, when this use case is built, not on each
 * call.
 */
fun Scope.disableWidgetUseCase(): (Class<*>) -> Unit =
    widgetRepository()::disableWidget

fun Scope.enableWidgetUseCase(): (Class<*>) -> Unit =
    widgetRepository()::enableWidget

private fun Scope.widgetRepository(): WidgetRepository = get<WidgetRepository>()
