/*
 * Declares what a welcome screen must do: five show methods pick which state it displays, and four
 * lifecycle overrides carry OnLifecycleEvent tags, so registering it as an observer routes pause,
 * resume, start and stop to them.
 */
package com.galrebex.welcome.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

/**
 * Exposes the events of the screen to be used from the firing component.
 */
internal interface WelcomeView : LifecycleScreen {

    fun showError()

    fun showPairingScreen()

    fun showPrivorioOnboarding()

    fun showEX30Redirect()

    fun showWelcomeContent()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
}
