/*
 * Restricts a TimePicker's minute spinner to multiples of interval by relabeling the platform
 * minute NumberPicker.
 */
package com.galrebex.torravan.utils

import android.content.res.Resources
import android.view.View
import android.widget.NumberPicker
import android.widget.TimePicker

fun TimePicker.setMinuteInterval(interval: Int) {
    var minutePicker = findViewById<View>(
        Resources.getSystem().getIdentifier("minute", "id", "android")
    ) as NumberPicker
    minutePicker.minValue = 0
    // For interval 15, the values run 0..3 and are labelled 00, 15, 30, 45.
    minutePicker.maxValue = (60 / interval) - 1
    var displayedValues = ArrayList<String>()
    for (i in 0..59 step interval) {
        displayedValues.add(String.format("%02d", i))
    }
    minutePicker.displayedValues = displayedValues.toTypedArray()
}
