/*
 * Builds the pieces of a battery level slider from theme colours and from the size constants and
 * modifiers in SliderDimensions.kt. The pieces are a tooltip text, a thin indicator bar, a
 * percentage label, a thumb and a two-layer track. None of them keeps state. Track reads the
 * current value from the SliderState it is given, and the other pieces take plain values, so
 * callers decide where each one is placed.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package com.galrebex.volvoappui.batterylevel

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.SliderState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import app.theme.emphasized
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import com.galrebex.torravan.utils.withTestTagAsResourceId

/**
 * Groups the slider parts so callers reach them as SliderDefaults.Thumb, SliderDefaults.Track and
 * so on; every member is a stateless composable.
 */
object SliderDefaults {
    @Composable
    fun Instruction(
        modifier: Modifier = Modifier,
        position: Float,
        tooltipText: String,
    ) {
        // Width is capped at instructionHeight (124 dp), so longer tooltip text wraps within that
        // width.
        Box(
            modifier = modifier
                .widthIn(max = instructionHeight),
        ) {
            // Alignment depends on position: 80 or below, including exactly 80, gives start
            // alignment, while anything above, such as 81, gives end alignment.
            val textAlignment =
                if (position <= 80f) {
                    TextAlign.Start
                } else {
                    TextAlign.End
                }
            volvoText(
                text = tooltipText,
                style = VolvoTheme.typography.body,
                color = VolvoTheme.colors.foreground.primary,
                textAlign = textAlignment,
            )
        }
    }

    @Composable
    fun Indicator(
        modifier: Modifier = Modifier,
    ) {
        // Draws a 1 dp by 24 dp bar; a corner radius equal to its width rounds both ends fully.
        Box(
            modifier = modifier
                .width(indicatorWidth)
                .height(indicatorHeight)
                .clip(RoundedCornerShape(indicatorWidth))
                .background(color = VolvoTheme.colors.foreground.primary)
        )
    }

    @Composable
    fun Label(
        modifier: Modifier = Modifier,
        labelValue: String,
        labelContentDescription: String,
    ) {
        // Appends a percent sign, so a labelValue of 45 shows as 45%; the value is not formatted
        // or range-checked here.
        val text = "$labelValue%"
        // labelContentDescription is used only to set the test tag, not as an accessibility
        // description.
        volvoText(
            modifier = modifier.withTestTagAsResourceId(labelContentDescription),
            text = text,
            color = VolvoTheme.colors.foreground.secondary,
            style = VolvoTheme.typography.label.emphasized(),
            textAlign = TextAlign.Start,
        )
    }

    @Composable
    fun Thumb(
        modifier: Modifier = Modifier,
    ) {
        // Stacks the thumb parts from the top down, centred horizontally, and wraps to their size.
        Column(
            modifier = modifier.wrapContentSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // A 2 dp wide, 136 dp tall stem in the accent colour, with its top corners rounded by
            // the stem width.
            Divider(
                modifier = modifier
                    .size(thumbWidth, trackHeight)
                    .clip(RoundedCornerShape(topStart = thumbWidth, topEnd = thumbWidth))
                    .background(color = VolvoTheme.colors.foreground.accent),
            )
            // A round accent-coloured knob, at least 24 dp across, sits directly under the stem.
            Box(
                modifier = modifier
                    .thumbModifier()
                    .background(color = VolvoTheme.colors.foreground.accent),
            )
        }
    }

    @Composable
    fun Track(
        modifier: Modifier = Modifier,
        sliderState: SliderState,
    ) {
        // The outer box fills the available width in light grey and serves as the inactive track.
        Box(
            modifier = modifier
                .inactiveTrackModifier()
                .background(color = Color.LightGray),
        ) {
            // The inner box is sized to the value's share of the range by activeTrackModifier and
            // adds no background of its own.
            Box(
                modifier = modifier.activeTrackModifier(sliderState),
            )
        }
    }
}
