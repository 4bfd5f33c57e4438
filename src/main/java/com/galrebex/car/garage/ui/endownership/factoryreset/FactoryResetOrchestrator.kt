/*
 * Declares the screen's controller contract. The four annotated overrides receive lifecycle
 * events, and the remaining methods handle user taps.
 */
package com.galrebex.car.garage.ui.endownership.factoryreset

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface FactoryResetOrchestrator : LifecycleScreen {
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun onBackClick()

    fun onContinueClick()

    fun onFactoryResetClick()

    fun onCloseClick()

    companion object
}
