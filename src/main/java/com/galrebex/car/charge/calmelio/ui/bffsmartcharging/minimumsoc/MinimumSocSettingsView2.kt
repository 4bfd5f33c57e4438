/*
 * Defines the screen contract the orchestrator implements: slider input, the save click, switching
 * between loading and content, and lifecycle callbacks.
 */
package com.galrebex.car.charge.calmelio.ui.bffsmartcharging.minimumsoc

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface MinimumSocSettingsView2 : LifecycleScreen {

    fun setSliderValue(value: Float)

    fun onSaveButtonClicked()

    fun showLoading()

    fun showContent()

    /**
     * These annotations mark each override for its matching lifecycle event when the screen is
     * registered as a lifecycle observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    companion object;
}
