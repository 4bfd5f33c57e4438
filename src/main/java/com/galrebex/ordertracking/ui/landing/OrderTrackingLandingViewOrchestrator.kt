/*
 * Declares the contract between the landing screen's UI and its logic. User actions and screen
 * size changes arrive as calls, and the lifecycle callbacks are tagged with their Lifecycle
 * events.
 */
package com.galrebex.ordertracking.ui.landing

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import app.model.BannerData

interface OrderTrackingLandingViewOrchestrator : LifecycleScreen {
    fun callPhoneNumber(phoneNumber: String)
    fun onRetry()
    fun showError(error: Exception)
    fun onBackClicked()
    fun onBannerClicked(bannerData: BannerData)
    fun openUrl(url: String)
    fun onOrderItemSelected(item: TimelineItem)
    fun onRefresh()
    fun openRetailerAddress(address: String)
    fun onCarSwitchClicked()
    fun onCarSwitchDismissed()
    fun onAccountLinkingClicked()
    fun onInboxBellClicked()
    fun onOrderDetailsClicked()
    fun onStatusCardClicked()
    fun onItemClicked(item: TimelineItem)
    fun openMap(address: String)
    fun onScreenSizeChanged(screenWidthPixels: Int, screenHeightPixels: Int)

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    /**
     * The empty companion object exists so the factory can declare create as an extension on it.
     */
    companion object;
}
