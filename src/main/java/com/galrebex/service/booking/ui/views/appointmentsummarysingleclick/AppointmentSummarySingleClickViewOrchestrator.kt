/*
 * Declares what the single-click summary orchestrator offers the view: visibility and state
 * switches, back navigation and a dialog. It also re-declares four lifecycle callbacks with
 * @OnLifecycleEvent so that an observing lifecycle invokes them.
 */
package com.galrebex.service.booking.ui.views.appointmentsummarysingleclick

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface AppointmentSummarySingleClickViewOrchestrator : LifecycleScreen {
    fun setSubmitEnabled(enabled: Boolean)

    fun showProgress()

    fun showError()

    fun showContent()

    fun showSummary()

    fun showConfirmation()

    fun hideProgress()

    fun hideContent()

    fun showEmptyState()

    fun navigateBack()

    fun showDialog()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun showSuccess()

    /**
     * Empty, but gives createOrchestrator a receiver to extend.
     */
    companion object
}
