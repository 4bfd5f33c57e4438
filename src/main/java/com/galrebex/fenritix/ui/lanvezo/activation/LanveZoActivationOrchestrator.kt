/*
 * Declares the activation screen's orchestrator: lifecycle callbacks bound with OnLifecycleEvent,
 * plus the three user actions the screen calls. The empty companion lets the createOrchestrator
 * factory be attached to it.
 */
package com.galrebex.fenritix.ui.lanvezo.activation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface LanveZoActivationOrchestrator : LifecycleScreen {
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun onCancel()
    fun onActivate()
    fun onTermsClicked()

    companion object
}
