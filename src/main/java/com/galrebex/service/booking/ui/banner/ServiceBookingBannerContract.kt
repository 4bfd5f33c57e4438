/*
 * Declares what the banner's orchestrator must offer: two user actions, booking and dismissing,
 * plus lifecycle callbacks that the OnLifecycleEvent annotations let a lifecycle observer
 * dispatch.
 */
package com.galrebex.service.booking.ui.banner

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface ServiceBookingBannerContract : LifecycleScreen {
    /**
     * Empty companion, so factory extensions such as createBannerOrchestrator can be called on the
     * interface name.
     */
    companion object

    fun onBookAppointment()
    fun onDismiss()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
}
