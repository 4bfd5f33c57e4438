package com.galrebex.torravan.native_.pickers

import android.text.format.DateFormat
import android.view.LayoutInflater
import android.widget.TimePicker

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.viewinterop.AndroidView

import resources.R

import theme.AppTheme
import com.galrebex.torravan.theme.VolvoTheme as ThemeValues
import com.galrebex.torravan.utils.setMinuteInterval

/**
 * Android native time picker with UX-enhancements and improvements
 *
 * @sample com.galrebex.torravan.native_.pickers.Preview
 *
 * @param [modifier] Adapt the Pickers's layout or add decorations
 * @param [hourOfDay] The TimePicker's hour
 * @param [minute] The TimePicker's minute
 * @param [timePickerInterval] The TimePicker's interval in minutes
 * @param [onValueChange] The callback that is called when the TimePicker's values changes
 */
@Composable
fun VolvoTimePicker(
    modifier: Modifier = Modifier,
    hourOfDay: Int,
    minute: Int,
    timePickerInterval: Int = 5,
    onValueChange: (hour: Int, roundedMinute: Int) -> Unit,
) {
    // The factory builds the TimePicker once, while update runs again on recomposition and
    // re-applies hour and minute from the current arguments.
    AndroidView(
        modifier = modifier
            .padding(horizontal = ThemeValues.spacing.horizontal)
            .semantics { contentDescription = "VolvoTimerPicker" }
            .fillMaxWidth(),
        factory = { context ->
            (LayoutInflater.from(context).inflate(R.layout.time_picker_layout, null, false) as TimePicker)
                .apply {
                    // The clock format comes from the device setting and is read only when the
                    // view is created.
                    setIs24HourView(DateFormat.is24HourFormat(context))
                    setHour(hourOfDay)
                    setMinute(minute)
                    // The picker reports the index of the interval step, not the minute itself
                    setOnTimeChangedListener { _, hour, minuteStep ->
                        onValueChange(hour, minuteStep * timePickerInterval)
                    }
                    // From here the minute wheel counts interval steps, so update passes minute /
                    // timePickerInterval. With interval 5, minute 37 becomes step 7 and is shown
                    // as 35.
                    setMinuteInterval(timePickerInterval)
                }
        },
        update = { view ->
            view.setHour(hourOfDay)
            view.setMinute(minute / timePickerInterval)
        }
    )
}

@Composable
private fun Preview() {
    AppTheme {
        VolvoTimePicker(
            hourOfDay = 12,
            minute = 30,
            onValueChange = { _, _ -> }
        )
    }
}
