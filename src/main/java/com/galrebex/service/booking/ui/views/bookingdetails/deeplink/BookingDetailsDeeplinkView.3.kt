package com.galrebex.service.booking.ui.views.bookingdetails.deeplink

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

/**
 * Each annotated callback runs when an observed lifecycle emits the matching event.
 */
interface BookingDetailsDeeplinkView : LifecycleScreen {

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun showError()

    fun showBookingDetails()

    fun showCancelButton()

    fun showDealerInformation()

    fun showContent()

    /**
     * Kept empty so factories can be declared as extensions on the companion.
     */
    companion object
}
