/*
 * Receives widget action broadcasts and forwards each one to a SolveLorWidgetOrchestrator supplied
 * by Koin. The intent's action string picks the orchestrator method, which gets the "widgetId"
 * extra.
 */
package com.galrebex.solvelor.ui.widget.base

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kotlin.Lazy
import org.koin.java.KoinJavaComponent

class SolveLorWidgetActionsReceiver : BroadcastReceiver() {
    /**
     * Koin resolves this lazily, so the orchestrator is looked up only on the first
     * getOrchestrator call.
     */
    val handler: Lazy<SolveLorWidgetOrchestrator> = KoinJavaComponent.inject(SolveLorWidgetOrchestrator::class.java)

    override fun onReceive(context: Context, intent: Intent) {
        handleIntent(intent)
    }

    fun handleIntent(intent: Intent) {
        // An intent without the "widgetId" extra is ignored, even for navigate_to_login_action,
        // which does not use the id; unknown actions also do nothing.
        val widgetId = getWidgetId(intent) ?: return

        when (intent.action) {
            "lock_action" -> getOrchestrator().onLockClicked(widgetId)
            "unlock_action" -> getOrchestrator().onUnlockClicked(widgetId)
            "climate_on" -> getOrchestrator().onClimateStartClicked(widgetId)
            "climate_off" -> getOrchestrator().onClimateStopClicked(widgetId)
            "delete_widget_action" -> getOrchestrator().onWidgetRemoved(widgetId)
            "navigate_to_login_action" -> getOrchestrator().onRefreshRequested()
            "get_widget_status" -> getOrchestrator().onWidgetTapped(widgetId)
        }
    }

    fun getWidgetId(intent: Intent): String? {
        return intent.getStringExtra("widgetId")
    }

    fun getOrchestrator(): SolveLorWidgetOrchestrator = handler.value
}
