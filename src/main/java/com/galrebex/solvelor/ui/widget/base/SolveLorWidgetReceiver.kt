/*
 * Forwards widget lifecycle events as explicit broadcasts to SolveLorWidgetActionsReceiver. After
 * an update, each widget id gets a get_widget_status request. After deletion, each id gets a
 * delete_widget_action request. In both cases the id is carried as a String extra named widgetId.
 */
package com.galrebex.solvelor.ui.widget.base

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver

class SolveLorWidgetReceiver : GlanceAppWidgetReceiver() {

    /**
     * Each read of this property builds a new SolveLorWidget instance.
     */
    override val glanceAppWidget: GlanceAppWidget
        get() = SolveLorWidget()

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        // After the framework update, each widget id is sent on to
        // SolveLorWidgetActionsReceiver to request fresh status.
        appWidgetIds.forEach { widgetId -> sendWidgetStatusRequest(widgetId, context) }
    }

    /**
     * The Int id is converted to a String, so the receiving side must read widgetId as a string;
     * reading it as an int returns the default value.
     */
    fun sendWidgetStatusRequest(widgetId: Int, context: Context) {
        val intent = Intent(context, SolveLorWidgetActionsReceiver::class.java)
        intent.action = "get_widget_status"
        intent.putExtra("widgetId", widgetId.toString())
        context.sendBroadcast(intent)
    }

    fun sendDeleteWidgetRequest(context: Context, widgetId: String) {
        val intent = Intent(context, SolveLorWidgetActionsReceiver::class.java)
        intent.action = "delete_widget_action"
        intent.putExtra("widgetId", widgetId)
        context.sendBroadcast(intent)
    }


    /**
     * Ids arrive here as Int and are converted before the call, to match the String parameter of
     * sendDeleteWidgetRequest.
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        appWidgetIds.forEach { widgetId ->  sendDeleteWidgetRequest(context, widgetId.toString())}
    }
}
