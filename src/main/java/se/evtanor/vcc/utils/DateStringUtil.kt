package se.evtanor.vcc.utils

import android.content.Context
import android.text.format.DateFormat

/**
 * Time texts that follow the device's 12/24-hour setting.
 */
class DateStringUtil(private val context: Context) {

    /**
     * A DateTimeFormatter pattern for hours and minutes, read from the setting on each call.
     */
    fun timePattern(): String = if (DateFormat.is24HourFormat(context)) "HH:mm" else "h:mm a"
}
