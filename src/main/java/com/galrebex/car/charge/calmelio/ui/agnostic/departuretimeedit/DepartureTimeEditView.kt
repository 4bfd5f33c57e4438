/*
 * Defines the contract of the departure time edit screen: the user events the view forwards and
 * the four lifecycle callbacks. The empty companion object is the hook for the createOrchestrator
 * factory.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.departuretimeedit

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import java.time.DayOfWeek

interface DepartureTimeEditView : LifecycleScreen {
    companion object

    fun onDepartureTimeClicked()
    fun onSaveButtonClicked()
    fun onDeleteDialogCancelButtonClicked()
    fun onOverrideDialogSaveButtonClicked()
    fun onDeleteScheduleButtonClicked()
    fun onCancelButtonClicked()
    fun onDeleteDialogDeleteButtonClicked()
    /**
     * Hour and minute come straight from the picker; this interface does not check their ranges.
     */
    fun onDepartureTimeSelected(hour: Int, minute: Int)
    fun onDaySelected(day: DayOfWeek)
    fun onOverrideDialogCancelButtonClicked()

    /**
     * When this object is registered as a lifecycle observer, the annotation calls the method on
     * the matching Lifecycle event.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()
}
