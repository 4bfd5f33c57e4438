/*
 * Builds the WidgetStateController for the widget UI, handing the caller's Context,
 * CoroutineScope, GlanceAppWidgetManager and SolveLorWidget unchanged to WidgetUiRepositoryImpl;
 * nothing is cached here, so each call yields a new instance.
 */
package com.galrebex.solvelor.data.repository.widget

import android.content.Context

import androidx.glance.appwidget.GlanceAppWidgetManager

import app.widget2.WidgetStateController

import com.galrebex.solvelor.ui.widget.base.SolveLorWidget

import kotlinx.coroutines.CoroutineScope

internal fun WidgetStateController.Companion.createWidgetUiRepository(
    context: Context,
    scope: CoroutineScope,
    glanceAppWidgetManager: GlanceAppWidgetManager,
    widget: SolveLorWidget,
): WidgetStateController {
    return WidgetUiRepositoryImpl(context, scope, glanceAppWidgetManager, widget)
}
