/*
 * Declares the contract the view uses to drive the second factory-reset guide screen: one click
 * handler plus lifecycle callbacks, each tagged with its matching Lifecycle event.
 */
package com.galrebex.car.garage.ui.endownership.factoryresetguide.icup.second

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

internal interface CarSoftwareFailureOrchestrator : LifecycleScreen {

    fun onRemoveCarClicked()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * The empty companion lets factory extensions such as create be defined on this interface.
     */
    companion object
}
