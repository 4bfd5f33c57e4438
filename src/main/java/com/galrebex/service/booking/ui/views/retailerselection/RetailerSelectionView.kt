package com.galrebex.service.booking.ui.views.retailerselection

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import com.galrebex.service.booking.ui.views.EventHandler

/**
 * Lifecycle callbacks carry OnLifecycleEvent so that an observer registered with a Lifecycle calls
 * them on the matching event.
 */
interface RetailerSelectionView : LifecycleScreen, EventHandler<RetailerSelectionAction> {

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * The empty companion lets the factory be called as
     * RetailerSelectionView.createRetailerSelectionViewOrchestrator.
     */
    companion object
}
