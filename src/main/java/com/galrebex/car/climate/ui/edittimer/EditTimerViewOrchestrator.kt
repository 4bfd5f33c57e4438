/*
 * Lists the user actions the edit-timer screen forwards to its orchestrator. It re-declares the
 * LifecycleScreen callbacks with @OnLifecycleEvent, so a reflective lifecycle observer invokes
 * each one on the matching pause, resume, start or stop event.
 */
package com.galrebex.car.climate.ui.edittimer

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.galrebex.presentation.volvo.LifecycleScreen
import java.time.DayOfWeek

interface EditTimerViewOrchestrator : LifecycleScreen {
    fun onDateSelected(day: Int, month: Int, year: Int)

    fun onTimeSelected(hour: Int, minute: Int)
    fun onDayToggled(day: DayOfWeek)
    fun onRepeatWeeklyChanged(repeatWeekly: Boolean)
    fun onSaveClicked()
    fun onCancelClicked()
    fun onDateTabSelected()
    fun onDaysTabSelected()
    fun onDeleteClicked()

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
