/*
 * Renders one list row in Compose: a Column that can be clickable as a whole, holding a
 * ConstraintLayout row and an optional divider underneath. The primary text sits at the start,
 * after the leading icon when one is given. The end side shows either a switch or, when there is
 * no switch, an optional split text and trailing icon. Vertical placement comes from baseline
 * links between the two texts and from top and bottom links that centre the text on whichever
 * icons are present, and a preview renders the default setup inside the theme.
 */
package com.galrebex.uicompose.listitem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout

import com.galrebex.uicompose.theme.DlsTheme
import com.galrebex.torravan.theme.VolvoTheme

@Composable
/**
 * Secondary list item with options for usual use cases
 *
 * [primaryText] primaryText to be displayed in list item
 * [leadingIcon] if included, icon will be displayed passed value, otherwise hidden
 * [trailingIcon] if included icon will be displayed, otherwise hidden
 * [showSwitch] if true Switch will be displayed, othervise hidden
 * [checked] boolean for checked state
 * [switchContentDescription] Switch contentÂ´description for a11y
 * [addIconTint] add tint to leading icon.
 * [splitText] splittext to display
 * [splitTextColor] color of splitText
 * [onClick] click for list-item, not for trailing icons or switch
 * [splitTextOnClick] click for split text part
 */
fun VolvoSecondaryListItemOneRow(
    primaryText: String,
    trailingIcon: Painter? = null,
    leadingIcon: Painter? = null,
    showSwitch: Boolean = false,
    addIconTint: Boolean = true,
    checked: Boolean = false,
    onChecked: (Boolean) -> Unit = {},
    splitText: String? = null,
    splitTextColor: Color? = null,
    divider: Boolean = true,
    switchContentDescription: String = "Switch",
    onClick: (() -> Unit)? = null,
    splitTextOnClick: (() -> Unit)? = null,
) {
    // The row is clickable only when onClick is non-null; with showSwitch set, a tap anywhere on
    // the row calls onChecked with the inverted state instead of onClick, so checked=false sends
    // true.
    val conModifier = if (onClick == null) {
        Modifier
    } else {
        Modifier.clickable { if (!showSwitch) onClick() else onChecked(!checked) }
    }
    Column(
        conModifier,
    ) {
        ConstraintLayout(
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = VolvoTheme.spacing.m(),
                    vertical = VolvoTheme.spacing.m(),
                ),
        ) {
            // All five references are created together so each constraint block below can name the
            // anchors of the others.
            val (
                leadingIconRef,
                primaryTextRef,
                splitTextRef,
                trailingIconRef,
                refSwitch,
            ) = createRefs()

            // The icon's description reuses primaryText, and with addIconTint false
            // Color.Unspecified leaves the painter's own colours untinted.
            if (leadingIcon != null) {
                Icon(
                    modifier = Modifier
                        .constrainAs(leadingIconRef) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        }
                        .size(VolvoTheme.spacing.xxl()),
                    painter = leadingIcon,
                    contentDescription = primaryText,
                    tint = if (addIconTint) VolvoTheme.colors.content.iconTint else Color.Unspecified,
                )
            }

            // Both margins read the same theme value here in the composable scope, and the
            // constrainAs lambdas below capture them.
            val leadingIconEndMargin = VolvoTheme.spacing.iconMargin()
            val trailingIconStartMargin = VolvoTheme.spacing.iconMargin()

            Text(
                primaryText,
                modifier = Modifier
                    .constrainAs(primaryTextRef) {
                        top.linkTo(parent.top)
                        // This link pairs with the split text's baseline link back to this text,
                        // so both strings share one baseline.
                        baseline.linkTo(splitTextRef.baseline)
                        // With a leading icon, the text starts one iconMargin after it, and its
                        // top and bottom are linked to the icon's edges to centre it vertically on
                        // the icon.
                        if (leadingIcon != null) {
                            start.linkTo(leadingIconRef.end, leadingIconEndMargin)
                            top.linkTo(leadingIconRef.top)
                            bottom.linkTo(leadingIconRef.bottom)
                        } else {
                            start.linkTo(parent.start)
                        }
                        // With a trailing icon, the text is also linked to that icon's top and
                        // bottom.
                        if (trailingIcon != null) {
                            top.linkTo(trailingIconRef.top)
                            bottom.linkTo(trailingIconRef.bottom)
                        }
                    },
                style = VolvoTheme.typography.bodyLarge,
                color = VolvoTheme.colors.content.darkGrey,
            )
            // The switch and the split text or trailing icon never appear together, so with
            // showSwitch true any splitText and trailingIcon passed in are not drawn.
            if (showSwitch) {
                Switch(
                    checked = checked,
                    onCheckedChange = onChecked,
                    modifier = Modifier
                        .semantics {
                            contentDescription = switchContentDescription
                        }
                        .constrainAs(refSwitch) {
                            // The switch is pinned to the end and centred on the primary text's
                            // height.
                            top.linkTo(primaryTextRef.top)
                            bottom.linkTo(primaryTextRef.bottom)
                            end.linkTo(parent.end)
                        },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = VolvoTheme.colors.accent.primary,
                    ),
                )
            } else {
                if (splitText != null) {
                    // When splitTextColor is null the span falls back to darkGrey, the same colour
                    // as the primary text.
                    val text = AnnotatedString(
                        splitText,
                        SpanStyle(
                            color = splitTextColor
                                ?: VolvoTheme.colors.content.darkGrey,
                        ),
                    )

                    // The tapped character offset is ignored, and with splitTextOnClick null a tap
                    // on the split text does nothing.
                    ClickableText(
                        modifier = Modifier.constrainAs(splitTextRef) {
                            baseline.linkTo(primaryTextRef.baseline)
                            // With a trailing icon, the split text ends one iconMargin before the
                            // icon and is centred on it; without one, it is pinned to the parent's
                            // end.
                            if (trailingIcon != null) {
                                end.linkTo(trailingIconRef.start, trailingIconStartMargin)
                                top.linkTo(trailingIconRef.top)
                                bottom.linkTo(trailingIconRef.bottom)
                            } else {
                                end.linkTo(parent.end)
                            }
                        },
                        style = VolvoTheme.typography.bodyLarge,
                        text = text,
                        onClick = {
                            splitTextOnClick?.invoke()
                        },
                    )
                }
                // The trailing icon's description is splitText, so it has no description when no
                // split text is given.
                if (trailingIcon != null) {
                    Icon(
                        modifier = Modifier
                            .constrainAs(trailingIconRef) {
                                top.linkTo(parent.top)
                                end.linkTo(parent.end)
                            }
                            .size(VolvoTheme.spacing.xxl()),
                        painter = trailingIcon,
                        contentDescription = splitText,
                        tint = VolvoTheme.colors.content.iconTint,
                    )
                }
            }
        }
        // The divider sits inside the Column, below the padded row, inset by the same horizontal
        // spacing m as the row content.
        if (divider) {
            Divider(
                modifier = Modifier
                    .padding(
                        horizontal = VolvoTheme.spacing.m(),
                    )
                    .semantics {
                        contentDescription = "Divider"
                    },
                color = VolvoTheme.colors.divider.lightColor,
            )
        }
    }
}

@Preview(
    showBackground = true,
)
@Composable
fun VolvoSecondaryListItemOneRowPreview() {
    // The preview sets only primaryText and onClick, so it shows a clickable text row with no
    // icons, no switch and the default divider.
    DlsTheme {
        Surface {
            VolvoSecondaryListItemOneRow(
                primaryText = "list item Primary text",
                onClick = {},
            )
        }
    }
}
