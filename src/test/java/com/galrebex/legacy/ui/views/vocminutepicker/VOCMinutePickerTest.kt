package com.galrebex.legacy.ui.views.vocminutepicker

import android.view.View
import org.robolectric.RuntimeEnvironment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The climate screen's minute picker: the minute read back is the one in the middle row, both where
 * the list starts and after a minute is chosen from the code.
 */
@RunWith(RobolectricTestRunner::class)
class VOCMinutePickerTest {

    private fun layOut(view: View) {
        view.measure(
            View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST)
        )
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
    }

    @Test
    fun theMinuteInTheMiddleRowIsTheSelectedOne() {
        val picker = VOCMinutePicker(RuntimeEnvironment.getApplication())

        picker.minutesList = listOf("0", "5", "10", "15", "20", "25")
        layOut(picker)
        // The list opens two rows before its end.
        assertEquals(20, picker.selectedMinute)

        picker.selectedMinute = 5
        layOut(picker)
        assertEquals(5, picker.selectedMinute)

        // A minute that the list does not hold leaves the selection as it is.
        picker.selectedMinute = 7
        layOut(picker)
        assertEquals(5, picker.selectedMinute)
    }
}
