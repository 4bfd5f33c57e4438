/*
 * Draws one stop of a trip timeline in Compose: a marker icon, a time and an address on one row,
 * then an optional vertical line leading to the next stop. TripTimelineView builds the row and
 * uses TripTimelineIcon for the marker and TripTimelineDivider for the line. Each size, icon, tint
 * and text style is chosen from the TripTimelineItemState it is given: Start and End get special
 * handling, and every other state falls to the defaults. The line is placed against a guideline at
 * a scaled offset from the start edge, not against the icon's measured position.
 */
package com.galrebex.vallevel.ui.common.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.conditional
import com.galrebex.torravan.utils.scaledDp

import components.Icon

import icons.IconResourceIds

import app.theme.bold

import text.Text

import theme.AppSpacing

import vectors.timelineEnd
import vectors.timelinePoint

@Composable
fun TripTimelineDivider(
    modifier: Modifier = Modifier,
) {
    // The Box has no width of its own, so its width comes entirely from the caller's modifier;
    // TripTimelineView passes a fixed 1dp width and a height filled to its constraints.
    Box(
        modifier = modifier
            .fillMaxHeight()
            .background(color = AppSpacing.colors().common().textPrimary()),
    )
}

@Composable
fun TripTimelineIcon(
    modifier: Modifier = Modifier,
    state: TripTimelineItemState,
) {
    Icon(
        modifier =
            modifier
                .size(
                    when (state) {
                        // The End marker is a fixed 10dp before scaling; Start and every other
                        // state use the theme icon size, also scaled.
                        TripTimelineItemState.End -> scaledDp(10.dp)
                        else -> scaledDp(AppSpacing.spacing().iconSize())
                    },
                ),
        iconData =
            IconData(
                rememberVectorPainter(
                    when (state) {
                        // End draws the end vector and all other states draw the point vector;
                        // rememberVectorPainter keeps the painter across recompositions.
                        TripTimelineItemState.End -> {
                            IconResourceIds.timelineEnd
                        }

                        else -> {
                            IconResourceIds.timelinePoint
                        }
                    },
                ),
            ),
        tint =
            when (state) {
                // Only Start is tinted with the primary icon colour; End and other states use the
                // text colour, the same split TripTimelineView applies to both texts.
                TripTimelineItemState.Start -> {
                    AppSpacing.colors().common().iconPrimary()
                }

                else -> {
                    AppSpacing.colors().common().textPrimary()
                }
            },
    )
}

@Composable
fun TripTimelineView(
    modifier: Modifier = Modifier,
    itemState: TripTimelineItemState,
    isLastItem: Boolean = false,
    address: String,
    time: String,
    height: Dp,
) {
    Column(modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TripTimelineIcon(state = itemState)

            Row {
                // The row's height is pinned to the caller's height, and the time is kept to one
                // line, aligned to the end.
                Text(
                    modifier = Modifier.padding(start = AppSpacing.spacing().iconSize()).height(height),
                    text = time,
                    color =
                        when (itemState) {
                            TripTimelineItemState.Start -> {
                                AppSpacing.colors().common().iconPrimary()
                            }

                            else -> {
                                AppSpacing.colors().common().textPrimary()
                            }
                        },
                    style =
                        when (itemState) {
                            // End is the only state shown in bold subtitle1; the address text
                            // repeats this and the colour rule, so time and address always share
                            // one look.
                            TripTimelineItemState.End -> {
                                AppSpacing.typography().subtitle1().bold()
                            }

                            else -> {
                                AppSpacing.typography().subtitle1()
                            }
                        },
                    textAlign = TextAlign.End,
                    maxLines = 1,
                )
                // The address is padded by textPadding on both sides and kept to one line.
                Text(
                    modifier =
                        Modifier.padding(
                            start = AppSpacing.spacing().textPadding(),
                            end = AppSpacing.spacing().textPadding(),
                        ),
                    text = address,
                    color =
                        when (itemState) {
                            TripTimelineItemState.Start -> {
                                AppSpacing.colors().common().iconPrimary()
                            }

                            else -> {
                                AppSpacing.colors().common().textPrimary()
                            }
                        },
                    style =
                        when (itemState) {
                            TripTimelineItemState.End -> {
                                AppSpacing.typography().subtitle1().bold()
                            }

                            else -> {
                                AppSpacing.typography().subtitle1()
                            }
                        },
                    textAlign = TextAlign.End,
                    maxLines = 1,
                )
            }
        }

        // Only items followed by another one reserve room for the connecting divider
        val modifierValue1 =
            Modifier.conditional(
                !isLastItem,
            ) {
                // When this is the last item, the modifier is left unchanged, so the
                // ConstraintLayout has no minimum height and holds no content.
                defaultMinSize(minHeight = AppSpacing.spacing().timelineHeight())
            }

        ConstraintLayout(modifier = modifierValue1) {
            val (vertical) = createRefs()
            // The guideline's scaled offset fixes the line's horizontal place for every item, so
            // all stops' lines share one x position.
            val anchor = createGuidelineFromStart(scaledDp(AppSpacing.spacing().timelineOffset()))

            // The last item draws no line, so the timeline ends at its marker.
            if (!isLastItem) {
                TripTimelineDivider(
                    modifier =
                        Modifier.constrainAs(vertical) {
                            // Centre the 1dp divider on the guideline
                            start.linkTo(anchor, margin = -(0.5.dp))

                            // Let the divider reach slightly past the parent's top and bottom
                            top.linkTo(parent.top, margin = -(2.dp))
                            // With both 2dp margins, a layout of minimum height H gives a line H +
                            // 4dp tall.
                            bottom.linkTo(parent.bottom, margin = -(2.dp))

                            // fillToConstraints makes the height follow the top and bottom links
                            // instead of the Box's content.
                            height = Dimension.fillToConstraints
                            width = Dimension.value(1.dp)
                        },
                )
            }
        }
    }
}
