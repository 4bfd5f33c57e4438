/*
 * Declares a dismiss action and the lifecycle callbacks of an about screen. Each override is
 * annotated with its lifecycle event so that a registered lifecycle observer gets pause, resume,
 * start and stop.
 */
package com.galrebex.car.soldero.ui.about

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface AboutOrchestrator : LifecycleScreen {
    fun dismiss()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * An empty companion gives extension factories a place to attach.
     */
    companion object
}
