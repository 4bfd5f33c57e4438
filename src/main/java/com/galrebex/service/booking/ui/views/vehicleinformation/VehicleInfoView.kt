package com.galrebex.service.booking.ui.views.vehicleinformation

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

/**
 * Interface for the Parch-defined screen for the vehicle info screen. It extends the
 * LifecycleScreen interface to handle the lifecycle events.
 */
interface VehicleInfoView : LifecycleScreen {
    /** Refreshes the information about the vehicle in the view. */
    fun refreshInformation()

    /** Shows the registration number in the view. */
    fun showRegistrationNumber(registrationNumber: String)

    fun showLoading()

    /** Shows the mileage of the vehicle in the view. */
    fun showMileage(mileage: String)

    /**
     * These annotations make the lifecycle observer call each method on the matching event.
     * Without them the calls stop.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME) override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START) override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE) override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP) override fun onStop()

    /**
     * The companion is empty so that functions such as createOrchestrator can be attached to it as
     * extensions.
     */
    companion object
}
