/*
 * Routes the widget-configuration activity either to login or back to its widget, and delegates
 * all other back navigation to the given BackNavigation. Login opens a deep link in a new task and
 * finishes with RESULT_CANCELED. Choosing a widget sets RESULT_OK, refreshes that widget in the
 * coroutine scope and then finishes.
 */
package com.galrebex.widget.selectcarui.selectcar

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.glance.appwidget.GlanceAppWidgetManager
import com.galrebex.presentation.BackNavigation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SelectCarNavigation(
    private val backNavigation: BackNavigation,
    private val activity: Activity,
    private val scope: CoroutineScope,
    private val updateWidget: CarCalneToViewOrchestrator,
    private val glanceAppWidgetManager: GlanceAppWidgetManager,
) : BackNavigation by backNavigation {
    fun navigateToLogin() {
        val data = Uri.parse("exampleapp://login")
        activity.startActivity(Intent(Intent.ACTION_VIEW, data).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK })
        finishWithCancel()
    }

    fun navigateToWidget(widgetId: Int) {
        // The result is set at once, but finish waits inside the coroutine until update has
        // returned for the widget's GlanceId.
        activity.setResult(Activity.RESULT_OK, activity.intent)
        val glanceId = glanceAppWidgetManager.getGlanceIdBy(widgetId)
        scope.launch {
            updateWidget.update(activity, glanceId)
            activity.finish()
        }
    }

    private fun finishWithCancel() {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }

    companion object
}
