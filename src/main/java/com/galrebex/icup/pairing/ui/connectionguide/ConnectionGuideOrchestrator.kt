package com.galrebex.icup.pairing.ui.connectionguide

import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.Lifecycle
import com.galrebex.presentation.volvo.LifecycleScreen

/**
 * This interface expresses the orchestrated view behaviours we support.
 */
interface ConnectionGuideOrchestrator : LifecycleScreen {

    /**
     * Triggered by the user when user confirms going on to pairing
     */
    fun onConfirm()

    /**
     * Redeclared so each override carries the annotation that maps it to the matching lifecycle
     * event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * Empty companion exists so createOrchestrator can be an extension on it.
     */
    companion object
}
