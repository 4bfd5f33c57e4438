package com.galrebex.car.details.ui.edit

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

/**
 * Each lifecycle callback defaults to an empty body, so implementations override only the events
 * they need.
 */
interface CarDetailsEditOrchestrator : LifecycleScreen {
    companion object CarDetailsEditOrchestratorCompanion {}

    /**
     * Lifecycle event `onPause`.
     * Delegated to Orchestrator
     */
    @Suppress("EmptyFunctionBlock")
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause() {
    }

    /**
     * Lifecycle event `onResume`.
     * Delegated to Orchestrator
     */
    @Suppress("EmptyFunctionBlock")
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume() {
    }

    /**
     * Lifecycle event `onStart`.
     * Delegated to Orchestrator
     */
    @Suppress("EmptyFunctionBlock")
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart() {
    }

    /**
     * Lifecycle event `onStop`.
     * Delegated to Orchestrator
     */
    @Suppress("EmptyFunctionBlock")
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop() {
    }

    /**
     * Called when the `Cancel` button is clicked
     */
    fun onCancelEdit()

    /**
     * Called when the `Save` button is clicked
     */
    fun onSaveNickname(nickname: String)

    /**
     * This is separate from onSaveNickname, which is called only when Save is clicked.
     */
    fun onNicknameChanged(nickname: String)
}
