/*
 * Declares the onboarding screen's entry point, one handler per user action, and lifecycle
 * callbacks annotated for start, resume, pause and stop events.
 */
package com.galrebex.privorio.ui.onboarding

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

internal interface PrivorioOnboardingOrchestrator : LifecycleScreen {

    /**
     * Empty so that factory functions can be added to it as extensions.
     */
    companion object

    fun start()

    fun onLearnMoreClicked()

    fun onTermsClicked()

    fun onScanQrCodeClicked()

    fun onNextClicked()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
}
