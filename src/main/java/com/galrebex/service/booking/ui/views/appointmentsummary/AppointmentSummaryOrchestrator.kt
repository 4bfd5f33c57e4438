/*
 * Declares what the appointment summary flow asks of its screen: showing progress, errors and the
 * consent dialog, toggling the continue button, and switching between review, details, summary and
 * confirmation content.
 */
package com.galrebex.service.booking.ui.views.appointmentsummary

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent

import com.galrebex.presentation.volvo.LifecycleScreen

interface AppointmentSummaryOrchestrator : LifecycleScreen {
    fun showBookingReview()
    fun setContinueEnabled(enabled: Boolean)
    fun showProgress()
    fun hideProgress()
    fun showDetails()
    fun showSummary()
    fun showConfirmation()
    fun showErrorMessage()
    fun hideErrorMessage()
    fun refreshContent()
    fun showConsentDialog()
    fun hideConsentDialog()

    /**
     * These annotations only take effect once an implementation is registered as an observer on a
     * Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    companion object
}
