package com.galrebex.car.garage.ui.carswitch

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

/**
 * Orchestrates [CarSwitchView].
 */
interface CarSwitchViewOrchestrator : LifecycleScreen {
    /**
     * A car was selected from the available car list, and should be saved as the selected car.
     */
    fun selectCar(vin: String)

    /**
     * Called whenever it is requested to close the current page.
     */
    fun onCloseRequested()

    /**
     * The lifecycle annotations are declared on the interface, so implementations get these
     * callbacks when registered as an annotation-driven lifecycle observer.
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
     * Companion object to help create [CarSwitchViewOrchestrator].
     */
    companion object
}
