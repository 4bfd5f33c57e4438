/*
 * Holds the dp sizes and modifier chains that the slider parts in SliderDefaults use. Both track
 * chains fill the width and set no minimum height. The active chain narrows that fill to where the
 * current value sits: a value of 30 in 0..100 gives a fraction of 0.3, and a value of 50 in 20..80
 * gives (50-20)/(80-20) = 0.5. Every chain ends by clipping to a circle shape.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.galrebex.volvoappui.batterylevel

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.SliderState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * Used as the minimum height so the track's height comes only from the caller's constraints.
 */
private val zeroSize = 0.dp
/**
 * Smallest side of the round thumb knob, reached only through thumbModifier.
 */
private val thumbSize = 24.dp
/**
 * Width of the thumb stem, also used as its top corner radius.
 */
internal val thumbWidth = 2.dp
/**
 * Height of the thumb stem.
 */
internal val trackHeight = 136.dp
internal val indicatorWidth = 1.dp
internal val indicatorHeight = 24.dp
/**
 * Used as the maximum width of the instruction tooltip.
 */
internal val instructionHeight = 124.dp

// Width fraction is the value's position within the slider's value range.
internal fun Modifier.activeTrackModifier(sliderState: SliderState): Modifier = this
    .fillMaxWidth(
        fraction = (sliderState.value - sliderState.valueRange.start) /
            (sliderState.valueRange.endInclusive - sliderState.valueRange.start),
    )
    .heightIn(min = zeroSize)
    .clip(CircleShape)

/**
 * Applies a 24 dp square minimum only when the incoming constraints set none, then clips to a
 * circle.
 */
internal fun Modifier.thumbModifier(): Modifier = this
    .defaultMinSize(thumbSize, thumbSize)
    .clip(CircleShape)

/**
 * A full-width bar with no height of its own, whose ends are rounded by the circle clip.
 */
internal fun Modifier.inactiveTrackModifier(): Modifier = this
    .fillMaxWidth()
    .heightIn(min = zeroSize)
    .clip(CircleShape)
