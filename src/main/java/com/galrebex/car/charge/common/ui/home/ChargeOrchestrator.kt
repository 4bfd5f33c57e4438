/*
 * Declares the charge screen's controller: one navigation action plus the four lifecycle
 * callbacks. Each callback is annotated with the Lifecycle event of the same name.
 */
package com.galrebex.car.charge.common.ui.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.LifecycleScreen

interface ChargeOrchestrator : LifecycleScreen {
    /**
     * Present so factory functions can be declared as extensions on it.
     */
    companion object

    fun navigateToCharge(vin: Vin)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
}
