/*
 * Shows the Android View time picker inside Compose, inflating it once and resetting hour and
 * minute on each update. The view's minute value is a step index, so minutes are divided by
 * minuteInterval going in and multiplied by it coming out. minuteInterval must not be zero, since
 * the update divides by it.
 */
package app.pickers2

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.widget.TimePicker
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.resources.PickerLayoutIds
import app.theme.DlsTheme
import com.galrebex.torravan.utils.setMinuteInterval
import com.galrebex.torravan.utils.withTestTagAsResourceId

@Composable
fun VolvoTimePicker(
    modifier: Modifier = Modifier,
    hour: Int,
    minute: Int,
    minuteInterval: Int = 5,
    onValueChange: (hour: Int, minute: Int) -> Unit
) {
    AndroidView(
        factory = {
            createTimePicker(
                hour = hour,
                minute = minute,
                minuteInterval = minuteInterval,
                onValueChange = onValueChange,
                context = it
            )
        },
        modifier = modifier
            .padding(horizontal = DlsTheme.spacing.horizontalPadding)
            .withTestTagAsResourceId("VolvoTimerPicker")
            .fillMaxWidth(),
        update = {
            updateTimePicker(
                hour = hour,
                minute = minute,
                minuteInterval = minuteInterval,
                view = it,
            )
        },
    )
}

private fun createTimePicker(
    hour: Int,
    minute: Int,
    minuteInterval: Int,
    onValueChange: (Int, Int) -> Unit,
    context: Context
) = (LayoutInflater.from(context).inflate(PickerLayoutIds.time_picker_layout, null, false) as TimePicker).apply {
    // The clock format follows the device setting read at creation, and the update path does not
    // apply it again.
    setIs24HourView(DateFormat.is24HourFormat(context))
    setHour(hour)
    setMinute(minute)
    // The index the view reports is scaled back to minutes: with interval 5, index 7 gives 35.
    // This listener keeps the onValueChange and interval from when the view was created.
    setOnTimeChangedListener { _, hour, minute ->
        onValueChange(hour, minute * minuteInterval)
    }
    setMinuteInterval(minuteInterval)
}

private fun updateTimePicker(
    hour: Int,
    minute: Int,
    minuteInterval: Int,
    view: TimePicker
) {
    view.setHour(hour)
    // Integer division rounds down: with interval 5, minute 37 becomes index 7, which maps back to
    // 35.
    view.setMinute(minute / minuteInterval) // the picker's minute value is an interval step index
}
