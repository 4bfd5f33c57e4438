package com.galrebex.uicompose.listitem

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout

import com.galrebex.uicompose.theme.colorLightGrey as DividerColorDark
import com.galrebex.uicompose.theme.colorGraphite as DividerColorLight
import com.galrebex.torravan.theme.VolvoColorScheme as VolvoColors
import com.galrebex.torravan.theme.VolvoTheme

/**
 * SecondaryListItem with two lines of text. It can show a Switch or have
 * optional leading and trailing icons.
 *
 * @param primaryText Primary headline of the list item. Required.
 * @param secondaryText Secondary description of the list item. Required.
 * @param primaryTextColor Pass a specific color that will be used for primary text (top)
 * @param secondaryTextColor Pass a specific color that will be used for secondary text (bottom)
 * @param trailingIcon Optional end icon
 * @param leadingIcon Optional start icon
 * @param showSwitch Set to true to show a Switch instead of the trailing icon.
 * Optional splitText and trailingIcon will not be shown.
 * @param checked Required parameter for Switch if showSwitch = true
 * @param onChecked Optional action to run on switch change. If not passed, nothing will happen on
 * switch change.
 * @param splitText Optional text field shown at the end of the list item.
 * @param divider Optional boolean, shows a divider below the composable. Set it to false to hide it.
 * @param onClick Optional action to run when the whole composable is clicked. When the Switch is
 * shown, a click toggles it through onChecked instead.
 */
@Composable
public fun VolvoSecondaryListItemTwoRow(
    primaryText: String,
    secondaryText: String,
    primaryTextColor: Color = VolvoTheme.colors.text.colorLightGrey,
    secondaryTextColor: Color = VolvoTheme.colors.text.colorGraphite,
    trailingIcon: Painter? = null,
    leadingIcon: Painter? = null,
    showSwitch: Boolean = false,
    checked: Boolean = false,
    onChecked: (Boolean) -> Unit = { },
    splitText: String? = null,
    divider: Boolean = true,
    onClick: () -> Unit = { },
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    // When the Switch is shown, a click on the row never calls onClick. It sends
                    // the inverse of the current checked value to onChecked, so the row and the
                    // Switch report changes the same way. The caller has to feed the new value
                    // back into checked, or every click sends the same value again.
                    if (!showSwitch) {
                        onClick()
                    } else {
                        onChecked(!checked)
                    }
                }
                .padding(
                    horizontal = VolvoTheme.dimens.marginMedium,
                    vertical = VolvoTheme.dimens.marginMedium,
                ),
        ) {

            // All six references are created up front, including ones whose composables may be
            // skipped by the conditions below.
            val (
                leadingIconRef, primaryTextRef, secondaryTextRef, splitTextRef, trailingIconRef, switchRef,
            ) = createRefs()

            leadingIcon?.let {
                Icon(
                    it,
                    contentDescription = primaryText,
                    modifier = Modifier
                        .constrainAs(leadingIconRef) {
                            // Linking the top to the primary text's top and the bottom to the
                            // secondary text's bottom centres the icon vertically across both
                            // lines.
                            top.linkTo(primaryTextRef.top)
                            bottom.linkTo(secondaryTextRef.bottom)
                            start.linkTo(parent.start)
                        }
                        .size(VolvoTheme.dimens.iconSize),
                    tint = VolvoTheme.colors.text.colorGraphite,
                )
            }

            val startMargin = VolvoTheme.dimens.marginSmall
            val endMargin = VolvoTheme.dimens.marginSmall

            Text(
                text = primaryText,
                modifier = Modifier
                    .constrainAs(primaryTextRef) {
                        top.linkTo(parent.top)
                        // leadingIconRef is only constrained when the icon is composed, so the
                        // text links to it only in that case and otherwise sits at the parent
                        // start.
                        if (leadingIcon != null) {
                            start.linkTo(leadingIconRef.end, startMargin)
                        } else {
                            start.linkTo(parent.start)
                        }
                    },
                color = primaryTextColor,
                style = VolvoTheme.typography.body,
            )
            Text(
                text = secondaryText,
                modifier = Modifier
                    .constrainAs(secondaryTextRef) {
                        // The secondary line is stacked directly under the primary line and shares
                        // its start rule.
                        top.linkTo(primaryTextRef.bottom)
                        if (leadingIcon != null) {
                            start.linkTo(leadingIconRef.end, startMargin)
                        } else {
                            start.linkTo(parent.start)
                        }
                    },
                color = secondaryTextColor,
                style = VolvoTheme.typography.caption,
            )

            // The Switch takes the place of both splitText and trailingIcon, so those two are
            // ignored whenever showSwitch is true.
            if (showSwitch) {
                Switch(
                    checked = checked,
                    onCheckedChange = onChecked,
                    modifier = Modifier
                        .semantics { contentDescription = "Switch" }
                        .constrainAs(switchRef) {
                            top.linkTo(primaryTextRef.top)
                            bottom.linkTo(secondaryTextRef.bottom)
                            end.linkTo(parent.end)
                        },
                    colors = SwitchDefaults.colors(
                        checkedThumbColor = VolvoTheme.colors.accent.primary,
                    ),
                )
            } else {
                if (splitText != null) {
                    Text(
                        text = splitText,
                        modifier = Modifier.constrainAs(splitTextRef) {
                            top.linkTo(primaryTextRef.top)
                            bottom.linkTo(secondaryTextRef.bottom)
                            // With a trailing icon, splitText ends endMargin before the icon's
                            // start; without one, it sits at the parent end.
                            if (trailingIcon != null) {
                                end.linkTo(trailingIconRef.start, endMargin)
                            } else {
                                end.linkTo(parent.end)
                            }
                        },
                        color = VolvoTheme.colors.text.colorLightGrey,
                        style = VolvoTheme.typography.body,
                    )
                }

                trailingIcon?.let {
                    Icon(
                        it,
                        contentDescription = splitText,
                        modifier = Modifier
                            .constrainAs(trailingIconRef) {
                                top.linkTo(primaryTextRef.top)
                                bottom.linkTo(secondaryTextRef.bottom)
                                end.linkTo(parent.end)
                            }
                            .size(VolvoTheme.dimens.iconSize),
                        tint = VolvoTheme.colors.text.colorGraphite,
                    )
                }
            }
        }
        // The divider sits outside the ConstraintLayout, so it is neither clickable nor covered by
        // the row padding, and it carries its own horizontal inset.
        if (divider) {
            Divider(
                modifier = Modifier
                    .padding(horizontal = VolvoTheme.dimens.marginMedium)
                    .semantics { contentDescription = "Divider" },
                color = dividerColor(VolvoTheme.colors),
            )
        }
    }
}


@Preview(showBackground = true)
@Composable
public fun VolvoSecondaryListItemTwoRowPreview() {
    VolvoTheme {
        VolvoSecondaryListItemTwoRow(
            primaryText = "Primary text",
            secondaryText = "Secondary text",
        )
    }
}

/**
 * Light themes get DividerColorLight; all other themes get DividerColorDark.
 */
@Composable
private fun dividerColor(colors: VolvoColors): Color =
    if (!colors.isDark) DividerColorLight else DividerColorDark
