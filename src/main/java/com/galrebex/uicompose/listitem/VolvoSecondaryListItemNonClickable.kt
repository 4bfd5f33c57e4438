/*
 * Lays out a read-only list row with a header line above a value line inside a padded
 * ConstraintLayout, and can place a leading icon before both lines. At the end of the row it shows
 * either a trailing icon or split text, and the split text is only composed when no trailing icon
 * is given. Under the row sits an optional divider whose color comes from the current color mode.
 * A preview renders the row with only the two required texts.
 */
package com.galrebex.uicompose.listitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import com.galrebex.uicompose.theme.ColorMode
import com.galrebex.uicompose.theme.DlsTheme
import com.galrebex.torravan.theme.VolvoTheme
import com.galrebex.uicompose.theme.emphasise
import com.galrebex.uicompose.theme.colorGraphite
import com.galrebex.uicompose.theme.colorLightGrey

/**
 * Non-clickable secondary list items are used to display read-only content.
 *
 * @param headerText aligned to the top Start of the list item.
 * @param valueText aligned to the bottom Start of the list item.
 * @param leadingIcon optional, Leading the list item with an Icon
 * @param trailingIcon optional, Trailing the list item with an Icon
 * @param splitText optional, aligned to the End of the list item. Only shown when no trailing icon is set.
 * @param divider optional, Whether to show the bottom divider, by default `true`.
 */
@Composable
public fun VolvoSecondaryListItemNonClickable(
    headerText: String,
    valueText: String,
    trailingIcon: Painter? = null,
    leadingIcon: Painter? = null,
    splitText: String? = null,
    divider: Boolean = true,
) {
    // The Column stacks the padded constrained row above the divider, so the divider is drawn
    // outside the row's vertical padding rather than inside it.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = VolvoTheme.dimensions.medium,
                    vertical = VolvoTheme.dimensions.medium,
                ),
        ) {
            // All five references are created every time, even when the optional leading icon,
            // trailing icon or split text is not composed. Links are only made to the leading icon
            // reference when that icon exists.
            val (leadingIconRef, headerTextRef, valueTextRef, splitTextText, trailingIconRow) = createRefs()

            // Leading Icon
            leadingIcon?.let { icon ->
                Icon(
                    painter = icon,
                    contentDescription = headerText,
                    tint = VolvoTheme.colors.content.primary,
                    modifier = Modifier
                        .constrainAs(leadingIconRef) {
                            // Linking the icon's top to the header's top and its bottom to the
                            // value's bottom centers it vertically across both text lines rather
                            // than against the header alone.
                            top.linkTo(headerTextRef.top)
                            bottom.linkTo(valueTextRef.bottom)
                            start.linkTo(parent.start)
                        }
                        .size(VolvoTheme.dimensions.iconSize),
                )
            }

            // The same margin is used for the header and the value, so both lines start at the
            // same x position after the icon.
            val leadingIconStartingMargin = VolvoTheme.dimensions.small

            // Header Text
            Text(
                text = headerText,
                style = VolvoTheme.typography.body,
                color = VolvoTheme.colors.content.primary,
                modifier = Modifier.constrainAs(headerTextRef) {
                    top.linkTo(parent.top)
                    // The header and the value text use the same null check, which keeps both
                    // lines start-aligned whether or not a leading icon is present. If only one of
                    // them were changed, the two lines would no longer line up.
                    if (leadingIcon != null) {
                        start.linkTo(leadingIconRef.end, leadingIconStartingMargin)
                    } else {
                        start.linkTo(parent.start)
                    }
                },
            )

            // Supporting Text
            Text(
                text = valueText,
                style = emphasise(VolvoTheme.typography.body),
                color = VolvoTheme.colors.content.secondary,
                modifier = Modifier.constrainAs(valueTextRef) {
                    // The value text is placed directly under the header with no margin, and the
                    // icons and split text take their vertical span from this pair.
                    top.linkTo(headerTextRef.bottom)
                    if (leadingIcon != null) {
                        start.linkTo(leadingIconRef.end, leadingIconStartingMargin)
                    } else {
                        start.linkTo(parent.start)
                    }
                },
            )

            // Trailing Icon
            if (trailingIcon != null) {
                // The icon's description is taken from splitText, which defaults to null, so with
                // default arguments the trailing icon carries no content description.
                Icon(
                    painter = trailingIcon,
                    contentDescription = splitText,
                    tint = VolvoTheme.colors.content.primary,
                    modifier = Modifier
                        .constrainAs(trailingIconRow) {
                            top.linkTo(headerTextRef.top)
                            bottom.linkTo(valueTextRef.bottom)
                            end.linkTo(parent.end)
                        }
                        .size(VolvoTheme.dimensions.iconSize),
                )
            } else {
                // Split text (aligned to the end, spanning header and value text)
                if (splitText != null) {
                    // The split text is reached only when trailingIcon is null, so it never sits
                    // on top of a trailing icon. It is anchored to the end and centered between
                    // the header's top and the value's bottom.
                    Text(
                        text = splitText,
                        style = VolvoTheme.typography.body,
                        color = VolvoTheme.colors.content.secondary,
                        modifier = Modifier.constrainAs(splitTextText) {
                            top.linkTo(headerTextRef.top)
                            bottom.linkTo(valueTextRef.bottom)
                            end.linkTo(parent.end)
                        },
                    )
                }
            }
        }
        // Divider
        if (divider) {
            // The horizontal padding matches the row's medium inset, so the divider lines up with
            // the row content. The semantics label gives the divider a content description that
            // can be found by accessibility services or tests.
            Divider(
                modifier = Modifier
                    .padding(
                        horizontal = VolvoTheme.dimensions.medium,
                    )
                    .semantics { contentDescription = "Divider" },
                color = dividerColor(
                    colorMode = VolvoTheme.colorMode,
                ),
            )
        }
    }
}

/**
 * The preview passes only headerText and valueText, so it shows no icons and no split text, and it
 * keeps the default divider.
 */
@Composable
@Preview
fun VolvoSecondaryListItemNonClickablePreview() {
    DlsTheme {
        Surface {
            VolvoSecondaryListItemNonClickable(
                headerText = "Comfort",
                valueText = "18°C",
            )
        }
    }
}

/**
 * The divider color is chosen from the color mode passed in, rather than being a fixed color.
 */
@Composable
private fun dividerColor(
    colorMode: ColorMode,
): Color {
    // In dark mode the divider is colorLightGrey. In any other mode it is colorGraphite.
    return if (colorMode.isDark()) {
        colorLightGrey
    } else {
        colorGraphite
    }
}
