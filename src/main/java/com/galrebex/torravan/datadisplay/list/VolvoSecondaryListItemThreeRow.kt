package com.galrebex.torravan.datadisplay.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.galrebex.torravan.native_.switch_.VolvoSwitch
import com.galrebex.torravan.theme.DlsTheme
import com.galrebex.torravan.theme.VolvoTheme
import app.theme.toTextStyle

/**
 * A secondary list item in a three row layout.
 *
 * Three row secondary list items have three text labels and an optional leading icon.
 * Optionally a [VolvoSwitch] may be shown, and a divider may be included at the bottom.
 *
 * Clicking the item invokes the supplied onClick lambda, or [onChecked] when the switch is shown.
 *
 * @param primaryText - the primary text to display.
 * @param secondaryText - the secondary text to display.
 * @param tertiaryText - the tertiary text to display.
 * @param primaryTextColor - color for the primary text.
 * @param secondaryTextColor - color for the secondary text. It can be
 * customized for example when the text is used to alert something.
 * @param leadingIcon - a leading icon to the left of the list item.
 * @param showSwitch - adds [VolvoSwitch] to the end of the item if true.
 * @param checked - if [showSwitch] is true, then this defines the state of the [VolvoSwitch].
 * @param onChecked - if [showSwitch] is true, this is the lambda that is invoked when the
 * [VolvoSwitch] or the item is clicked.
 * @param divider - adds a [Divider] at the bottom if true.
 * @param onClick - if [showSwitch] is false, this is the lambda that is invoked when the item
 * is clicked.
 */
@Composable
public fun VolvoSecondaryListItemThreeRow(
    primaryText: String,
    secondaryText: String,
    tertiaryText: String,
    primaryTextColor: Color = VolvoTheme.colors.text.primary,
    secondaryTextColor: Color = VolvoTheme.colors.text.secondary,
    leadingIcon: Painter? = null,
    showSwitch: Boolean = false,
    checked: Boolean = false,
    onChecked: (Boolean) -> Unit = {},
    divider: Boolean = true,
    onClick: () -> Unit = {}
) {
    Column {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    onClick = remember(showSwitch, onClick, onChecked, checked) {
                        {
                            // The item keeps no switch state, so the caller must feed the new
                            // value back through checked. A click on the row asks for the opposite
                            // of the current checked value, just as tapping the switch would.
                            if (!showSwitch) {
                                onClick()
                            } else {
                                onChecked.invoke(!checked)
                            }
                        }
                    }
                ).padding(
                    horizontal = VolvoTheme.spacing.medium,
                    vertical = VolvoTheme.spacing.xSmall
                )
        ) {
            // All five refs are created on every call. leadingIconRef is only placed when there is
            // an icon, and secondColumnRef always exists even without a switch, so the text end
            // links always have a target.
            val (leadingIconRef, primaryTextRef, secondaryTextRef, tertiaryRef, secondColumnRef) = createRefs()

            // This null check must stay in step with the start links of the three texts. They
            // attach to leadingIconRef only under the same condition.
            if (leadingIcon != null) {
                Icon(
                    modifier = Modifier
                        .constrainAs(leadingIconRef) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        }.size(VolvoTheme.spacing.medium),
                    painter = leadingIcon,
                    contentDescription = primaryText,
                    tint = VolvoTheme.colors.text.secondary
                )
            }

            Text(
                modifier = Modifier.constrainAs(primaryTextRef) {
                    // Width is bounded by the start and end links, so long text wraps between the
                    // icon and the switch column instead of running under the switch.
                    width = Dimension.fillToConstraints
                    top.linkTo(parent.top)
                    if (leadingIcon != null) {
                        start.linkTo(leadingIconRef.end, margin = leadingIconTextSpacing)
                    } else {
                        start.linkTo(parent.start)
                    }
                    end.linkTo(secondColumnRef.start)
                },
                text = primaryText,
                color = primaryTextColor,
                style = VolvoTheme.typography.body.toTextStyle()
            )

            Text(
                modifier = Modifier.constrainAs(secondaryTextRef) {
                    width = Dimension.fillToConstraints
                    // Each row hangs from the bottom of the one above. The item's height therefore
                    // grows with wrapped lines in any row.
                    top.linkTo(primaryTextRef.bottom, margin = textRowSpacing)
                    if (leadingIcon != null) {
                        start.linkTo(leadingIconRef.end, margin = leadingIconTextSpacing)
                    } else {
                        start.linkTo(parent.start)
                    }
                    end.linkTo(secondColumnRef.start)
                },
                text = secondaryText,
                color = secondaryTextColor,
                style = VolvoTheme.typography.caption.toTextStyle()
            )

            Text(
                modifier = Modifier.constrainAs(tertiaryRef) {
                    width = Dimension.fillToConstraints
                    top.linkTo(secondaryTextRef.bottom, margin = textRowSpacing)
                    if (leadingIcon != null) {
                        start.linkTo(leadingIconRef.end, margin = leadingIconTextSpacing)
                    } else {
                        start.linkTo(parent.start)
                    }
                    end.linkTo(secondColumnRef.start)
                },
                text = tertiaryText,
                color = VolvoTheme.colors.text.secondary,
                style = VolvoTheme.typography.caption.toTextStyle()
            )

            Row(
                modifier = Modifier.constrainAs(secondColumnRef) {
                    // The column spans from the primary top to the secondary bottom, not the
                    // tertiary. The switch is therefore centered against the first two rows only.
                    top.linkTo(primaryTextRef.top)
                    bottom.linkTo(secondaryTextRef.bottom)
                    end.linkTo(parent.end)
                },
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (showSwitch) {
                    // When showSwitch is false the Row is empty and adds no width, so the texts
                    // reach the end padding. The spacer only separates the texts from a shown
                    // switch.
                    Spacer(modifier = Modifier.width(VolvoTheme.spacing.small))
                    // Taps on the switch call onChecked directly, with the value the switch
                    // reports. Taps elsewhere in the row go through the clickable above.
                    VolvoSwitch(
                        modifier = Modifier.semantics {
                            contentDescription = "Switch"
                        },
                        checked = checked,
                        onCheckedChange = onChecked
                    )
                }
            }
        }

        // The divider sits outside the clickable layout, so it is not part of the touch target.
        // Its own horizontal padding matches the item's.
        if (divider) {
            Divider(
                modifier = Modifier
                    .padding(
                        horizontal = VolvoTheme.spacing.medium
                    ).semantics {
                        contentDescription = "Divider"
                    },
                color = VolvoTheme.colors.listItemDividerColor
            )
        }
    }
}

@Preview
@Composable
fun VolvoSecondaryListItemThreeRowPreview() {
    DlsTheme {
        VolvoSecondaryListItemThreeRow(
            primaryText = "Primary text",
            secondaryText = "Secondary text",
            tertiaryText = "Tertiary text"
        )
    }
}

/**
 * Exercises wrapping in all three rows, where fillToConstraints and the chained tops matter.
 */
@Preview
@Composable
fun VolvoSecondaryListItemThreeRowLongTextsPreview() {
    DlsTheme {
        VolvoSecondaryListItemThreeRow(
            primaryText = "A primary text that is long enough to need more than one line",
            secondaryText = "A secondary text that is long enough to need more than one line",
            tertiaryText = "A tertiary text that is long enough to need more than one line"
        )
    }
}
