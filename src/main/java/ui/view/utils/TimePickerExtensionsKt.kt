/*
 * Finds the TimePicker's internal minute spinner by its system id and relabels it in steps of
 * interval.
 */
package ui.view.utils

import android.content.res.Resources
import android.widget.NumberPicker
import android.widget.TimePicker

fun TimePicker.setMinuteInterval(interval: Int) {

    val idMinuteTimePicker =
        Resources.getSystem().getIdentifier("minute", "id", "android")
    val timeMinuteField: NumberPicker = findViewById(idMinuteTimePicker)!!

    timeMinuteField.minValue = 0
    // For interval 15, maxValue is 3 and the labels are 00, 15, 30 and 45. The value read back is
    // an index, so 2 means 30 minutes.
    timeMinuteField.maxValue = 60 / interval - 1
    timeMinuteField.displayedValues = (0..59 step interval).toList()
        .map { String.format("%02d", it) }
        .toTypedArray()
}
