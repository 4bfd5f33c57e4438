/*
 * Declares the country picker orchestrator contract: text and country selection entry points, plus
 * pause, resume, start and stop callbacks that an androidx lifecycle observer dispatches.
 */
package com.galrebex.service.booking.ui.views.countrypicker

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import com.galrebex.servicebooking.domain.types.Country

internal interface CountryPickerOrchestrator : LifecycleScreen {

    /**
     * The empty companion gives createOrchestrator a receiver for its extension factory.
     */
    companion object;
    fun showText(text: String)

    fun selectCountry(country: Country)

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
}
