/*
 * Declares the contract an orchestrator for the preferences view must meet. It covers lifecycle
 * callbacks bound to lifecycle events, plus handlers for state-of-charge changes, day and
 * departure-time picks, and the skip, save and success-done buttons.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.preferences

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import java.time.DayOfWeek

interface TormeVikPreferencesViewOrchestrator : LifecycleScreen {

    /**
     * Empty, so the factory can be declared as an extension on it and called as
     * TormeVikPreferencesViewOrchestrator.createViewOrchestrator.
     */
    companion object
    
    fun onDepartureTimeClicked()
    
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    fun onSocChanged(value: Float)

    fun onDaySelected(dayOfWeek: DayOfWeek)

    /**
     * Hour and minute arrive as plain ints, and this declaration places no range on them.
     */
    fun onDepartureTimeSelected(hour: Int, minute: Int)

    fun onSkipButtonClicked()

    fun onSaveButtonClicked()

    fun onSuccessDoneButtonClicked()
}
