/*
 * Contract for the manage car orchestrator: user actions, all but the digital key one carrying the
 * ManageableCar they act on, plus lifecycle callbacks.
 */
package com.galrebex.car.garage.ui.managecar

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.car.garage.domain.garage.ManageableCar
import com.galrebex.presentation.volvo.LifecycleScreen

interface ManageCarViewOrchestrator : LifecycleScreen {
    /**
     * This empty companion lets createViewOrchestrator attach as an extension function.
     */
    companion object

    fun onDigitalKeyClicked()
    fun onManageDriversClicked(car: ManageableCar)
    fun onRemoveCarClicked(car: ManageableCar)
    fun onSelectCarClicked(car: ManageableCar)
    /**
     * These annotations make a lifecycle observer call the methods on the matching start, stop,
     * pause and resume events.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()
}
