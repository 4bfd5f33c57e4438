/*
 * Contract for the invite welcome orchestrator: a close action plus lifecycle callbacks that an
 * observer calls on the matching events.
 */
package com.galrebex.car.garage.ui.invites.welcome

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface InviteWelcomeViewOrchestrator : LifecycleScreen {
    /**
     * This empty companion lets createViewOrchestrator attach as an extension function.
     */
    companion object

    fun onCloseClicked()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()
}
