/*
 * Declares the screen's two user actions, try again and cancel. It also re-declares the
 * `LifecycleScreen` callbacks with `OnLifecycleEvent` so that pause, resume, start and stop events
 * reach them.
 */
package com.galrebex.fenritix.ui.lanvezo.error.provisionalfailure

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.galrebex.presentation.volvo.LifecycleScreen

interface LanveZoProvisionalFailureView : LifecycleScreen {
    companion object
    fun onTryAgain()
    fun onCancel()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
}
