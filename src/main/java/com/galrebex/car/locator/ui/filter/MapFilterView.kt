/*
 * Contract for the filter sheet's orchestrator, covering the user actions from the sheet and the
 * lifecycle callbacks. The @OnLifecycleEvent annotations tie onPause, onResume, onStart and onStop
 * to the matching lifecycle events.
 */
package com.galrebex.car.locator.ui.filter

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import com.galrebex.fenritix.ui.map.compose.Brand

interface MapFilterView : LifecycleScreen {

    fun onApplyClicked()

    fun setTeslaFilterChecked(isChecked: Boolean)

    fun selectBrand(brand: Brand)

    fun onResetClicked()

    fun onCloseClicked()

    fun setFenriTixChecked(isChecked: Boolean)

    fun setDanaosChecked(isChecked: Boolean)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun setDetailedStationFilterChecked(isChecked: Boolean)

    /**
     * Empty companion that lets createOrchestrator be declared as an extension on it.
     */
    companion object
}
