/*
 * Declares the about screen's controller: a back action plus lifecycle callbacks.
 */
package com.galrebex.car.dalralix.ui.about

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface DalraLixAboutOrchestrator : LifecycleScreen {
    fun onBackClicked()

    /**
     * These annotations let a lifecycle observer receive the calls when the matching
     * Lifecycle.Event fires.
     */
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
