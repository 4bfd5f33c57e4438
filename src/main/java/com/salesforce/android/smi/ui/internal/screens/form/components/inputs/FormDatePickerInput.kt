/*
 * Renders a form date picker, with a time picker for date-time values, for a DatePickerInput whose
 * value and bounds are strings in the input's own format. FormDatePickerInput parses the value,
 * minimum and maximum into UTC milliseconds. FormDatePicker then seeds the date and time picker
 * states from those milliseconds. On each composition it writes the combined selection back into
 * input.value as a formatted string and shows any validation message. Parsing and formatting both
 * go through dateFormatter, which works in UTC and returns null on any exception.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.salesforce.android.smi.ui.internal.screens.form.components.inputs

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TimePicker
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.material3.rememberTimePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.core.internal.util.LocaleUtil
import com.salesforce.android.smi.ui.internal.screens.form.util.mapToString
import com.salesforce.android.smi.ui.internal.theme.branding

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

@Composable
internal fun FormDatePickerInput(dateInput: Input.DatePickerInput, validationError: Input.ValidationError?) {
    val formatter = dateInput.dateOrTimeFormat
    // A stored value takes priority; if it is missing or fails to parse, startDate is used
    // instead, and if that also fails the picker opens with no selection.
    val startDateMillis = dateInput.value?.let { toDate(it, formatter) }?.time
        ?: toDate(dateInput.startDate, formatter)?.time
    // A missing or unparseable bound becomes null, which removes the limit on that side in
    // isSelectableDate.
    val minimumDateMillis = toDate(dateInput.minimumDate, formatter)?.time
    val maximumDateMillis = toDate(dateInput.maximumDate, formatter)?.time

    FormDatePicker(dateInput, startDateMillis, minimumDateMillis, maximumDateMillis, validationError)
}

@Composable
private fun FormDatePicker(
    input: Input.DatePickerInput,
    startTime: Long?,
    minimumDate: Long?,
    maximumDate: Long?,
    validationError: Input.ValidationError?,
) {
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = startTime,
        selectableDates = object : SelectableDates {
            // Both bounds are inclusive, so a day whose millis equal minimumDate or maximumDate
            // can still be picked.
            override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                val afterMin = minimumDate == null || utcTimeMillis >= minimumDate
                val beforeMax = maximumDate == null || utcTimeMillis <= maximumDate
                return afterMin && beforeMax
            }
        },
    )
    // The calendar uses UTC to match the UTC parsing, so a start of 09:30 UTC seeds hour 9 and
    // minute 30; with no start time, both default to 0.
    val startCalendar = startTime?.let {
        Calendar.getInstance(TimeZone.getTimeZone("UTC")).apply { timeInMillis = it }
    }
    val timePickerState = rememberTimePickerState(
        initialHour = startCalendar?.get(Calendar.HOUR_OF_DAY) ?: 0,
        initialMinute = startCalendar?.get(Calendar.MINUTE) ?: 0,
    )

    // This runs on every recomposition. The selected date's millis keep the day, and the time
    // picker's hour and minute replace its time of day. No selection, or a formatting failure,
    // sets value to null.
    input.value = datePickerState.selectedDateMillis?.let {
        Calendar.getInstance().apply {
            timeZone = TimeZone.getTimeZone("UTC")
            timeInMillis = it
            set(Calendar.HOUR_OF_DAY, timePickerState.hour)
            set(Calendar.MINUTE, timePickerState.minute)
        }.time.toFormattedString(input.dateOrTimeFormat)
    }

    DatePicker(
        state = datePickerState,
        title = null,
        headline = null,
        showModeToggle = false,
        colors = DatePickerDefaults.colors(
            titleContentColor = MaterialTheme.branding.form.formDatePickerIcon,
        ),
    )

    // When the time picker is hidden, the hour and minute written into value still come from
    // timePickerState as seeded from startTime.
    if (input.isDateTimeValue()) {
        TimePicker(state = timePickerState)
    }
    validationError?.mapToString(LocalContext.current)?.let { errMsg ->
        Text(text = errMsg, color = MaterialTheme.colorScheme.error)
    }
}

/**
 * Builds a UTC formatter in the current locale and passes it to cb. Any exception, from a bad
 * pattern or from a failed parse, yields null.
 */
private fun <R> String.dateFormatter(cb: (SimpleDateFormat) -> R): R? {
    return try {
        val sdf = SimpleDateFormat(this, LocaleUtil.getCurrentLocale()).apply {
            timeZone = TimeZone.getTimeZone("UTC")
        }
        cb(sdf)
    } catch (e: Exception) {
        null
    }
}

private fun Date.toFormattedString(format: String): String? {
    return format.dateFormatter { it.format(this) }
}

/**
 * A null string returns null before any formatter is created.
 */
private fun toDate(timeString: String?, format: String): Date? {
    return timeString?.let {
        format.dateFormatter { it.parse(timeString) }
    }
}
