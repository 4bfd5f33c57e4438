/*
 * Contract the orchestrator implements: user actions to open security settings or exit, plus
 * lifecycle callbacks that a lifecycle observer calls on pause, resume, start and stop.
 */
package com.galrebex.solvelor.ui.externalscreen.unlockconfirmation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface UnlockConfirmationView : LifecycleScreen {
    companion object

    fun openSecuritySettings()
    fun exitScreen()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    /**
     * The orchestrator runs its device security check here.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
}
