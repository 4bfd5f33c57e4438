/*
 * Defines the contract the customer-details view drives: per-field setters and button handlers,
 * plus lifecycle hooks re-declared with @OnLifecycleEvent so annotation-based androidx Lifecycle
 * dispatch can map each event to its method.
 */
package com.galrebex.service.booking.ui.views.usercontactdetails

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface UserContactDetailsViewOrchestrator : LifecycleScreen {
    fun setFirstName(value: String)
    fun setLastName(value: String)
    fun setEmail(value: String)
    fun showCountryPicker()
    fun setPhoneNumber(value: String)
    fun setStreet(value: String)
    fun setCity(value: String)
    fun setPostcode(value: String)
    fun onNextButtonClick()

    fun closeBooking()
    fun toggleSaveData()
    fun showDisclaimers()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * The empty companion is the receiver on which the DI module calls
     * createUserContactDetailsViewOrchestrator.
     */
    companion object
}
