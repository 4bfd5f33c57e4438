/*
 * Declares the screen controller: one user action plus four lifecycle callbacks, each annotated
 * with its lifecycle event. The named companion lets create be attached as an extension.
 */
package com.galrebex.car.garage.ui.endownership.factoryresetguide.icup.initial

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface FactoryResetGuideIcupInitialOrchestrator : LifecycleScreen {

    fun onNextTapped()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    companion object Factory
}
