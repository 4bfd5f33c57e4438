package com.galrebex.solvelor.domain.usecase.widget

import app.widget2.WidgetScheduler
import org.koin.core.scope.Scope

/**
 * The bound reference resolves the widget scheduler once, when this use case is built, not on each
 * call. Enabling and disabling switch the widget's component on and off (WidgetScheduler's
 * scheduleUpdate and cancelUpdate).
 */
fun Scope.disableWidgetUseCase(): (Class<*>) -> Unit =
    widgetRepository()::cancelUpdate

fun Scope.enableWidgetUseCase(): (Class<*>) -> Unit =
    widgetRepository()::scheduleUpdate

private fun Scope.widgetRepository(): WidgetScheduler = get<WidgetScheduler>()
