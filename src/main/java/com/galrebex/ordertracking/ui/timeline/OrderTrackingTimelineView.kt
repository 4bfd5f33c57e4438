/*
 * Defines the screen contract an orchestrator implements: lifecycle callbacks plus handlers for
 * retailer, preorder, car and image events.
 */
package com.galrebex.ordertracking.ui.timeline

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface OrderTrackingTimelineView : LifecycleScreen {
    /**
     * Each annotation has the lifecycle call this method when the matching event reaches it as an
     * observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun onRetailerPhoneClick(phoneNumber: String)
    fun onRetailerAddressClick(address: String)
    fun onRetailerDirectionsClick(address: String)
    fun onCustomizePreorderClick(url: String)
    fun setScreenSize(screenWidthPixels: Int, screenHeightPixels: Int)
    fun onConnectYourVolvoClick()
    fun onOrderDetailsClick()
    fun onPairCarClick()
    fun loadRetailerInfo(item: TimelineItem)
    fun loadCustomizePreorderUrl(item: TimelineItem)
    fun onImageLoadFailed(error: Exception)

    /**
     * Empty, so extension functions such as createOrchestrator can be called on the interface
     * name.
     */
    companion object
}
