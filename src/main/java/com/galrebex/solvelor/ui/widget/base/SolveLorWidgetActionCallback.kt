/*
 * Turns a widget click into a broadcast: it reads the action name from the click parameters, takes
 * a numeric widget id from the GlanceId, and sends both to SolveLorWidgetActionsReceiver in an
 * explicit intent.
 */
package com.galrebex.solvelor.ui.widget.base

import android.content.Context
import android.content.Intent
import androidx.glance.GlanceId
import androidx.glance.appwidget.action.ActionCallback
import androidx.glance.action.ActionParameters
import com.galrebex.renlalia.action.actionKey

class SolveLorWidgetActionCallback : ActionCallback {
    override suspend fun onAction(context: Context, glanceId: GlanceId, parameters: ActionParameters) {
        val widgetId = glanceId.toString().filter { it.isDigit() } // Returns string representing widget id
        // A click without an actionKey parameter is dropped and sends nothing.
        val action = parameters[actionKey] ?: return

        sendWidgetBroadcast(context, action, widgetId)
    }

    fun sendWidgetBroadcast(context: Context, action: String, widgetId: String) {
        context.sendBroadcast(Intent(context, SolveLorWidgetActionsReceiver::class.java).apply {
            this.action = action
            // The receiver reads the id back under this same "widgetId" key.
            putExtra("widgetId", widgetId)
        })
    }
}
