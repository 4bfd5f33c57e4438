package com.galrebex.volvoappui.pickers

import android.graphics.Paint
import android.os.Build
import android.widget.EditText
import android.widget.NumberPicker
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.viewinterop.AndroidView
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.volvoappui.theme.VolvoTheme

@Preview(showBackground = true)
@Composable
private fun Preview() {
    VolvoAppTheme {
        Surface {
            VolvoNumberPicker(
                value = 12,
                minimumValue = 1,
                maximumValue = 15,
                onValueChange = {}
            )
        }
    }
}

/**
 * App number picker
 *
 * Platform view of [NumberPicker]
 * @param value current value
 * @param minimumValue minimum draggable value in the picker
 * @param maximumValue maximum draggable value in the picker
 * @param valuesText list of text instead of number, the size of list has to be "maximum value - minimum value + 1", i.e. for 3-6 picker size of list should be 4
 * @param onValueChange fires onValueChanged, gives picker value
 */
@Composable
fun VolvoNumberPicker(
    modifier: Modifier = Modifier,
    value: Int,
    minimumValue: Int,
    maximumValue: Int,
    valuesText: List<String> = listOf(),
    onValueChange: (Int) -> Unit
) {
    // This throws IllegalArgumentException during composition when value is outside the range.
    require(value in minimumValue..maximumValue) {
        "Value must be between $minimumValue and $maximumValue"
    }
    val common = VolvoTheme.colors.content.primary.toArgb()

    val threeDp = VolvoTheme.spacing.threeDp

    val twoDp = VolvoTheme.spacing.twoDp

    val width = modifier.fillMaxHeight().padding(horizontal = threeDp, vertical = twoDp).testTag("VolvoNumberPicker")
    // The factory runs only once; the update block pushes later changes to value, range,
    // labels, colour and callback into the existing picker.
    AndroidView(factory = { context ->
        CustomNumberPicker(context).apply {
            setPickerTextColor(this, common)
            minValue = minimumValue
            maxValue = maximumValue
            if (valuesText.isNotEmpty()) {
                // The list size must be maximum - minimum + 1. For example, 3..6 needs 4 labels.
                displayedValues = valuesText.toTypedArray()
            }
            // Set after min and max so the value is not clamped to an earlier range.
            setValue(value)
            // Scrolling stops at both ends instead of wrapping.
            wrapSelectorWheel = false
            setOnValueChangedListener { _, _, newVal ->
                onValueChange(newVal)
            }
            // Returning true consumes long presses.
            setOnLongClickListener {
                true
            }
            setOnClickListener { }
        }
    }, update = { picker ->
        setPickerTextColor(picker, common)
        picker.displayedValues = null
        picker.minValue = minimumValue
        picker.maxValue = maximumValue
        picker.wrapSelectorWheel = false
        if (valuesText.isNotEmpty()) {
            picker.displayedValues = valuesText.toTypedArray()
        }
        picker.value = value
        picker.setOnValueChangedListener { _, _, newVal ->
            onValueChange(newVal)
        }
    }, modifier = width)
}

private fun setPickerTextColor(picker: NumberPicker, color: Int) {

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        picker.setTextColor(color)
    } else {
        val count = picker.childCount
        return (0 until count)
            .map {
                picker.getChildAt(it)
            }
            .filterIsInstance<EditText>()
            .forEach {
                try {
                    it.setTextColor(color)
                    picker.invalidate()
                    // Below this version, the wheel's paint is changed through its private
                    // field by reflection. Any failure falls into the empty catch, and the picker
                    // keeps its default colours.
                    val selectorWheelPaintField = picker.javaClass.getDeclaredField("mSelectorWheelPaint")
                    val accessible = selectorWheelPaintField.isAccessible
                    selectorWheelPaintField.isAccessible = true
                    (selectorWheelPaintField.get(picker) as Paint).color = color
                    // Restore the previous accessibility flag after writing the field.
                    selectorWheelPaintField.isAccessible = accessible
                    picker.invalidate()

                    // hides divider on the center
                    val selectionDivider = picker.javaClass.getDeclaredField("mSelectionDivider")
                    val divideraccessible = selectionDivider.isAccessible
                    selectionDivider.isAccessible = true
                    // A null drawable removes the centre divider.
                    selectionDivider.set(picker, null)
                    selectionDivider.isAccessible = divideraccessible
                    picker.invalidate()
                } catch (e: Exception) {
                }
            }
    }
}
