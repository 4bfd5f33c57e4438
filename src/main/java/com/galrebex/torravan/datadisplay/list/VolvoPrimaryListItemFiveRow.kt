/*
 * Draws a tappable list item whose five text rows (a caption header and two body pairs) are
 * stacked in a ConstraintLayout beside a leading icon, with an optional trailing icon and an
 * optional divider below. Each text row is anchored to the bottom of the row above it, so the
 * header's alignment to the leading icon's top decides where the whole stack sits. Every text row
 * must end before the trailing icon when one is passed, and at the parent's end otherwise. The
 * caller's click callback fires for a tap anywhere on the padded row.
 */
package com.galrebex.torravan.datadisplay.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.compose.material.Icon
import com.galrebex.torravan.utils.ContentDescribedIcon as ChargeLimitSettingsViewOrchestrator
import divider.DividerType
import divider.VolvoDivider
import app.ui.text2.VolvoText as AppText
import theme.AppTheme as DrivenNavigation

/**
 * Primary five-row list item.
 *
 * Shows a header above two pairs of text rows, with the leading icon at the top start and an
 * optional trailing icon at the end that spans from the header down to the last text row.
 *
 * @param primaryTextOne First pair of text rows below the header.
 * @param primaryTextTwo Second pair of text rows below the first pair.
 * @param headerText Header text rendered above the text rows.
 * @param leadingIcon Leading icon content.
 * @param leadingIconTint Leading icon tint color.
 * @param trailingIcon Optional trailing icon content.
 * @param trailingIconTint Trailing icon tint color.
 * @param showDivider Whether to show the divider.
 * @param onClick Callback when the item is clicked.
 */
@Composable
fun VolvoPrimaryListItemFiveRow(
    primaryTextOne: ListItemText,
    primaryTextTwo: ListItemText,
    headerText: String,
    leadingIcon: ChargeLimitSettingsViewOrchestrator,
    leadingIconTint: Color = DrivenNavigation.colors.content.secondary,
    trailingIcon: ChargeLimitSettingsViewOrchestrator? = null,
    trailingIconTint: Color = DrivenNavigation.colors.content.secondary,
    showDivider: Boolean = true,
    onClick: () -> Unit = {},
) {
    // The Column only stacks the constrained content above the divider, so the divider never takes
    // part in the constraint layout.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The clickable modifier comes before the padding, so the padded margin is also part of
        // the touch area.
        ConstraintLayout(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clickable { onClick() }
                    .padding(
                        horizontal = DrivenNavigation.dimensions.medium,
                        vertical = DrivenNavigation.dimensions.medium,
                    ),
        ) {
            // All seven refs are created even when no trailing icon is passed; the trailing ref is
            // then never linked to and stays unused.
            val (
                leading,
                primaryOneA,
                primaryOneB,
                primaryTwoA,
                primaryTwoB,
                header,
                trailing,
            ) = createRefs()

            // This relies on ListItemText supporting two-part destructuring: the first part goes
            // to the body-style row and the second to the smaller secondary row under it.
            val (primaryOneAText, primaryOneBText) = primaryTextOne
            val (primaryTwoAText, primaryTwoBText) = primaryTextTwo

            // The leading icon has no bottom or end link, so it stays pinned at the top start
            // corner however tall the text stack grows.
            Icon(
                leadingIcon.painter,
                leadingIcon.contentDescription,
                Modifier
                    .constrainAs(leading) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .size(DrivenNavigation.dimensions.large),
                leadingIconTint,
            )

            // A fillToConstraints width makes the header exactly as wide as the gap between its
            // start and end links, so long text stays in that gap instead of running under the
            // trailing icon. The end link checks the same null condition that decides whether the
            // trailing icon is drawn, and the two must stay in step. Otherwise the text would link
            // to a ref that no composable claims.
            AppText(
                modifier = Modifier.constrainAs(header) {
                    width = Dimension.fillToConstraints
                    start.linkTo(leading.end, margin = leadingIconTextSpacing)
                    top.linkTo(leading.top)
                    if (trailingIcon != null) {
                        end.linkTo(trailing.start, margin = trailingIconTextSpacing)
                    } else {
                        end.linkTo(parent.end)
                    }
                },
                text = headerText,
                style = DrivenNavigation.typography.caption,
                color = DrivenNavigation.colors.content.secondary,
            )

            // The first body row hangs textRowSpacing below the header's bottom, so it moves with
            // the header's height.
            AppText(
                modifier = Modifier.constrainAs(primaryOneA) {
                    width = Dimension.fillToConstraints
                    start.linkTo(leading.end, margin = leadingIconTextSpacing)
                    top.linkTo(header.bottom, margin = textRowSpacing)
                    if (trailingIcon != null) {
                        end.linkTo(trailing.start, margin = trailingIconTextSpacing)
                    } else {
                        end.linkTo(parent.end)
                    }
                },
                text = primaryOneAText,
                style = DrivenNavigation.typography.body,
                color = DrivenNavigation.colors.content.primary,
            )

            // This row links to the bottom of primaryOneA, so a first row that wraps to several
            // lines pushes this row and all the rows after it down.
            AppText(
                modifier = Modifier.constrainAs(primaryOneB) {
                    width = Dimension.fillToConstraints
                    start.linkTo(leading.end, margin = leadingIconTextSpacing)
                    top.linkTo(primaryOneA.bottom, margin = textRowSpacing)
                    if (trailingIcon != null) {
                        end.linkTo(trailing.start, margin = trailingIconTextSpacing)
                    } else {
                        end.linkTo(parent.end)
                    }
                },
                text = primaryOneBText,
                style = DrivenNavigation.typography.bodySmall,
                color = DrivenNavigation.colors.content.secondary,
            )

            // Starting the second pair from primaryOneB's bottom keeps the same textRowSpacing gap
            // between the two pairs as within each pair.
            AppText(
                modifier = Modifier.constrainAs(primaryTwoA) {
                    width = Dimension.fillToConstraints
                    start.linkTo(leading.end, margin = leadingIconTextSpacing)
                    top.linkTo(primaryOneB.bottom, margin = textRowSpacing)
                    if (trailingIcon != null) {
                        end.linkTo(trailing.start, margin = trailingIconTextSpacing)
                    } else {
                        end.linkTo(parent.end)
                    }
                },
                text = primaryTwoAText,
                style = DrivenNavigation.typography.body,
                color = DrivenNavigation.colors.content.primary,
            )

            // Being the last text row, this one sets the lower edge that the trailing icon's span
            // is measured against.
            AppText(
                modifier = Modifier.constrainAs(primaryTwoB) {
                    width = Dimension.fillToConstraints
                    start.linkTo(leading.end, margin = leadingIconTextSpacing)
                    top.linkTo(primaryTwoA.bottom, margin = textRowSpacing)
                    if (trailingIcon != null) {
                        end.linkTo(trailing.start, margin = trailingIconTextSpacing)
                    } else {
                        end.linkTo(parent.end)
                    }
                },
                text = primaryTwoBText,
                style = DrivenNavigation.typography.bodySmall,
                color = DrivenNavigation.colors.content.secondary,
            )

            // With top and bottom both linked and a fixed size, the icon is placed at the default
            // 0.5 bias, so it stays vertically centered between the header's top and the last
            // row's bottom.
            if (trailingIcon != null) {
                // Spans from the header down to the last text row at the end of the item.
                Icon(
                    trailingIcon.painter,
                    trailingIcon.contentDescription,
                    Modifier
                        .constrainAs(trailing) {
                            // Linking to the header's top rather than the parent keeps the span
                            // clear of the vertical padding.
                            top.linkTo(header.top)
                            bottom.linkTo(primaryTwoB.bottom)
                            end.linkTo(parent.end)
                        }
                        .size(DrivenNavigation.dimensions.medium),
                    trailingIconTint,
                )
            }
        }

        // The divider is inset by the item's medium padding. Its
        // content description lets accessibility services and tests find it.
        if (showDivider) {
            // The divider sits outside the clickable ConstraintLayout, so tapping it does not call
            // onClick.
            VolvoDivider(
                modifier = Modifier
                    .padding(horizontal = DrivenNavigation.dimensions.medium)
                    .semantics { contentDescription = "Divider" },
                type = DividerType.Standard,
            )
        }
    }
}
