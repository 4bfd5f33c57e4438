/*
 * Declares the commands that move the wizard between its steps and its help, success and error
 * states. It also declares lifecycle callbacks, each bound to its matching lifecycle event through
 * OnLifecycleEvent.
 */
package com.galrebex.lantetra.ui.classic.linkingwizard

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface WizardOrchestrator : LifecycleScreen {
    fun showLoading()

    fun showActivateHotspotStep()

    fun showConnectHotspotStep()

    fun showOpenInCarAppStep()

    fun showScanCodeStep()

    fun showCantFindApp()

    fun showCantSeeCode()

    fun showSuccess()

    fun showError()

    fun showHelp()

    fun showLinkingComplete()

    /**
     * Each of these overrides re-declares a LifecycleScreen method in order to attach its event
     * annotation.
     */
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
