/*
 * Factory returning TimeSlotSelectionHelperImpl for the given context behind its interface.
 */
package com.galrebex.service.booking.ui.helpers.text

import android.content.Context

fun createTimeSlotSelectionHelper(context: Context): TimeSlotSelectionHelper {
    return TimeSlotSelectionHelperImpl(context)
}
