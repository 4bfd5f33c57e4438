/*
 * Orchestrator contract for the EX30 landing screen: continueToEx30App plus the LifecycleScreen
 * callbacks, each annotated so lifecycle observation calls it on the matching event.
 */
package com.galrebex.landingex30.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

internal interface LandingEX30Orchestrator : LifecycleScreen {
    companion object

    fun continueToEx30App()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
}
