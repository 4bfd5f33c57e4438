/*
 * Draws a slider for choosing a target charge level within a float range (0 to 100 by default).
 * Around a Material 3 slider it lays out a rounded value label, a tick indicator every 10 units
 * and a one-off instruction hint. TargetBatteryLevelSlider composes these children and tags each
 * with a layout id. createSliderLayoutPolicy then measures them and places them from the current
 * value, so the label and the instruction follow the thumb. A remembered float holds the
 * instruction's alpha, which starts at 1 and drops to 0 on the first drag, before the new value is
 * passed to the caller.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.galrebex.volvoappui.batterylevel

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Slider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.unit.Constraints
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme
import com.galrebex.torravan.utils.applySemantics
import com.galrebex.torravan.utils.alpha
import com.galrebex.torravan.utils.withTestTagAsResourceId
import kotlin.math.roundToInt
import kotlin.ranges.ClosedFloatingPointRange

/**
 * Creates a measure policy for the slider layout.
 *
 * @param steps Size of the slider's value range
 * @param value Current value of the slider
 * @param rangeStart Start value of the slider range
 * @return A measure policy for custom layout of slider components
 */
private fun createSliderLayoutPolicy(
    steps: Int,
    value: Float,
    rangeStart: Float,
) = object : MeasurePolicy {
    // Children are found by layout id, and each one is measured with the parent's constraints. The
    // thumb and the slider must be present, because first throws NoSuchElementException otherwise.
    // The label and the instruction may be absent, and they then count as zero height.
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints,
    ): MeasureResult {
        // Despite its name, this holds half of the thumb's measured width. That is the inset from
        // each slider edge to the thumb's centre at either end of the range.
        val thumbWidth = (measurables
            .first { it.layoutId == SliderComponents.THUMB }
            .measure(constraints).width / 2).toFloat()

        val measuredIndicators = measurables
            .filter { it.layoutId == SliderComponents.INDICATOR }
            .map {
                it.measure(constraints)
            }

        val slider = measurables
            .first { it.layoutId == SliderComponents.SLIDER }
            .measure(constraints)

        val sliderHeight = slider.height

        val measuredLabel = measurables
            .firstOrNull { it.layoutId == SliderComponents.LABEL }
            ?.measure(constraints)

        val labelHeight = measuredLabel?.height ?: 0

        val measuredInstruction = measurables
            .firstOrNull { it.layoutId == SliderComponents.INSTRUCTION }
            ?.measure(constraints)

        val instructionHeight = measuredInstruction?.height ?: 0

        val width = slider.width
        val availableWidth = width - 2 * thumbWidth

        // This is the pixels per unit of value across the travel of the thumb centre. Example: a
        // slider 420 px wide with a 20 px thumb has a half thumb of 10 and 400 px available, so
        // 100 steps gives 4 px per unit and 40 px between indicators.
        val stepSize = availableWidth / steps
        val interval = stepSize * 10

        // This is the horizontal centre of the thumb. With the numbers above and value 50 on a
        // 0..100 range, it is 4 * 50 + 10 = 210 px.
        val thumbPosition = stepSize * (value - rangeStart) + thumbWidth

        val layoutWidth = slider.width
        // The extra half-thumb of height is the gap by which the instruction is pushed down below
        // the slider.
        val layoutHeight = sliderHeight + labelHeight + instructionHeight + thumbWidth.toInt()

        return layout(layoutWidth, layoutHeight) {
            // The label is centred horizontally over the thumb, at the top of the layout.
            measuredLabel?.place(
                x = (thumbPosition - measuredLabel.width / 2).roundToInt(),
                y = 0,
            )

            slider.place(
                x = 0,
                y = labelHeight,
            )

            measuredInstruction?.let { iconComponent ->
                val instructionXPos = if (value <= 80) {
                    iconComponent.width / 2
                } else {
                    (iconComponent.width - thumbWidth).toInt()
                }

                iconComponent.place(
                    x = thumbPosition.roundToInt() - instructionXPos,
                    y = labelHeight + sliderHeight + thumbWidth.toInt(),
                )
            }

            // Indicators start at the leftmost thumb-centre position and advance by ten value
            // units each, in composition order, so the n-th indicator marks rangeStart + 10n. They
            // sit at 2.5 times the label height, for example 100 px for a 40 px label.
            var position = thumbWidth

            measuredIndicators.forEach { indicator ->
                indicator.place(
                    x = (position - indicator.width / 2).roundToInt(),
                    y = (labelHeight * 2.5).roundToInt(),
                )
                position += interval
            }
        }
    }
}

/**
 * Exposes the instruction's alpha in the semantics.
 *
 * @param sliderState Alpha state of the instruction
 * @param applySemantics Accessibility property receiver
 */
private fun applySliderSemantics(
    sliderState: MutableFloatState,
    applySemantics: SemanticsPropertyReceiver,
) {
    // Mirrors the instruction's current alpha into the custom alpha semantics property, so the
    // semantics tree reflects whether the hint is shown.
    applySemantics.alpha = getSliderValue(sliderState)
}

/**
 * Applies semantic description for percentage value.
 *
 * @param value Current slider value
 * @param applySemantics Accessibility property receiver
 */
private fun applyPercentageSemantics(
    value: Float,
    applySemantics: SemanticsPropertyReceiver,
) {
    // The value is rounded for announcement; for example, 42.6 becomes "43 %".
    applySemantics.stateDescription = "${value.roundToInt()} %"
}

/**
 * A composable that displays a slider for selecting a target battery charge level.
 *
 * This slider allows users to choose a percentage target for battery charging,
 * typically used in electric vehicle interfaces.
 *
 * @param value Current value of the slider
 * @param onValueChanged Callback when the slider value changes
 * @param modifier [Modifier] to be applied to the slider
 * @param valueRange Range of possible values (0% - 100% by default)
 */
@Composable
fun TargetBatteryLevelSlider(
    modifier: Modifier = Modifier,
    value: Float,
    onValueChanged: (Float) -> Unit,
    valueRange: ClosedFloatingPointRange<Float> = 0f..100f,
) {
    // Throws IllegalArgumentException when the value lies outside the range, before anything is
    // composed.
    require(value in valueRange) { "Slider value must be in $valueRange" }

    val defaultSliderPreview = TargetBatteryLevelSliderComposables.sliderPreview
    val defaultSliderState = TargetBatteryLevelSliderComposables.sliderStateLambda
    val defaultSlider = TargetBatteryLevelSliderComposables.sliderLambda
    val defaultValueLabel = TargetBatteryLevelSliderComposables.valueLabelLambda

    // The span in whole units drives both the slider's snapping and the pixel maths. For 0..100 it
    // is 100, so sliderSteps is 9, which Material 3 reads as nine stops between the ends. That
    // gives eleven positions ten units apart, matching the indicators.
    val valueRangeSize = (valueRange.endInclusive - valueRange.start).roundToInt()
    val sliderSteps = valueRangeSize / 10 - 1

    // Holds the instruction's alpha, starting fully visible. remember keeps it across
    // recompositions, so once it is set to 0 it stays hidden while this composable remains in
    // composition.
    val sliderState = remember { mutableFloatStateOf(1f) }

    val theme = VolvoTheme

    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // The slider is controlled: it shows only the value passed in, so the thumb moves only
        // when the caller feeds the new value back. The measure policy is rebuilt from that value
        // on each composition, which is what moves the label and the instruction along with the
        // thumb.
        Layout(
            content = {
                Label(
                    modifier =
                        Modifier
                            .height(theme.dimensions.labelSize)
                            .padding(bottom = theme.dimensions.spacing)
                            .layoutId(SliderComponents.LABEL)
                            .withTestTagAsResourceId("label_test_tag"),
                    value = value,
                    content = defaultValueLabel,
                )
                Indicator(
                    modifier =
                        Modifier
                            .layoutId(SliderComponents.INDICATOR)
                            .withTestTagAsResourceId("indicator_test_tag"),
                    range = valueRange,
                    content = defaultSlider,
                )
                Box(
                    modifier =
                        Modifier
                            .layoutId(SliderComponents.THUMB)
                            .withTestTagAsResourceId("thumb_test_tag"),
                    contentAlignment = Alignment.Center,
                ) { defaultSliderPreview(value.roundToInt()) }

                Instruction(
                    modifier =
                        Modifier
                            .padding(bottom = theme.dimensions.spacing)
                            .layoutId(SliderComponents.INSTRUCTION)
                            .alpha(getSliderValue(sliderState))
                            .withTestTagAsResourceId("instruction_test_tag")
                            .semantics { applySliderSemantics(sliderState, this) },
                    content = {
                        SliderDefaults.Instruction(
                            position = value,
                            tooltipText = stringResource(id = StringResourceIds.charge_limit_tooltip),
                        )
                    },
                )
                Slider(
                    value = value,
                    onValueChange = { newValue ->
                        handleValueChange(onValueChanged, sliderState, newValue)
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = theme.dimensions.spacing)
                        .layoutId(SliderComponents.SLIDER)
                        .withTestTagAsResourceId("slider_test_tag")
                        .applySemantics {
                            // Reads the value captured in this composition, so the state
                            // description follows each value the caller passes back.
                            applyPercentageSemantics(value, this)
                        },
                    valueRange = valueRange,
                    steps = sliderSteps,
                    thumb = { defaultSliderPreview(value.roundToInt()) },
                    track = { defaultSliderState(it) },
                )
            },
            modifier = Modifier,
            measurePolicy = createSliderLayoutPolicy(
                steps = valueRangeSize,
                value = value,
                rangeStart = valueRange.start,
            ),
        )
    }
}

@Composable
private fun Indicator(
    modifier: Modifier = Modifier,
    range: ClosedFloatingPointRange<Float>,
    content: @Composable (Int) -> Unit,
) {
    // Emits one box per ten units, from the rounded start to the rounded end inclusive; for
    // example, 0..100 gives 11 boxes for 0, 10, ..., 100. All boxes share the same modifier and
    // therefore the INDICATOR layout id, and the measure policy places them in this order.
    for (value in range.start.roundToInt()..range.endInclusive.roundToInt() step 10) {
        Box(
            modifier = modifier,
            contentAlignment = Alignment.Center,
        ) { content(value) }
    }
}

@Composable
private fun Label(
    modifier: Modifier = Modifier,
    value: Float,
    content: @Composable (Int) -> Unit,
) {
    // The label content receives the value rounded to a whole number, for example 79.5 becomes 80.
    Box(modifier = modifier, contentAlignment = Alignment.CenterStart) { content(value.roundToInt()) }
}

@Composable
private fun Instruction(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Box(modifier = modifier, contentAlignment = Alignment.CenterStart) { content() }
}

private fun setSliderValue(
    sliderState: MutableFloatState,
    value: Float,
) {
    sliderState.floatValue = value
}

private fun getSliderValue(sliderState: MutableFloatState) = sliderState.floatValue

// Hides the instruction once the user moves the slider
private fun handleValueChange(
    onValueChanged: (Float) -> Unit,
    sliderState: MutableFloatState,
    newValue: Float,
) {
    // The alpha is zeroed before the caller hears of the change. Nothing here sets it back to 1,
    // so the instruction hides on the first move and stays hidden.
    setSliderValue(sliderState, 0f)
    onValueChanged(newValue)
}
