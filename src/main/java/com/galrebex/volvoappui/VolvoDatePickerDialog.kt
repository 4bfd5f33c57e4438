package com.galrebex.volvoappui

import android.app.DatePickerDialog
import android.content.DialogInterface
import androidx.annotation.IntRange
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import app.resources.ThemeStyles

/**
 * Shows a native Volvo Android DatePicker dialog.
 *
 * This composable needs to be added in a composition for `show` function to be executed.
 * Argument [month] is 1-based; it is mapped to the 0-based month index of the picker.
 * month value - 1 (1-based) => month index (0-based)
 * The date set listener maps the selected month index back to a 1-based month for [onDateSelect].
 * month index + 1 (0-based) => month (1-based)
 *
 * @param year Initially selected year
 * @param month Initially selected month **1**-based
 * @param day Initially selected day
 * @param maxDate Maximal date selectable on the picker, in milliseconds, defaults to null
 * @param minDate Minimal date selectable on the picker, in milliseconds, defaults to null
 * @param onDateSelect DatePickerDialog.OnDateSetListener call back, triggered when date is selected, month is **1**-based
 * @param onCancel DialogInterface.OnCancelListener call back, triggered when date picker is cancelled , defaults to null
 * @param onDismiss DialogInterface.OnDismissListener call back, triggered when date picker is dismissed , defaults to null
 */
@Composable
public fun VolvoDatePickerDialog(
    @IntRange(1969) year: Int,
    @IntRange(1, 12) month: Int,
    @IntRange(0, 31) day: Int,
    @IntRange(0) maxDate: Long? = null,
    @IntRange(0) minDate: Long? = null,
    onDateSelect: (Int, Int, Int) -> Unit,
    onCancel: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
) {
    val context = LocalContext.current

    // Remembered per onDateSelect so the same listener is reused while the callback is unchanged.
    // The picker reports a 0-based month, so index 0 reaches onDateSelect as 1 (January).
    val listener = remember(onDateSelect) {
        DatePickerDialog.OnDateSetListener { _, year, month, day ->
            onDateSelect(year, month + 1, day)
        }
    }

    // The 1-based month is shifted to the picker's 0-based index, e.g. month 3 opens on index 2.
    val datePickerDialog = remember(context, listener, year, month, day) {
        DatePickerDialog(context, ThemeStyles.AppDialogTheme_VOC_DatePickerDialog, listener, year, month - 1, day)
    }
    // Limits are applied only when given; a null leaves the picker's own bound in place.
    maxDate?.let { datePickerDialog.datePicker.maxDate = maxDate }
    minDate?.let { datePickerDialog.datePicker.minDate = minDate }
    // No cancel listener is set when onCancel is null.
    onCancel?.let {
        remember(onCancel) {
            DialogInterface.OnCancelListener {
                onCancel()
            }
        }.let {
            datePickerDialog.setOnCancelListener(it)
        }
    }
    onDismiss?.let {
        remember(onDismiss) {
            DialogInterface.OnDismissListener {
                onDismiss()
            }
        }.let {
            datePickerDialog.setOnDismissListener(it)
        }
    }

    // Shown once per dialog instance and dismissed when it leaves the composition.
    DisposableEffect(datePickerDialog) {
        datePickerDialog.show()
        onDispose {
            datePickerDialog.setOnDismissListener(null)
            datePickerDialog.dismiss()
        }
    }
}
