/*
 * Draws one timeline entry: a row with a state icon and a title, then a constrained area with a
 * vertical connector and an information column. VolvoTimelineItem picks the title colour and
 * weight from TimelineItemState. It passes the icon to TimelineIcon, the connector to
 * TimelineDivider, and the label, message and custom content to TimelineInfo. When isLastItem is
 * true, both the connector and the area's minimum height are dropped, so connectors link stacked
 * items only between entries. Colours, spacing and typography all come from DlsTheme.
 */
package com.galrebex.torravan.datadisplay.timeline

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.withContentDescription as accessibilityDescription
import com.galrebex.torravan.utils.conditional
import app.ui.icon.icon as VolvoIcon
import app.icons.CheckmarkCircledFilled16
import app.icons.Circle16
import iconset.IconSet
import app.ui.text2.VolvoText
import app.theme.DlsTheme
import app.theme.emphasized

/**
 * Represents a single item of a timeline.
 *
 * Each item can supply additional data and/or content. Item state is depicted with an icon,
 * divider and a color, showing which tasks were done and what's currently ongoing.
 *
 * @param modifier Modifier for the item container.
 * @param itemState Defines current state of this item, which influences styling.
 * @param description Additional text appended to the title in the accessibility description.
 * @param isLastItem True, if this item is last from the items presented, false, otherwise.
 * @param title Title of the item.
 * @param label Provides short description for this item.
 * @param message Message for the item.
 * @param content Lambda function for content.
 */
@Composable
public fun VolvoTimelineItem(
    modifier: Modifier = Modifier,
    itemState: TimelineItemState,
    description: String? = null,
    isLastItem: Boolean = false,
    title: String,
    label: String? = null,
    message: String? = null,
    content: (@Composable () -> Unit)? = null,
) {
    Column(modifier = modifier) {
        Row(verticalAlignment = Alignment.Top) {
            TimelineIcon(state = itemState)

            // Only Pending gets the secondary foreground colour; Active and Done share the primary
            // colour.
            val titleColor: Color =
                when (itemState) {
                    TimelineItemState.Pending -> DlsTheme.colors.foreground.secondary
                    else -> DlsTheme.colors.foreground.primary
                }
            // Only Active uses the emphasized title style, so the current step stands out from
            // both done and pending steps.
            val titleStyle =
                when (itemState) {
                    TimelineItemState.Active -> DlsTheme.typography.title.emphasized()
                    else -> DlsTheme.typography.title
                }
            // The accessibility text joins the title and the description; a null description
            // becomes an empty string through orEmpty, so the text still begins with the title and
            // a period.
            VolvoText(
                modifier =
                Modifier
                    .padding(start = DlsTheme.spacing.lg, end = DlsTheme.spacing.lg, bottom = 1.dp)
                    .accessibilityDescription("$title. ${description.orEmpty()} "),
                text = title,
                color = titleColor,
                style = titleStyle,
            )
        }

        // Only items that are not last get a minimum height of spacing.xl, which gives the divider
        // room to stretch even when the info column is short or empty.
        ConstraintLayout(
            modifier =
            Modifier.conditional(!isLastItem) {
                defaultMinSize(minHeight = DlsTheme.spacing.xl)
            },
        ) {
            val (dividerRef, infoRef) = createRefs()
            // Vertical guidelines for the divider and the info column.
            val dividerGuideline = createGuidelineFromStart(DlsTheme.spacing.sm)
            // With TimelineInfo's horizontal padding of spacing.lg, this guideline puts the info
            // text at lg plus lg from the start. That matches the title, which follows a
            // spacing.lg icon and its own spacing.lg start padding.
            val infoGuideline = createGuidelineFromStart(DlsTheme.spacing.lg)

            if (!isLastItem) {
                // Done items draw a 2dp connector and other states 1dp. The negative
                // half-thickness margin below keeps the line centred on the guideline; for
                // example, a 2dp line shifts 1dp back.
                val thickness = (if (itemState != TimelineItemState.Done) 1 else 2).dp
                TimelineDivider(
                    modifier =
                    Modifier.constrainAs(dividerRef) {
                        // Centres the divider on the guideline.
                        start.linkTo(dividerGuideline, margin = -thickness / 2)
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // fillToConstraints stretches the divider from the parent's top to its
                        // bottom, so its length follows whichever is taller, the minimum height or
                        // the info column.
                        height = Dimension.fillToConstraints
                        width = Dimension.value(thickness)
                    },
                    state = itemState,
                )
            }

            // Only the start and top are constrained, so the info column sets its own height and
            // the layout grows around it.
            TimelineInfo(
                modifier =
                Modifier.constrainAs(infoRef) {
                    start.linkTo(infoGuideline)
                    top.linkTo(parent.top)
                },
                label = label,
                message = message,
                content = content,
            )
        }
    }
}

@Composable
private fun TimelineDivider(
    modifier: Modifier = Modifier,
    state: TimelineItemState,
) {
    // Done connectors use the accent colour, matching the Done icon tint; Active and Pending use
    // the primary border colour.
    val color =
        when (state) {
            TimelineItemState.Done -> DlsTheme.colors.foreground.accent
            else -> DlsTheme.colors.border.primary
        }
    Box(
        modifier =
        modifier
            .fillMaxWidth()
            .background(color = color),
    )
}

@Composable
private fun TimelineIcon(
    modifier: Modifier = Modifier,
    state: TimelineItemState,
) {
    // Done shows a filled checkmark, while Active and every other state show an outlined circle,
    // so Active and Pending differ only by tint.
    val iconData =
        IconData(
            painter =
            when (state) {
                TimelineItemState.Active -> rememberVectorPainter(IconSet.Circle16)
                TimelineItemState.Done -> rememberVectorPainter(IconSet.CheckmarkCircledFilled16)
                else -> rememberVectorPainter(IconSet.Circle16)
            },
        )
    // The icon box is spacing.lg square, and its vertical spacing.xs padding takes room from the
    // drawn icon's height.
    val iconModifier =
        modifier
            .size(size = DlsTheme.spacing.lg)
            .padding(vertical = DlsTheme.spacing.xs)
    // Pending icons take the border colour, the same as the Pending divider; Active and Done take
    // the accent colour.
    val tint: Color =
        when (state) {
            TimelineItemState.Pending -> DlsTheme.colors.border.primary
            else -> DlsTheme.colors.foreground.accent
        }

    VolvoIcon(
        modifier = iconModifier,
        data = iconData,
        tint = tint,
    )
}

@Composable
private fun TimelineInfo(
    modifier: Modifier = Modifier,
    label: String?,
    message: String?,
    content: (@Composable () -> Unit)?,
) {
    Column(
        modifier =
        modifier
            .padding(horizontal = DlsTheme.spacing.lg),
        horizontalAlignment = Alignment.Start,
    ) {
        // Each section appears only when its argument is non-null, in the order label, message,
        // content.
        label?.let {
            volvoLabel(label)
        }
        message?.let {
            VolvoText(
                modifier =
                Modifier.conditional(label != null) {
                    padding(top = DlsTheme.spacing.sm)
                },
                text = message,
                style = DlsTheme.typography.body,
            )
        }
        content?.let {
            // This spacing.sm gap is added before custom content even when nothing precedes it.
            Spacer(modifier = Modifier.height(DlsTheme.spacing.sm))
            content()
        }
        // The bottom gap of spacing.md appears only when there is a label or message; an item with
        // only content ends flush with that content.
        if (message != null || label != null) {
            Spacer(modifier = Modifier.height(DlsTheme.spacing.md))
        }
    }
}

@Composable
private fun volvoLabel(label: String) {
    // Labels use the caption style with the secondary foreground colour, aligned to the start.
    val style = DlsTheme.typography.caption
    VolvoText(
        text = label,
        color = DlsTheme.colors.foreground.secondary,
        style = style,
        textAlign = TextAlign.Start,
    )
}
