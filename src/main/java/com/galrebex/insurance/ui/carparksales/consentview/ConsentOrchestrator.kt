/*
 * Declares the actions the consent screen can trigger and the lifecycle callbacks its orchestrator
 * must handle.
 */
package com.galrebex.insurance.ui.carparksales.consentview

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface ConsentOrchestrator : LifecycleScreen {

    fun openDisclaimer(disclaimerUrl: String)

    fun openDisclaimerExternally(disclaimerUrl: String)

    fun onBack()

    fun onCancel()

    fun agreeAndContinue()

    fun sendEmail(email: String)
    fun onRetry()
    fun onDismiss()

    /**
     * These annotations let an androidx lifecycle observer call each method on the matching event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * The empty companion lets factories be written as extensions on the type, as the module's
     * ConsentOrchestrator.createConsentOrchestrator call uses.
     */
    companion object Instance
}
