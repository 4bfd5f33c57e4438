/*
 * Contract for the additional services orchestrator: loading display, showing the list, item
 * clicks by position, and lifecycle callbacks.
 */
package com.galrebex.service.booking.ui.views.additionalservices

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen

interface AdditionalServicesViewOrchestrator : LifecycleScreen {

    /**
     * The companion is empty so the create factory can be attached to it as an extension.
     */
    companion object

    fun showLoading()
    fun hideLoading()
    fun showAdditionalServices()
    fun onServiceClicked(position: Int)

    /**
     * OnLifecycleEvent tags each override so a lifecycle observer calls it on the matching event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()
}
