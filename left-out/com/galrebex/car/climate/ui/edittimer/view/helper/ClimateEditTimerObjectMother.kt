/*
 * Supplies an EditTimerCallbacks whose handlers all ignore their input and have no side effects,
 * so code that needs callbacks can run without reacting to any event.
 */
package com.galrebex.car.climate.ui.edittimer.view.helper

import com.galrebex.car.climate.ui.edittimer.EditTimerCallbacks
import java.time.DayOfWeek

/**
 * Each call builds a new anonymous object, so returned instances share no state.
 */
fun createDefault(): EditTimerCallbacks = object : EditTimerCallbacks {
    override fun onSaveClicked() {}

    override fun onTimeSet(hour: Int, minute: Int) {}

    override fun onDaySelected(day: DayOfWeek) {}

    override fun onEnabledChanged(isEnabled: Boolean) {}

    override fun onCancel() {}

    override fun onDone() {}

    // This is the only handler with a result, and it always returns true without doing anything
    // else.
    override fun onBackPressed(): Boolean = true

    override fun onPause() {}

    override fun onResume() {}

    override fun onStart() {}

    override fun onStop() {}

    override fun onDurationSet(hours: Int, minutes: Int, seconds: Int) {}

    override fun onReset() {}
    override fun onConfirm() {}
}
