/*
 * Declares the in-app message orchestrator as a LifecycleScreen whose start, resume, pause and
 * stop callbacks are annotated to fire on the matching lifecycle events. The empty companion
 * anchors the factory.
 */
package com.galrebex.communication.messages.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface InAppMessageViewOrchestrator : LifecycleScreen {
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    companion object
}
