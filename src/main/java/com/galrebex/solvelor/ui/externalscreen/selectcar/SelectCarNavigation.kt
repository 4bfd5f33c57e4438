/*
 * Carries out the select-car screen's exits: opening login, cancelling, or confirming a widget and
 * refreshing it before the activity closes. The orchestrator calls these methods, and each exit
 * sets the activity result before finishing, while back handling is delegated to the given
 * ScreenCloser. A separate broadcast asks the widget actions receiver for a status update.
 */
package com.galrebex.solvelor.ui.externalscreen.selectcar

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.glance.appwidget.state.updateAppWidgetState
import com.galrebex.solvelor.ui.widget.base.SolveLorWidget
import com.galrebex.solvelor.ui.widget.base.SolveLorWidgetActionsReceiver
import com.galrebex.presentation.ScreenCloser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SelectCarNavigation(
    private val backNavigation: ScreenCloser,
    private val activity: Activity,
    private val scope: CoroutineScope,
    private val solveLorWidget: SolveLorWidget,
    private val glanceAppWidgetManager: GlanceAppWidgetManager
) : ScreenCloser by backNavigation {

    /**
     * Starts the login deep link in a new task, then cancels and closes this screen.
     */
    fun openLogin() {
        Intent(Intent.ACTION_VIEW, Uri.parse("exampleapp://login")).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }.let {
            activity.startActivity(it)
            finishWithCancel()
        }
    }

    /**
     * A null glance id means the launch intent names no widget known to this app, so the screen
     * cancels; otherwise nothing happens.
     */
    fun finishIfWidgetMissing() {
        GlanceAppWidgetManager(activity)
            .getGlanceIdBy(activity.intent)
            ?: finishWithCancel()
    }

    fun finishWithCancel() {
        activity.setResult(Activity.RESULT_CANCELED)
        activity.finish()
    }

    fun navigateToWidget(widgetId: Int) {
        // The result reuses the launch intent, so the host gets its original extras back; finish
        // waits until the widget state is touched and the widget has been updated.
        activity.setResult(Activity.RESULT_OK, activity.intent)

        val glanceId = glanceAppWidgetManager.getGlanceIdBy(widgetId)
        // Touch the widget state and refresh the widget before closing
        scope.launch {
            updateAppWidgetState(activity, glanceId) { }
            solveLorWidget.update(activity, glanceId)
            activity.finish()
        }
    }

    fun requestWidgetStatus(widgetId: String) {
        val intent = Intent(activity, SolveLorWidgetActionsReceiver::class.java).apply {
            action = "get_widget_status"
            putExtra("widgetId", widgetId)
        }
        activity.sendBroadcast(intent)
    }
}
