/*
 * Draws a 0 to 10 rating scale with three parts stacked in a column: a canvas row of end numbers
 * and bars between them, a slider, and a row of two text labels. The slider's value lives in local
 * state that starts at 5f. Each change updates that state, runs the stored finish callback and
 * passes the integer value to the caller. The slider shares one interaction source with this
 * function, whose pressed state latches isPressed.
 */
package se.evtanor.vcc.servicebooking.view.compose.rating

import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import androidx.compose.ui.graphics.toArgb
import se.evtanor.vcc.R
import androidx.compose.ui.unit.dp

@Composable
fun VolvoRatingSlider(
    modifier: Modifier = Modifier,
    onValueChange: (Int) -> Unit,
) {
    var isPressed by remember { mutableStateOf(false) }
    // Starts at 5f, the middle of the 0 to 10 scale, before any touch.
    var sliderValue by remember { mutableStateOf(5f) }
    // Holds the eleven floats 0f to 10f, passed to the slider as its values.
    var tickValues by remember { mutableStateOf(getDefaultRatingValues()) }
    var stepCount by remember { mutableStateOf(0) }

    var valueRange by remember { mutableStateOf<ClosedFloatingPointRange<Float>?>(null) }
    // Starts as an empty lambda. It runs on every value change and is also given to the slider.
    var onValueChangeFinished by remember { mutableStateOf<() -> Unit>({}) }

    val colors = VolvoSliderColors()

    Column(
        modifier.padding(
            start = VolvoTheme.spacing.medium,
            top = VolvoTheme.spacing.medium,
            end = VolvoTheme.spacing.medium,
        ),
    ) {
        // Turns each float into a whole-number label, so 7f becomes "7".
        val ratingValues =
            getRatingValues().map { it.toInt().toString() }

        val density = LocalDensity.current
        // Keeps the first and last labels 12dp in from the canvas edges.
        val sideMargins = with(density) { 12.dp.toPx() }
        val textSize = with(density) { 14.dp.toPx() }

        // Centre alignment puts each label's middle on its computed x position, not its left edge.
        val numberTextPaint = Paint().apply {
            color = colors.labelColor.toArgb()
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            textAlign = Paint.Align.CENTER
            this.textSize = textSize
        }

        val lineTextPaint = Paint().apply {
            color = colors.tickColor.toArgb()
            textAlign = Paint.Align.CENTER
            this.textSize = textSize
        }

        val interactionSource = remember { MutableInteractionSource() }
        val pressedNow = interactionSource.collectIsPressedAsState()
        // Once pressed, the slider stays marked as touched
        if (!isPressed && pressedNow.value) {
            isPressed = true
        }

        // Spaces the 11 labels evenly between the margins. For example, a 300px width with 12px
        // margins gives (300 - 24) / 10 = 27.6px, so index 3 sits at 12 + 82.8 = 94.8px.
        Canvas(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            onDraw = {
                val interval = (size.width - 2 * sideMargins) / (ratingValues.size - 1)
                ratingValues.forEachIndexed { index, text ->
                    val xPos = sideMargins + index * interval

                    // Only the first and last ratings are drawn as numbers, the rest as bars
                    if (index == getDefaultRatingValues().first().toInt() ||
                        index == getDefaultRatingValues().last().toInt()
                    ) {
                        // The index is compared with the first and last rating values, 0 and 10.
                        // These equal indices only because the list counts up from 0 in steps of
                        // 1. The text baseline sits on the canvas bottom.
                        drawContext.canvas.nativeCanvas.drawText(
                            text,
                            xPos,
                            size.height,
                            numberTextPaint,
                        )
                    } else {
                        // Bars use the tick colour and the same baseline, so they line up with the
                        // end numbers.
                        drawContext.canvas.nativeCanvas.drawText(
                            "|",
                            xPos,
                            size.height,
                            lineTextPaint,
                        )
                    }
                }
            },
        )

        // it.toInt() drops the fraction, so 6.7f is reported as 6.
        VolvoSlider(
            value = sliderValue,
            onValueChange = {
                sliderValue = it
                onValueChangeFinished.invoke()
                sliderValue = it
                onValueChange(it.toInt())
            },
            valueRange = valueRange,
            steps = stepCount,
            values = tickValues,
            onValueChangeFinished = onValueChangeFinished,
            colors = colors,
            interactionSource = interactionSource,
        )

        Row(modifier = Modifier) {
            VolvoText(
                text = stringResource(R.string.pilot_feedback_not_likely),
                color = colors.labelColor,
            )

            // The weighted spacer takes all free width, which pushes the second label to the right
            // edge.
            Spacer(modifier = Modifier.weight(1f))

            VolvoText(
                text = stringResource(R.string.pilot_feedback_extremely_likely),
                color = colors.labelColor,
            )
        }
    }
}

/**
 * The full scale, eleven values from 0 to 10 in steps of 1.
 */
private fun getRatingValues() = listOf(0f, 1f, 2f, 3f, 4f, 5f, 6f, 7f, 8f, 9f, 10f)

/**
 * Returns the same list. Drawing uses its first and last values to choose which indices get
 * numbers.
 */
private fun getDefaultRatingValues() = getRatingValues()
