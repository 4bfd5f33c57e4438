/*
 * Defines what the map view can ask of its orchestrator: choosing, confirming and reloading
 * retailers. @OnLifecycleEvent marks the four callbacks to be called on the matching lifecycle
 * events.
 */
package com.galrebex.paymentcomponent.ui.smartcomponents.retailerselection.map

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.paymentcomponent.ui.smartcomponents.retailerselection.entity.RetailerUiModel
import com.galrebex.presentation.volvo.LifecycleScreen

internal interface RetailerSelectionMapViewOrchestrator : LifecycleScreen {
    /**
     * Receiver for the createOrchestrator extension in the factory file.
     */
    companion object
    /**
     * Accepts null and hands it to the view as is.
     */
    fun selectRetailer(retailer: RetailerUiModel?)
    fun confirmRetailer(retailer: RetailerUiModel)
    fun retryLoad()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
}
