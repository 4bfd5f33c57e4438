/*
 * Draws a full-width row of tappable segments, one Box per entry in segments, and highlights the
 * one whose position equals selectedIndex. The caller owns the selection: a tap only reports the
 * index through onClick, and the caller must pass a new selectedIndex for the highlight to move.
 * Each segment keeps only a local pressed flag, set and cleared by a pointer loop, which tints the
 * segment while a finger is down. The helper functions below pick the segment width from the
 * segment count and pick the colors from the selected and pressed flags.
 */
package com.galrebex.torravan.navigation.segmentedcontrol

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.theme.DlsTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.utils.applySemantics
import com.galrebex.torravan.utils.conditional
import com.galrebex.torravan.utils.withTestTagAsResourceId

/**
 * A row-style segmented control with support for related choice selection.
 * This component is used to allow users to choose between related options or tabs.
 *
 * @param modifier The [Modifier] to be applied to the segmented control container.
 * @param segments List of [VolvoSegmentedParameters] to populate the segmented control contents.
 * @param selectedIndex The index of the selected item in the control.
 * @param onClick Callback for when any item in the control is selected. Passes the index
 * of the selected item.
 */
@Composable
public fun VolvoSegmentedControl(
    modifier: Modifier = Modifier,
    segments: List<VolvoSegmentedParameters>,
    selectedIndex: Int,
    onClick: (index: Int) -> Unit,
) {
    // The same spacing value is used for the outer padding and for the gaps between segments.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .background(
                    color = DlsTheme.colors.surface.default,
                    shape = RectangleShape,
                )
                .padding(DlsTheme.spacing.s),
        horizontalArrangement = Arrangement.spacedBy(DlsTheme.spacing.s),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // If selectedIndex matches no position, for example -1, no segment is highlighted. The
        // remember calls inside this loop are positional, so each pressed flag belongs to the slot
        // at that index, not to the segment data.
        segments.forEachIndexed { index, segment ->
            val isSegmentSelected = selectedIndex == index
            val isPressed = remember { mutableStateOf(false) }
            // This source is passed to clickable with indication null, so there is no ripple.
            // Press feedback comes only from isPressed through getSegmentColor.
            val interactionSource = remember { MutableInteractionSource() }

            // Every segment gets the width from getSegmentWidth. Segments without priority are
            // also weighted 1, so they share the row space left over, while priority segments keep
            // only that fixed width.
            Box(
                modifier =
                    Modifier
                        .width(
                            getSegmentWidth(segments.count()),
                        )
                        .conditional(!segment.hasPriority) {
                            weight(1.0f)
                        }
                        .background(
                            color =
                                getSegmentColor(
                                    isSelected = isSegmentSelected,
                                    isPressed = isPressed.value,
                                ),
                            shape = RectangleShape,
                        )
                        .clickable(interactionSource = interactionSource, indication = null) {
                            // Only the index is reported. Nothing here changes the selection.
                            onClick(index)
                        }.pointerInput(isPressed.value) {
                            // The block is keyed on isPressed.value, so each change restarts it.
                            // When not pressed, it waits for a down and sets the flag to true; the
                            // restart then waits for the up or a cancel and sets it back to false.
                            // Because requireUnconsumed is false, the loop still sees a down that
                            // clickable has also handled.
                            awaitPointerEventScope {
                                if (isPressed.value) {
                                    // Wait for the up event
                                    waitForUpOrCancellation()
                                    isPressed.value = false
                                } else {
                                    // Wait for the down event
                                    awaitFirstDown(requireUnconsumed = false)
                                    isPressed.value = true
                                }
                            }
                        }.applySemantics(
                            mergeDescendants = true,
                        ),
                contentAlignment = Alignment.Center,
            ) {
                VolvoText(
                    modifier =
                        Modifier
                            .padding(horizontal = DlsTheme.spacing.m, vertical = 0.dp)
                            .withTestTagAsResourceId(segment.testTag)
                            .applySemantics {
                                // Assistive services read the selection state from this text node.
                                selected = isSegmentSelected
                                // For the first of four segments, this reads "<text>. 1 out of 4",
                                // because index is zero-based.
                                contentDescription =
                                    "${segment.text}. ${index + 1} out of ${segments.size}"
                            },
                    text = segment.text,
                    color = getSegmentTextColor(isSegmentSelected),
                    style = DlsTheme.typography.labelLarge,
                    textAlign = TextAlign.Center,
                    maxLines = 1,
                )
            }
        }
    }
}

/**
 * Each text color is chosen to sit on the matching background from getSegmentColor: onPrimary on
 * the primary fill, onSurface on the surface fill.
 */
@Composable
private fun getSegmentTextColor(isSelected: Boolean): Color {
    return if (isSelected) {
        DlsTheme.colors.onPrimary.default
    } else {
        DlsTheme.colors.onSurface.default
    }
}

@Composable
private fun getSegmentColor(
    isSelected: Boolean,
    isPressed: Boolean,
): Color {
    // Selection is checked before pressing, so a pressed segment that is already selected keeps
    // the primary fill.
    return if (isSelected) {
        DlsTheme.colors.primary.default
    } else if (isPressed) {
        DlsTheme.colors.interactive.pressed
    } else {
        DlsTheme.colors.surface.default
    }
}

private fun getSegmentWidth(segmentCount: Int): Dp {
    // With four or more segments the wider width is used, and with three or fewer the narrower
    // one. For example, a count of 4 gives segmentWide and a count of 3 gives segmentNarrow.
    return if (segmentCount > 3) {
        DlsTheme.spacing.segmentWide
    } else {
        DlsTheme.spacing.segmentNarrow
    }
}
