/*
 * Declares the consent screen's user actions and lifecycle callbacks. Each lifecycle override is
 * annotated so that it runs on the matching Lifecycle event once the implementation is registered
 * as an observer.
 */
package com.galrebex.teltavan.ui.safetycoachconsent

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

public interface TeltaVanConsentOrchestrator : LifecycleScreen {
    fun onConsentClick()

    fun openLink(url: String)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun onDontConsentClick()

    fun onDecline()

    /**
     * Receiver for createOrchestrator.
     */
    companion object
}
