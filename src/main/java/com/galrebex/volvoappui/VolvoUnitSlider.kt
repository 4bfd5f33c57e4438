package com.galrebex.volvoappui

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalRippleConfiguration
import androidx.compose.material.Slider
import androidx.compose.material.SliderColors
import androidx.compose.material.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.invisibleToUser
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import com.galrebex.torravan.utils.applySemantics
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.ui.text2.VolvoText
import app.theme.toTextStyle as thumbValueStyle
import kotlin.math.roundToInt
import com.galrebex.torravan.theme.VolvoTheme

private val SliderSpacing = 20.dp
private val ValueTextWidth = SliderSpacing.times(2)
private val InactiveThumbSize = 40.dp
private val ActiveThumbSize = 84.dp
private val BorderWidth = 2.dp

/**
 * The thumb shown above the slider, made of the value box with the unit text below it.
 *
 * @param modifier Modifier to be applied to the layout of the thumb
 * @param offset The value representing the offset that we want to place the thumb at.
 * @param labelText The value to be displayed in the value box
 * @param unitText The description text for the correct unit of the value.
 * @param alpha The alpha of the unit, modified to gradually fade in, when the slider becomes inactive.
 * @param isActive If the value box should be enlarged or not.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun SliderThumb(
    modifier: Modifier = Modifier,
    offset: Dp,
    labelText: String,
    unitText: String,
    alpha: Float,
    isActive: Boolean,
) {
    Column(
        modifier = modifier
            .offset(x = offset),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SliderThumbInner(
            labelText = labelText,
            isActive = isActive
        )

        // Hidden from accessibility, because the Slider's own description carries the value.
        VolvoText(
            modifier = Modifier
                .withTestTagAsResourceId("volvo_unit_slider_unit_text_test_tag")
                .align(Alignment.CenterHorizontally)
                .alpha(alpha)
                .padding(top = VolvoTheme.spacing.small)
                .applySemantics { invisibleToUser() },
            text = unitText,
            color = VolvoTheme.colors.content.tertiary,
            style = VolvoTheme.typography.body,
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Represents the "inner" value box text of the slider thumb.
 *
 * @param modifier Modifier for this composable
 * @param labelText The value to be displayed in the value box
 * @param isActive Affects the size of the value box. Enlarged when active.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun SliderThumbInner(
    modifier: Modifier = Modifier,
    labelText: String,
    isActive: Boolean
) {
    // Animates the box height between 40 dp and 84 dp when the drag state changes, instead of
    // jumping.
    val size: Dp by animateDpAsState(
        targetValue = if (isActive) ActiveThumbSize else InactiveThumbSize
    )
    // Reserves the height of the enlarged box, so that the box grows upwards from the bottom.
    Box(
        modifier = modifier
            .heightIn(min = ActiveThumbSize),
    ) {
        // Aligned to the bottom of a box that is at least 84 dp tall, so changing the height only
        // moves the top edge.
        VolvoText(
            modifier = Modifier
                .withTestTagAsResourceId("volvo_unit_slider_value_text_test_tag")
                .widthIn(min = ValueTextWidth)
                .height(size)
                .shadow(
                    elevation = BorderWidth,
                    shape = RoundedCornerShape(SliderSpacing)
                )
                .clip(RoundedCornerShape(SliderSpacing))
                .background(color = VolvoTheme.colors.inverse.secondary)
                .padding(top = VolvoTheme.spacing.small)
                .align(Alignment.BottomCenter)
                .applySemantics { invisibleToUser() },
            text = labelText,
            color = VolvoTheme.colors.inverse.primary,
            style = thumbValueStyle(VolvoTheme.typography.label),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * A Volvo themed Slider, with value and unit information attached to the thumb.
 * The label above the slider fades out while the user drags the thumb.
 *
 * @param modifier The modifier for this composable
 * @param valueRange The range of valid values for this slider
 * @param steps The amount of steps which the slider should jump between
 * @param value The current value shown by the Slider
 * @param labelText the label text to show above the slider (ex "Distance")
 * @param unitText The unit measured on the slider. E.g. "Percent" or "Km"
 * @param onValueChange A lambda that will be called when the user moves along the slider form values [valueRange]
 * @param onValueChangeFinished Lambda called when the user is finished moving the slider to a specific value
 */
@OptIn(ExperimentalMaterialApi::class, ExperimentalComposeUiApi::class)
@Composable
fun VolvoUnitSlider(
    modifier: Modifier = Modifier,
    valueRange: ClosedFloatingPointRange<Float>,
    steps: Int = 0,
    value: Float,
    labelText: String,
    unitText: String,
    onValueChange: (Float) -> Unit,
    onValueChangeFinished: (() -> Unit)? = null,
) {
    // Both checks throw IllegalArgumentException during composition, so callers must clamp value
    // into valueRange first.
    require(steps >= 0) { "steps should be >= 0" }
    require(value in valueRange) { "value should be in range" }

    // Remembered so the same source survives recomposition. The Slider emits its interactions into
    // it, and isActive reads them back from it.
    val interactionSource = remember { MutableInteractionSource() }

    // True only while a drag is in progress. A tap emits a press, not a drag, so it never enlarges
    // the thumb or fades the texts.
    val isActive by interactionSource.collectIsDraggedAsState()
    // Fraction of the range covered by value, from 0 at the start to 1 at the end. For a range of
    // 10..30 and a value of 15, it is 5 / 20 = 0.25.
    val normalized = (value - valueRange.start) / (valueRange.endInclusive - valueRange.start)

    // One animated alpha drives both the label and the unit text. They fade out together while
    // dragging and back in on release.
    val textAlpha by animateFloatAsState(
        targetValue = if (isActive) 0f else 1f
    )

    val textStyle = VolvoTheme.typography.body
    // The line height is given in sp and is converted here with the current density. It is used as
    // the negative top margin of the thumb area below.
    val labelLineHeight: Dp = with(LocalDensity.current) { textStyle.lineHeight.toDp() }

    ConstraintLayout(modifier = modifier.padding(horizontal = VolvoTheme.spacing.horizontalMargin)) {
        val (labelRef, thumbsRef) = createRefs()

        VolvoText(
            modifier = Modifier
                .constrainAs(labelRef) {
                    top.linkTo(parent.top)
                }
                .alpha(textAlpha)
                .fillMaxWidth()
                .withTestTagAsResourceId("volvo_unit_slider_label_text_test_tag")
                .applySemantics { invisibleToUser() }
                .zIndex(1f),
            text = labelText,
            color = VolvoTheme.colors.content.tertiary,
            style = textStyle,
            textAlign = TextAlign.Center,
        )
        BoxWithConstraints(
            modifier = Modifier
                // Overlaps the label line, so the enlarged thumb can grow into it.
                .constrainAs(thumbsRef) {
                    top.linkTo(labelRef.bottom, margin = -labelLineHeight)
                },
        ) {
            // Width the thumb box can travel. Its left edge stops ValueTextWidth (40 dp) short of
            // the right side, so a box of minimum width never overruns the track. With maxWidth
            // 300 dp, scrollSize is 260 dp, and a normalized value of 0.25 puts the thumb at 65
            // dp.
            val scrollSize: Dp = maxWidth - ValueTextWidth

            // zIndex 2 draws the thumb above the label (1) it overlaps and above the Slider (0).
            SliderThumb(
                modifier = Modifier
                    .zIndex(2f),
                offset = scrollSize * normalized,
                labelText = value.roundToInt().toString(),
                unitText = unitText,
                alpha = textAlpha,
                isActive = isActive,
            )
            // A null ripple configuration removes the ripple drawn on the thumb when it is
            // touched.
            CompositionLocalProvider(LocalRippleConfiguration provides null) {
                Slider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = SliderSpacing * 2)
                        .zIndex(0f)
                        .withTestTagAsResourceId("volvo_unit_slider_test_tag")
                        .applySemantics {
                            // The texts around the slider are hidden from accessibility, so this
                            // description is the only spoken form of the value.
                            contentDescription = "The duration is ${value.roundToInt()} min."
                        },
                    value = value,
                    onValueChange = onValueChange,
                    valueRange = valueRange,
                    onValueChangeFinished = onValueChangeFinished,
                    interactionSource = interactionSource,
                    steps = steps,
                    colors = getSliderColors(),
                )
            }
        }
    }
}

@Composable
private fun getSliderColors(): SliderColors {
    return SliderDefaults.colors(
        thumbColor = VolvoTheme.colors.content.primary,
        activeTrackColor = VolvoTheme.colors.content.primary,
        inactiveTrackColor = VolvoTheme.colors.neutral.primary
    )
}
