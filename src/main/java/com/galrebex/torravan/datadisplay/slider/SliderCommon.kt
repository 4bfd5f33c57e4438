/*
 * Provides the shared parts of a slider: a numeric text field, min and max labels, a round thumb
 * with an optional tooltip, value formatting and accessibility semantics. Typed text passes
 * through isValidNumber before it reaches the caller, so SliderInput only hands on strings of
 * digits with at most one dot. formatValue and formatNumber turn a float and a unit into display
 * text. sliderSemantics reuses that formatting for the spoken description when no explicit one is
 * given. The composables read colors, spacing and typography from DlsTheme and keep no state of
 * their own, so the caller owns the text and the value.
 */
package com.galrebex.torravan.datadisplay.slider

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.DlsTheme
import app.ui.text2.VolvoText as volvoText
import com.galrebex.torravan.inputs.input.VolvoBasicInputField
import com.galrebex.torravan.utils.applySemantics
import com.galrebex.torravan.utils.withTestTagAsResourceId
import java.util.Locale
import kotlin.math.roundToInt
import kotlin.ranges.ClosedFloatingPointRange

/**
 * Number entry field for the slider. The caller holds the text, and only edits that pass the
 * numeric check are forwarded, so a rejected keystroke leaves the field showing whatever text the
 * caller last passed in.
 */
@Composable
internal fun SliderInput(
    modifier: Modifier,
    text: String,
    label: String,
    onValueChanged: (String) -> Unit,
    keyboardActions: KeyboardActions,
) {
    // Border and background share one shape, so the outline and the fill follow the same rounded
    // corners. The border comes first in the chain, so the outline is drawn over the fill.
    val shape = RoundedCornerShape(6.dp)
    VolvoBasicInputField(
        modifier =
            modifier
                .border(
                    width = 1.dp,
                    color = DlsTheme.colors.border.primary,
                    shape = shape,
                )
                .background(
                    color = DlsTheme.colors.background.primary,
                    shape = shape,
                ),
        false,
        text = text,
        false,
        keyboardOptions =
            KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Decimal,
                imeAction = ImeAction.Done,
            ),
        keyboardActions = keyboardActions,
        onValueChanged = {
            notifyIfNumeric(onValueChanged, it)
        },
        label = label,
    )
}

/**
 * The callback fires only for accepted strings. An empty string is accepted, so the user can clear
 * the field. "1.5" passes, while "-2" and "1,5" are dropped without notice.
 */
private fun notifyIfNumeric(
    onValueChanged: (String) -> Unit,
    newValue: String,
) {
    if (newValue.isValidNumber()) {
        onValueChanged(newValue)
    }
}

@Composable
internal fun SliderLabels(
    minLabel: String,
    maxLabel: String,
) {
    // SpaceBetween pushes the min label to the start edge and the max label to the end edge of the
    // padded row.
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = DlsTheme.spacing.horizontalPadding),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        volvoText(
            text = minLabel,
            textStyle = DlsTheme.typography.label,
            textColor = DlsTheme.colors.text.secondary,
        )
        volvoText(
            text = maxLabel,
            textStyle = DlsTheme.typography.label,
            textColor = DlsTheme.colors.text.secondary,
        )
    }
}

/**
 * Draws the thumb as a filled circle with an outline. When shown, the tooltip is centred on the
 * thumb and lifted 32 dp so it sits above it.
 */
@Composable
internal fun SliderThumb(
    tooltipText: String = "",
    showTooltip: Boolean = false,
    testTag: String = "slider_thumb",
) {
    Box {
        // The tooltip is added before the circle, so the circle is drawn on top wherever they
        // overlap.
        if (showTooltip) {
            Tooltip(
                modifier =
                    Modifier
                        .align(Alignment.Center)
                        .offset(y = -32.dp),
                text = tooltipText,
            )
        }

        Box(
            modifier =
                Modifier
                    .size(DlsTheme.spacing.thumbSize)
                    .background(
                        color = DlsTheme.colors.accent.primary,
                        shape = CircleShape,
                    )
                    .border(
                        width = 2.dp,
                        color = DlsTheme.colors.border.secondary,
                        shape = CircleShape,
                    )
                    .align(Alignment.Center)
                    .withTestTagAsResourceId(testTag),
        )
    }
}

/**
 * Draws a rounded bubble around the text. The caller's modifier comes first, so its alignment and
 * offset apply before the fixed height, the fill and the inner padding.
 */
@Composable
internal fun Tooltip(
    modifier: Modifier,
    text: String,
) {
    Box(
        modifier =
            modifier
                .height(DlsTheme.spacing.tooltipHeight)
                .background(
                    color = DlsTheme.colors.background.secondary,
                    shape = RoundedCornerShape(DlsTheme.spacing.cornerRadius),
                )
                .padding(horizontal = DlsTheme.spacing.tooltipPadding),
        contentAlignment = Alignment.Center,
    ) {
        // The minimum width stops a short text, such as a single digit, from shrinking the bubble
        // below tooltipMinWidth.
        volvoText(
            text = text,
            textColor = DlsTheme.colors.text.primary,
            textStyle = DlsTheme.typography.label,
            textAlign = TextAlign.Center,
            modifier = Modifier.defaultMinSize(minWidth = DlsTheme.spacing.tooltipMinWidth),
        )
    }
}

/**
 * A non-null valueFormatted is returned as is, and the unit is not appended to it. Only when it is
 * null is the number formatted. For example, 4f with "kg", null and Integer gives "4kg".
 */
internal fun formatValue(
    value: Float,
    unit: String,
    valueFormatted: String?,
    sliderNumberFormat: SliderNumberFormat,
): String =
    if (valueFormatted == null) {
        formatNumber(value, unit, sliderNumberFormat)
    } else {
        valueFormatted
    }

@Suppress("MagicNumber") // Formatting
internal fun formatNumber(
    value: Float,
    unit: String,
    sliderNumberFormat: SliderNumberFormat,
): String {
    // Locale.US keeps the decimal separator a dot whatever the device locale. Integer rounds to
    // the nearest whole number with halves going up, so 2.5f gives "3". With DecimalTwoDigit and
    // unit "%", 3.14159f gives "3.14%".
    val prettyValue =
        when (sliderNumberFormat) {
            SliderNumberFormat.Integer -> value.roundToInt().toString()
            SliderNumberFormat.DecimalOneDigit -> String.format(Locale.US, "%.1f", value)
            SliderNumberFormat.DecimalTwoDigit -> String.format(Locale.US, "%.2f", value)
        }
    // The unit is appended directly with no space, so any separator must be part of unit itself.
    return "$prettyValue$unit"
}

/**
 * Exposes the slider to accessibility services as a progress bar range, together with a spoken
 * value.
 */
internal fun Modifier.sliderSemantics(
    value: Float,
    unit: String,
    sliderValueRange: ClosedFloatingPointRange<Float>,
    sliderNumberFormat: SliderNumberFormat,
    steps: Int,
    accessibilityDescription: String?,
): Modifier =
    this.applySemantics {
        applySliderSemantics(value, sliderValueRange, steps, accessibilityDescription, unit, sliderNumberFormat)
    }

@Suppress("MagicNumber") // count of steps - therefore -1
private fun SemanticsPropertyReceiver.applySliderSemantics(
    value: Float,
    range: ClosedFloatingPointRange<Float>,
    steps: Int,
    accessibilityDescription: String?,
    unit: String,
    format: SliderNumberFormat,
) {
    // With steps == 0, the step count falls back to the range width truncated minus one, never
    // below zero. For example, 0f..10f gives 9 and 5f..10f gives 4.
    progressBarRangeInfo =
        ProgressBarRangeInfo(
            value,
            range,
            if (steps == 0) ((range.endInclusive - range.start).toInt() - 1).coerceAtLeast(0) else steps,
        )
    // An explicit description replaces the spoken value. Otherwise formatValue gets null for
    // valueFormatted, so the number is always formatted fresh: 7.6f with " km" in Integer format
    // is read as "8 km".
    contentDescription = accessibilityDescription ?: formatValue(value, unit, null, format)
}

// Accepts digits with at most one dot, not starting with a dot
private fun String.isValidNumber(): Boolean {
    // Rejects a leading dot, so ".5" fails while "0.5" and "5." pass.
    if (startsWith('.')) return false
    for (char in this) {
        if (!char.isDigit() && char != '.') {
            return false
        }
    }

    // The loop lets through any number of dots, so this count enforces the single-dot rule. For
    // example, "1.2.3" fails here.
    val dotCount = count { it == '.' }
    return dotCount <= 1
}
