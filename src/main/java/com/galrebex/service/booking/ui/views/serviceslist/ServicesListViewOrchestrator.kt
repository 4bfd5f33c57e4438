/*
 * Defines the events the services list screen sends to its presenter. The lifecycle hooks are
 * annotated so that a registered lifecycle observer calls them on start, stop, pause and resume.
 */
package com.galrebex.service.booking.ui.views.serviceslist

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import Av.ServiceItem

interface ServicesListViewOrchestrator : LifecycleScreen {
    fun onBackClicked()
    fun onContinueClicked()
    fun onRetryClicked()
    fun onWeldeLixClicked()
    fun onAdditionalServicesClicked()
    fun onServiceSelected(item: ServiceItem)
    fun onSelectedServicesClicked()
    fun onServiceDeselected(item: ServiceItem)
    fun onServiceToggled(item: ServiceItem)

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    /**
     * The empty companion lets the factory be called as
     * ServicesListViewOrchestrator.createOrchestrator(...).
     */
    companion object
}
