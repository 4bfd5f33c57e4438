/*
 * Defines what the variant selection screen's orchestrator exposes: resetting, showing a charging
 * option and clearing the selection, plus callbacks bound to the matching Lifecycle events.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.variant

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import app.insights.ChargingOption

internal interface TormeVikVariantSelectionView : LifecycleScreen {

    fun reset()

    fun showState(value: ChargingOption)

    fun clearSelection()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * The empty companion gives extension factories such as createOrchestrator a receiver.
     */
    companion object
}
