/*
 * Defines the orchestrator contract: screen actions plus lifecycle callbacks tagged with
 * OnLifecycleEvent, so a lifecycle observer can invoke them. The empty companion exists to receive
 * the create extension.
 */
package com.galrebex.fenritix.ui.paymentmethod.visapayment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface VisaPaymentViewOrchestrator : LifecycleScreen {

    fun openUrl(url: String?)

    fun showLoading()

    fun onWebViewSuccess()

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
