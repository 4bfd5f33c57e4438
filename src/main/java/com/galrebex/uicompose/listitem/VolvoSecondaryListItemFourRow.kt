/*
 * Renders a clickable list row in Jetpack Compose with four stacked text lines, an optional
 * leading icon and an optional divider underneath. A Column holds a ConstraintLayout for the row
 * and, below it, the divider. Inside the layout each text is tied to the bottom of the one before
 * it, and its start edge depends on whether an icon was passed. The private dividerColor helper
 * picks the divider colour from the theme's colour mode, and a preview shows the default,
 * icon-free form.
 */
package com.galrebex.uicompose.listitem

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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import com.galrebex.uicompose.theme.ColorMode
import com.galrebex.uicompose.theme.colorLightGrey as DividerColorDark
import com.galrebex.uicompose.theme.colorGraphite as DividerColorLight
import com.galrebex.uicompose.theme.DlsTheme
import com.galrebex.torravan.theme.VolvoTheme

/**
 * Only the primary line's colour can be overridden. The other three lines always use the theme's
 * secondary text colour and the smaller body style, and onClick defaults to doing nothing.
 */
@Composable
fun VolvoSecondaryListItemFourRow(
    primaryText: String,
    secondaryText: String,
    tertiaryText: String,
    quaternaryText: String,
    primaryTextColor: Color = VolvoTheme.colors.text.primary,
    leadingIcon: Painter? = null,
    divider: Boolean = true,
    onClick: () -> Unit = {}
) {
    // The divider is a sibling of the ConstraintLayout, so it sits outside the clickable, padded
    // area and does not react to taps.
    Column {
        // clickable comes before padding, so the whole padded row, not just the text area,
        // responds to taps.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() }
                .padding(
                    horizontal = VolvoTheme.spacing.contentPadding,
                    vertical = VolvoTheme.spacing.contentPadding
                )
        ) {
            // All five references are created even when there is no icon. leadingIconRef is only
            // used inside the leadingIcon != null branches.
            val (
                leadingIconRef,
                primaryTextRef,
                secondaryTextRef,
                tertiaryTextRef,
                quaternaryTextRef,
            ) = createRefs()

            if (leadingIcon != null) {
                // The icon is pinned to the top-start corner. Its content description reuses
                // primaryText, so accessibility services read the row's main label for it.
                Icon(
                    modifier = Modifier
                        .constrainAs(leadingIconRef) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        }
                        .size(VolvoTheme.spacing.iconSize),
                    painter = leadingIcon,
                    contentDescription = primaryText,
                    tint = VolvoTheme.colors.text.secondary
                )
            }
            // One margin value is shared by all four text constraints, so every text line keeps
            // the same gap after the icon.
            val leadingIconStartingMargin = VolvoTheme.spacing.iconSpacing

            // Texts are stacked; with an icon they start after it, otherwise at the parent's start
            Text(
                text = primaryText,
                color = primaryTextColor,
                style = VolvoTheme.typography.body,
                modifier = Modifier.constrainAs(primaryTextRef) {
                    top.linkTo(parent.top)
                    if (leadingIcon != null) {
                        start.linkTo(leadingIconRef.end, margin = leadingIconStartingMargin)
                    } else {
                        start.linkTo(parent.start)
                    }
                }
            )
            Text(
                text = secondaryText,
                color = VolvoTheme.colors.text.secondary,
                style = VolvoTheme.typography.bodySmall,
                modifier = Modifier.constrainAs(secondaryTextRef) {
                    // Each lower line hangs from the bottom of the line above. The vertical order
                    // primary, secondary, tertiary, quaternary comes from this chain, not from the
                    // call order.
                    top.linkTo(primaryTextRef.bottom)
                    if (leadingIcon != null) {
                        start.linkTo(leadingIconRef.end, margin = leadingIconStartingMargin)
                    } else {
                        start.linkTo(parent.start)
                    }
                }
            )
            Text(
                text = tertiaryText,
                color = VolvoTheme.colors.text.secondary,
                style = VolvoTheme.typography.bodySmall,
                modifier = Modifier.constrainAs(tertiaryTextRef) {
                    top.linkTo(secondaryTextRef.bottom)
                    if (leadingIcon != null) {
                        start.linkTo(leadingIconRef.end, margin = leadingIconStartingMargin)
                    } else {
                        start.linkTo(parent.start)
                    }
                }
            )
            Text(
                text = quaternaryText,
                color = VolvoTheme.colors.text.secondary,
                style = VolvoTheme.typography.bodySmall,
                modifier = Modifier.constrainAs(quaternaryTextRef) {
                    top.linkTo(tertiaryTextRef.bottom)
                    if (leadingIcon != null) {
                        start.linkTo(leadingIconRef.end, margin = leadingIconStartingMargin)
                    } else {
                        start.linkTo(parent.start)
                    }
                }
            )
        }
        // The divider shows by default because divider defaults to true. Passing false leaves only
        // the row.
        if (divider) {
            // The fixed "Divider" semantics description gives the divider a label in the semantics
            // tree, so UI tests or accessibility tools can find it.
            Divider(
                modifier = Modifier
                    .padding(horizontal = VolvoTheme.spacing.contentPadding)
                    .semantics { contentDescription = "Divider" },
                color = dividerColor(
                    colorMode = VolvoTheme.colorMode
                )
            )
        }
    }
}

/**
 * Light mode returns colorGraphite and any other mode returns colorLightGrey, through the aliases
 * imported at the top.
 */
@Composable
private fun dividerColor(colorMode: ColorMode): Color =
    if (colorMode.isLight) {
        DividerColorLight
    } else {
        DividerColorDark
    }

@Preview
@Composable
fun VolvoSecondaryListItemFourRowPreview() {
    // The preview passes no icon and keeps the default divider, so it shows the text lines
    // starting at the parent's edge with a divider beneath.
    DlsTheme {
        VolvoSecondaryListItemFourRow(
            primaryText = "Primary text",
            secondaryText = "Secondary text",
            tertiaryText = "Tertiary text",
            quaternaryText = "Quaternary text"
        )
    }
}
