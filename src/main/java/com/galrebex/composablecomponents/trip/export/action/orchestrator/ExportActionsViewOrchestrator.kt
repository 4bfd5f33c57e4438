/*
 * Declares the contract for the export-actions orchestrator: a click handler for an ActionType
 * plus the Orchestrator lifecycle hooks, each tied to its androidx lifecycle event.
 */
package com.galrebex.composablecomponents.trip.export.action.orchestrator

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.composablecomponents.trip.export.action.entity.ActionType
import com.galrebex.parch.Orchestrator

interface ExportActionsViewOrchestrator : Orchestrator {
    fun onExportActionClick(actionType: ActionType)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * Empty companion, kept as the receiver for the createExportActionsViewOrchestrator factory
     * extension.
     */
    companion object
}
