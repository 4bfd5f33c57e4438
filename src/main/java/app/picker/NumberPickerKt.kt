/*
 * Hosts a ClippedNumberPicker in a Compose AndroidView and configures it once in the factory with
 * the range, optional labels, starting value and theme text color. Each scroll is reported to
 * onValueChange. From Android Q the text color uses the public setter; older versions write
 * private NumberPicker fields by reflection.
 */
package app.picker

import android.content.Context
import android.graphics.Paint
import android.os.Build
import android.view.View
import android.widget.EditText
import android.widget.NumberPicker
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.theme.Volvo
import com.galrebex.torravan.utils.withTestTagAsResourceId

@Composable
fun VolvoNumberPicker(
    modifier: Modifier = Modifier,
    value: Int,
    min: Int,
    max: Int,
    @Suppress("UseArrayLiteralsInAnnotations")
    values: List<String> = listOf(),
    onValueChange: (current: Int) -> Unit,
) {
    // An out-of-range value fails at once, e.g. value 12 with min 0 and max 10 throws
    // IllegalArgumentException.
    require(value in min..max) { "Value must be between $min and $max" }

    val pickerColor: Int = Volvo.color.text.primary.toArgb()

    // No update block is given, so changes to value, min, max or values after the first
    // composition never reach the view.
    AndroidView(
        modifier = modifier
            .fillMaxWidth()
            .padding(Volvo.spacing.m, Volvo.spacing.xs)
            .withTestTagAsResourceId("VolvoNumberPicker"),
        factory = { context: Context ->
            ClippedNumberPicker(context).apply {
                setPickerTextColor(color = pickerColor)

                minValue = min
                maxValue = max

                // NumberPicker needs at least max - min + 1 labels here, e.g. five for 1..5. An
                // empty list keeps plain numbers.
                if (values.isNotEmpty()) displayedValues = values.toTypedArray()

                // The value is set after the bounds so it is not clamped into the picker's default
                // range.
                this.value = value
                wrapSelectorWheel = false

                setOnValueChangedListener { _, _, newValue ->
                    onValueChange(newValue)
                }

                // Returning true marks long presses as handled, so no default long-click behaviour
                // follows.
                setOnLongClickListener { true }

                setOnClickListener { }
            }
        }
    )
}

fun NumberPicker.setPickerTextColor(color: Int) {
    // From Q on the public setter is used. Older versions fall back to reflection on private
    // NumberPicker fields.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        this.setTextColor(color)
        return
    }

    // Only EditText children trigger the work, and it repeats for each one. Any exception, such as
    // a missing private field, is swallowed, and colors already applied stay in place.
    val count = this.childCount
    for (i in 0 until count) {
        val child: View = this.getChildAt(i)
        if (child is EditText) {
            try {
                child.setTextColor(color)
                this.invalidate()
                // The private fields are declared on NumberPicker itself, not on subclasses
                val selectorWheelPaint = NumberPicker::class.java.getDeclaredField("mSelectorWheelPaint")
                // The field's accessibility flag is saved and restored around each write, leaving
                // it as it was found.
                val selectorWheelPaintAccessibility = selectorWheelPaint.isAccessible

                selectorWheelPaint.isAccessible = true
                (selectorWheelPaint[this] as Paint).color = color
                selectorWheelPaint.isAccessible = selectorWheelPaintAccessibility
                this.invalidate()

                val selectionDivider = NumberPicker::class.java.getDeclaredField("mSelectionDivider")

                val selectionDividerAccessibility = selectionDivider.isAccessible
                selectionDivider.isAccessible = true
                // Nulling the divider drawable removes the selection divider lines on these older
                // versions.
                selectionDivider[this] = null
                selectionDivider.isAccessible = selectionDividerAccessibility
                this.invalidate()
            } catch (_: Exception) {
            }
        }
    }
}
