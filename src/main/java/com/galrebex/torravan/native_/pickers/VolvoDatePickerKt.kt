package com.galrebex.torravan.native_.pickers

import android.content.Context
import android.view.LayoutInflater
import android.widget.DatePicker

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView

import com.galrebex.torravan.R

import com.galrebex.torravan.theme.DlsTheme
import com.galrebex.torravan.theme.VolvoTheme

/**
 * Date picker
 * Date picker shown as an Android [DatePicker] view.
 *
 * @param modifier The modifier to be applied to the picker.
 * @param year The year to be shown.
 * @param month The month to be shown. The value should be between 1 and 12. Note: This differs from DatePicker default where month value starts from 0.
 * @param dayOfMonth The day of month to be shown. The value should be between 1 and 31.
 * @param minimumDate The earliest selectable date in milliseconds, or null for no limit.
 * @param maximumDate The latest selectable date in milliseconds, or null for no limit.
 * @param onValueChange A lambda that will be invoked when the value has changed. It provides the selected year, month, and day.
 *
 */
@Composable
fun VolvoDatePicker(
    modifier: Modifier = Modifier,
    year: Int,
    month: Int,
    dayOfMonth: Int,
    minimumDate: Long? = null,
    maximumDate: Long? = null,
    onValueChange: (year: Int, month: Int, dayOfMonth: Int) -> Unit
) {
    // DatePicker months are zero-based
    val monthIndex = month - 1
    val currentOnValueChange = rememberUpdatedState(onValueChange)

    AndroidView(factory = remember(year, monthIndex, dayOfMonth, onValueChange, minimumDate, maximumDate) {
        { context: Context ->

            val view =
                LayoutInflater.from(context)
                    .inflate(R.layout.date_picker_layout, null, false) as DatePicker

            // The listener gets DatePicker's zero-based month and adds 1, so callers always
            // receive 1 to 12, the same range they pass in. For example, January arrives as 0 and
            // is reported as 1.
            view.init(
                year,
                monthIndex,
                dayOfMonth,
                DatePicker.OnDateChangedListener { _, year, month, day ->
                    currentOnValueChange.value(year, month + 1, day)
                }
            )

            // A null bound leaves the DatePicker's own limit in place instead of clearing it.
            if (minimumDate != null) {
                view.minDate = minimumDate
            }
            if (maximumDate != null) {
                view.maxDate = maximumDate
            }
            // Inflated without a parent, so AndroidView supplies the layout params.
            view
        }
    }, modifier = modifier
        .padding(horizontal = VolvoTheme.dimensions.horizontalPadding)
        .testTag("VolvoDatePicker")
        .fillMaxWidth(), update = remember(year, monthIndex, dayOfMonth, minimumDate, maximumDate) {
        { view: DatePicker ->
            view.updateDate(year, monthIndex, dayOfMonth)
            // Bounds are applied again on update because the factory view keeps whatever limits it
            // was created with.
            if (minimumDate != null) {
                view.minDate = minimumDate
            }
            if (maximumDate != null) {
                view.maxDate = maximumDate
            }
        }
    })
}

@Preview
@Composable
private fun Preview() {
    DlsTheme {
        Surface {
            // month = 1 means January here; it becomes index 0 inside the picker.
            VolvoDatePicker(
                year = 2022,
                month = 1,
                dayOfMonth = 1,
                onValueChange = { _, _, _ -> })
        }
    }
}
