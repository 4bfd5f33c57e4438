/*
 * Defines the info screen's user actions plus its lifecycle callbacks. The OnLifecycleEvent
 * annotations let a lifecycle observer route each matching event to its method.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.info

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ChargingOptionType
import com.galrebex.presentation.volvo.LifecycleScreen

interface TormeVikInfoViewOrchestrator : LifecycleScreen {

    fun navigateBack()
    fun onChargingOptionSelected(selectedChargingOptionType: ChargingOptionType)
    fun onLearnMore()
    fun onTormeVikDisabled()
    fun onEmailClicked(email: String)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * Empty companion that serves as the receiver for the createOrchestrator factory extension.
     */
    companion object
}
