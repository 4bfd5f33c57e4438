/*
 * Declares the update-completed screen's two user actions and declares the lifecycle callbacks
 * again with OnLifecycleEvent annotations, so that a lifecycle observer receives pause, resume,
 * start and stop through them.
 */
package com.galrebex.car.software.ui.ota.updatecompleted

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.orchestration.ViewOrchestrator

interface OtaUpdateCompletedViewOrchestrator : ViewOrchestrator {
    fun onBackClick()
    fun onReleaseNotesClick()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    companion object
}
