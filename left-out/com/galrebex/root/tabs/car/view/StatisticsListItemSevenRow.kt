/*
 * Draws a tappable list row: a leading icon, a header line, and then three value/label pairs
 * stacked in one vertical chain inside a ConstraintLayout, with an optional divider underneath.
 * Every text starts at the icon's end plus a shared margin and stretches to the parent's end. Each
 * text hangs below the one before it, in the order header, value one, label one, value two, label
 * two, value three, label three. Values use the strong foreground colour with the medium body
 * style, while the header and labels use the plain foreground colour.
 */
package com.galrebex.root.tabs.car.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.galrebex.torravan.datadisplay.list.ListItemText
import com.galrebex.torravan.utils.ListItemIcon
import theme.AppTheme

/**
 * Gap between the icon's end and the start of every text, shared by all seven texts.
 */
private val horizontalMargin = AppTheme.spacing.l

/**
 * Gap between consecutive stacked texts; the header gets none because it aligns directly with the
 * icon's top.
 */
private val verticalMargin = AppTheme.spacing.xs

/**
 * The seven near-identical Text blocks make the function long, so the length rule is suppressed
 * rather than split.
 */
@Suppress("LongMethod")
@Composable
fun StatisticsListItemSevenRow(
    primaryTextOne: ListItemText,
    primaryTextTwo: ListItemText,
    primaryTextThree: ListItemText,
    headerText: String,
    leadingIcon: ListItemIcon,
    showDivider: Boolean = true,
    onClick: () -> Unit = {},
) {
    // The Column puts the divider below the constrained row, outside its click area and its
    // padding.
    Column {
        // clickable comes before padding in the chain, so taps register across the padded area as
        // well as the content.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = onClick)
                .padding(
                    horizontal = AppTheme.spacing.regular,
                    vertical = AppTheme.spacing.regular,
                ),
        ) {
            // Each of the eight references is bound by exactly one constrainAs below; an unused or
            // doubly bound reference would break the chain.
            val (icon, primaryOne, primaryOneLabel, primaryTwo, primaryTwoLabel, primaryThree, primaryThreeLabel, header) = createRefs()
            Icon(
                painter = leadingIcon.asPainter(),
                contentDescription = leadingIcon.contentDescription,
                modifier = Modifier
                    .constrainAs(icon) {
                        // The icon is the fixed anchor: every text's start links to its end, and
                        // the header's top links to its top.
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                    }
                    .size(AppTheme.spacing.largeRegular),
                tint = AppTheme.colorSet.secondary.getForegroundColor(),
            )
            Text(
                text = headerText,
                modifier = Modifier.constrainAs(header) {
                    // fillToConstraints makes the width span from icon end plus margin to parent
                    // end, so long text wraps there instead of running past the row.
                    width = Dimension.fillToConstraints

                    start.linkTo(icon.end, margin = horizontalMargin)
                    // Aligning the header's top with the icon's top starts the text column level
                    // with the icon.
                    top.linkTo(icon.top)
                    end.linkTo(parent.end)
                },
                color = AppTheme.colorSet.secondary.getForegroundColor(),
                style = AppTheme.typography.headerSmall,
            )
            Text(
                text = primaryTextOne.text,
                modifier = Modifier.constrainAs(primaryOne) {
                    width = Dimension.fillToConstraints

                    start.linkTo(icon.end, margin = horizontalMargin)
                    // From here each element's top links to the previous element's bottom, so
                    // inserting or reordering a row means relinking its neighbour.
                    top.linkTo(header.bottom, margin = verticalMargin)
                    end.linkTo(parent.end)
                },
                color = AppTheme.colorSet.secondary.getStrongForegroundColor(),
                style = AppTheme.typography.bodyMedium,
            )
            Text(
                text = primaryTextOne.label,
                modifier = Modifier
                    .constrainAs(primaryOneLabel) {
                        width = Dimension.fillToConstraints

                        start.linkTo(icon.end, margin = horizontalMargin)
                        top.linkTo(primaryOne.bottom, margin = verticalMargin)
                        end.linkTo(parent.end)
                    },
                color = AppTheme.colorSet.secondary.getForegroundColor(),
                style = AppTheme.typography.bodySmall,
            )
            Text(
                text = primaryTextTwo.text,
                modifier = Modifier.constrainAs(primaryTwo) {
                    width = Dimension.fillToConstraints

                    start.linkTo(icon.end, margin = horizontalMargin)
                    // The second pair starts below the first label, not the first value, keeping
                    // each label directly under its own value.
                    top.linkTo(primaryOneLabel.bottom, margin = verticalMargin)
                    end.linkTo(parent.end)
                },
                color = AppTheme.colorSet.secondary.getStrongForegroundColor(),
                style = AppTheme.typography.bodyMedium,
            )
            Text(
                text = primaryTextTwo.label,
                modifier = Modifier
                    .constrainAs(primaryTwoLabel) {
                        width = Dimension.fillToConstraints

                        start.linkTo(icon.end, margin = horizontalMargin)
                        top.linkTo(primaryTwo.bottom, margin = verticalMargin)
                        end.linkTo(parent.end)
                    },
                color = AppTheme.colorSet.secondary.getForegroundColor(),
                style = AppTheme.typography.bodySmall,
            )
            Text(
                text = primaryTextThree.text,
                modifier = Modifier.constrainAs(primaryThree) {
                    width = Dimension.fillToConstraints

                    start.linkTo(icon.end, margin = horizontalMargin)
                    // The third pair chains off the second label in the same way, so the row's
                    // height grows with all seven texts.
                    top.linkTo(primaryTwoLabel.bottom, margin = verticalMargin)
                    end.linkTo(parent.end)
                },
                color = AppTheme.colorSet.secondary.getStrongForegroundColor(),
                style = AppTheme.typography.bodyMedium,
            )
            Text(
                text = primaryTextThree.label,
                modifier = Modifier
                    .constrainAs(primaryThreeLabel) {
                        width = Dimension.fillToConstraints

                        start.linkTo(icon.end, margin = horizontalMargin)
                        top.linkTo(primaryThree.bottom, margin = verticalMargin)
                        end.linkTo(parent.end)
                    },
                color = AppTheme.colorSet.secondary.getForegroundColor(),
                style = AppTheme.typography.bodySmall,
            )
        }
        // Defaults to true; callers pass false to omit the divider, for example on a final row.
        if (showDivider) {
            Divider(
                modifier = Modifier
                    .padding(horizontal = AppTheme.spacing.sNudge)
                    .semantics {
                        // The fixed description gives the divider a semantics node that
                        // accessibility services and UI tests can find.
                        this.contentDescription = "Divider"
                    },
                color = AppTheme.colorSet.dominant.strokeThin,
            )
        }
    }
}
