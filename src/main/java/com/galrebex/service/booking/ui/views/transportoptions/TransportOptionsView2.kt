/*
 * Defines what the transport options orchestrator exposes: commands that change what the screen
 * shows, and lifecycle callbacks that @OnLifecycleEvent maps to pause, resume, start and stop.
 */
package com.galrebex.service.booking.ui.views.transportoptions

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import com.galrebex.servicebooking.domain.model.DropOffOptionModel

interface TransportOptionsView2 : LifecycleScreen {

    /**
     * The companion is left empty so that it can act as the receiver for companion extensions such
     * as createTransportOptionsViewOrchestrator, which the Koin module calls.
     */
    companion object

    fun selectDropOffOption(atIndex: Int, option: DropOffOptionModel)

    fun showOptions()

    fun showError()

    fun dismiss()

    fun showLoading()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
}
