/*
 * Declares the user actions and lifecycle callbacks that the settings screen forwards to its
 * orchestrator. The ON_START, ON_STOP, ON_RESUME and ON_PAUSE annotations let a lifecycle observer
 * call the matching overrides.
 */
package com.galrebex.car.charge.braderel.ui.evterel.settings

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.car.charge.braderel.ui.evterel.settings.model.ScheduleType
import com.galrebex.presentation.volvo.LifecycleScreen

@Suppress("TooManyFunctions")
internal interface EvteRelSettingsOrchestrator : LifecycleScreen {

    fun onDeleteConfirmed()

    fun onScheduleSelected(tab: ScheduleType)

    fun onLocationNameChanged(locationName: String)

    fun onAliasDismissed()

    fun onLoadingHidden()

    /**
     * The result tells the caller whether the back press was handled here.
     */
    override fun onBackPressed(): Boolean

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
