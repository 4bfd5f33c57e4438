/*
 * Lifecycle contract for the screen orchestrator: the annotations tie each override to the
 * lifecycle event that calls it, and goBack handles a back request. The implementation loads its
 * URL in onStart.
 */
package com.galrebex.cytevik.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

internal interface PrivacyPolicyOrchestrator : LifecycleScreen {
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun goBack()

    companion object
}
