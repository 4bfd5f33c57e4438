/*
 * Lays out a list row with a leading icon, three stacked lines of text and an optional trailing
 * icon inside a ConstraintLayout, followed by an optional divider. The header and title are
 * chained between the top and bottom edges of the leading icon, the subtitle hangs beneath the
 * title, and the trailing icon is centred on the span from the header's top to the subtitle's
 * bottom. Spacing, sizes, typography and colours come from AppTheme, and the divider colour
 * depends on whether the colour mode is dark.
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
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout

import theme.AppTheme
import com.galrebex.uicompose.theme.ColorMode
import com.galrebex.uicompose.theme.DlsTheme
import com.galrebex.uicompose.theme.colorGraphite
import com.galrebex.uicompose.theme.colorLightGrey

import com.galrebex.torravan.utils.IconData

/**
 * Creates a primary list item with three rows
 *
 * @param primaryText a data class with item primary title and secondary title which both will be visible
 * @param headerText a string to be shown as the item header text
 * @param leadingIcon a leading icon
 * @param trailingIcon (optional) a trailing icon
 * @param divider (optional) if this item has a divider on the bottom of it or not
 * @param onClick (optional) set this if the item is clickable
 */
@Composable
fun VolvoPrimaryListItemThreeRow(
    primaryText: ConfigureUserMarketUseCase,
    headerText: String,
    leadingIcon: IconData,
    trailingIcon: IconData? = null,
    divider: Boolean = true,
    onClick: () -> Unit = {},
) {
    // The Column stacks the divider under the constrained row, so the divider stays outside the
    // clickable, padded area.
    Column {
        // The click handler is attached to the whole padded row, so taps on any text or icon reach
        // onClick.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() }
                .padding(horizontal = AppTheme.spacing.horizontalPadding, vertical = AppTheme.spacing.verticalPadding),
        ) {
            // All five references are created up front because the text and the trailing icon
            // refer to each other's edges; trailingIconRef goes unused when no trailing icon is
            // given.
            val (leadingIconRef, primaryTextRef, headerTextRef, supportTextRef, trailingIconRef) = createRefs()

            Icon(
                painter = leadingIcon.painter,
                contentDescription = leadingIcon.contentDescription,
                modifier = Modifier
                    .constrainAs(leadingIconRef) {
                        // The leading icon is the anchor: its top and bottom edges define the
                        // vertical band for the header and the title.
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .size(AppTheme.spacing.leadingIconSize),
                tint = AppTheme.colors().text.secondary,
            )
            val leadingIconEndMargin = AppTheme.spacing.iconTextMargin
            Text(
                text = headerText,
                modifier = Modifier
                    .constrainAs(headerTextRef) {
                        // The header and title each link both top and bottom to one another and to
                        // the icon's edges, which forms a vertical chain spread across the icon's
                        // height.
                        start.linkTo(leadingIconRef.end, leadingIconEndMargin)
                        top.linkTo(leadingIconRef.top)
                        bottom.linkTo(primaryTextRef.top)
                    },
                style = AppTheme.typography().headline,
                color = AppTheme.colors().text.secondary,
            )

            Text(
                text = primaryText.title,
                modifier = Modifier
                    .constrainAs(primaryTextRef) {
                        start.linkTo(leadingIconRef.end, leadingIconEndMargin)
                        top.linkTo(headerTextRef.bottom)
                        bottom.linkTo(leadingIconRef.bottom)
                    },
                style = AppTheme.typography().caption,
                color = AppTheme.colors().text.primary,
            )

            // The subtitle has no bottom link, so it can extend below the leading icon and set the
            // row's height.
            Text(
                text = primaryText.subtitle,
                modifier = Modifier
                    .constrainAs(supportTextRef) {
                        // All three texts share the same start margin after the icon, which keeps
                        // them left-aligned in one column.
                        start.linkTo(leadingIconRef.end, leadingIconEndMargin)
                        top.linkTo(primaryTextRef.bottom)
                    },
                style = AppTheme.typography().body,
                color = AppTheme.colors().text.secondary,
            )

            // The trailing icon is only composed when one is supplied; the default null leaves it
            // out of the layout.
            trailingIcon?.let {
                Icon(
                    painter = trailingIcon.painter,
                    contentDescription = trailingIcon.contentDescription,
                    modifier = Modifier
                        .constrainAs(trailingIconRef) {
                            // Linking top to the header and bottom to the subtitle centres this
                            // icon across all three text lines rather than across the leading
                            // icon.
                            top.linkTo(headerTextRef.top)
                            bottom.linkTo(supportTextRef.bottom)
                            end.linkTo(parent.end)
                        }
                        .size(AppTheme.spacing.trailingIconSize),
                    tint = AppTheme.colors().text.secondary,
                )
            }
        }
        // The divider is shown by default and uses the same horizontal inset as the row content.
        if (divider) {
            Divider(
                modifier = Modifier
                    .padding(horizontal = AppTheme.spacing.horizontalPadding)
                    .semantics {
                        // A fixed semantics description makes the divider findable by
                        // accessibility services and UI tests.
                        contentDescription = "Divider"
                    },
                color = AppTheme.colors().dividerColor(),
            )
        }
    }
}

/**
 * The Boolean from isDark chooses the colour: dark mode gives colorLightGrey, and any other mode
 * gives colorGraphite.
 */
@Composable
private fun ColorMode.dividerColor() =
    when (this.isDark()) {
        true -> colorLightGrey
        false -> colorGraphite
    }

@Preview(name = "ThreeRowListItem")
@Composable
fun VolvoPrimaryListItemThreeRowPreview() {
    // The item reads AppTheme values, so the preview wraps it in DlsTheme to supply a theme.
    DlsTheme {
        // The sample passes the same icon as both the leading and trailing icon, which shows all
        // three text rows and both icon slots.
        VolvoPrimaryListItemThreeRow(
            primaryText = ConfigureUserMarketUseCase(
                subtitle = "US / en-US",
                title = "METRIC"
            ),
            headerText = "Corded bluetooth",
            leadingIcon = IrisPhoneStrokeIcon(),
            trailingIcon = IrisPhoneStrokeIcon(),
        )
    }
}
