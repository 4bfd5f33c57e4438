/*
 * Shows the Android View date picker inside Compose, inflating it once and pushing the new date
 * and bounds into it on each update. Callers count months 1-12 while the view counts 0-11. Going
 * in, March arrives as 3 and the view gets 2; coming out, a change the view reports as 2 reaches
 * the callback as 3.
 */
package app.pickers2

import android.content.Context
import android.view.LayoutInflater
import android.widget.DatePicker
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.resources.PickerLayoutIds
import app.theme.DlsTheme
import com.galrebex.torravan.utils.withTestTagAsResourceId

@Composable
fun VolvoDatePicker(
    modifier: Modifier = Modifier,
    year: Int,
    month: Int,
    day: Int,
    minDate: Long? = null,
    maxDate: Long? = null,
    onValueChange: (year: Int, month: Int, day: Int) -> Unit
) {
    /* Month indexing from the new Compose" LocalDate goes from 1-12 while
    Picker is based on an Android View where months span 0-11, so we should be subtracting one
    here. */
    val androidPickerMonth = month - 1
    // The factory runs only once, so its listener reads the callback through this state holder
    // when a date changes. That way it reaches the latest onValueChange from recomposition.
    val currentOnValueChange = rememberUpdatedState(onValueChange)

    AndroidView(
        factory = {
            createDatePicker(
                year = year,
                month = androidPickerMonth,
                day = day,
                minDate = minDate,
                maxDate = maxDate,
                onValueChange = { y, m, d -> currentOnValueChange.value(y, m, d) },
                context = it,
            )
        },
        modifier = modifier
            .padding(horizontal = DlsTheme.spacing.horizontalPadding)
            .withTestTagAsResourceId("VolvoDatePicker")
            .fillMaxWidth(),
        update = {
            updateDatePicker(
                year = year,
                month = androidPickerMonth,
                day = day,
                minDate = minDate,
                maxDate = maxDate,
                view = it,
            )
        }
    )
}

/**
 * The root of the inflated layout must be a DatePicker or the cast throws. It is inflated without
 * a parent so that AndroidView can attach it.
 */
private fun createDatePicker(
    year: Int,
    month: Int,
    day: Int,
    minDate: Long?,
    maxDate: Long?,
    onValueChange: (Int, Int, Int) -> Unit,
    context: Context
) = (LayoutInflater.from(context).inflate(PickerLayoutIds.date_picker_layout, null, false) as DatePicker).apply {
    init(
        year,
        month,
        day,
        DatePicker.OnDateChangedListener { _, year, month, day ->
            // + 1 because Picker is from Android View which goes from 0-11 while compose LocalDate
            // yields 1-12- so we need to add one before calling it
            onValueChange(year, month + 1, day)
        }
    )

    // Bounds are milliseconds since the epoch, and a null bound leaves the view's existing bound
    // in place.
    minDate?.let { this.minDate = it }
    maxDate?.let { this.maxDate = it }
}

private fun updateDatePicker(
    year: Int,
    month: Int,
    day: Int,
    minDate: Long?,
    maxDate: Long?,
    view: DatePicker
) {
    view.updateDate(year, month, day)
    minDate?.let { view.minDate = it }
    maxDate?.let { view.maxDate = it }
}
