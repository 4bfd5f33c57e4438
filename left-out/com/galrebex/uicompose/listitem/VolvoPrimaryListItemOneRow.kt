package com.galrebex.uicompose.listitem

import android.annotation.SuppressLint
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import com.galrebex.uicompose.theme.ColorGraphite
import com.galrebex.uicompose.theme.ColorLightGrey
import com.galrebex.uicompose.theme.ColorMode
import com.galrebex.uicompose.theme.DlsTheme
import com.galrebex.torravan.theme.VolvoTheme
import icon.IconContent
import com.galrebex.torravan.icons.Icons

/**
 * A simple primary list item with only one row in the item. The primary list item is composed of
 * a leading icon, a titular headline in one rows, a trailing optional icon, and a divider underneath the item.
 *
 * @param primaryText the headline of the list item.
 * @param leadingIcon the icon to show at the start of the list item.
 * @param trailingIcon the optional icon to show at the end of the list item.
 * @param divider when true draws a divider below the list item, pass false to not draw a divider.
 * @param onClick called when the list item is clicked.
 */
@Composable
@SuppressLint("ks:ExactColorCheck")
public fun VolvoPrimaryListItemOneRow(
    primaryText: String,
    leadingIcon: IconContent,
    trailingIcon: IconContent? = null,
    divider: Boolean = true,
    onClick: () -> Unit = {},
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onClick() }.padding(
                    horizontal = VolvoTheme.size.listItemHorizontalPadding,
                    vertical = VolvoTheme.size.listItemVerticalPadding,
                ),
        ) {
            val (leadingIconRef, headlineRef, trailingIconRef) = createRefs()

            Icon(
                painter = leadingIcon.painter(),
                contentDescription = leadingIcon.contentDescription(),
                modifier = Modifier
                    .constrainAs(leadingIconRef) {
                        top.linkTo(parent.top)
                        // Absolute constraints ignore layout direction, so the leading icon stays
                        // on the left even in right-to-left locales.
                        absoluteLeft.linkTo(parent.absoluteLeft)
                    }
                    .size(VolvoTheme.size.actionIconSize),
                tint = VolvoTheme.colorMode.content.icon,
            )

            // The headline is vertically centered on the leading icon.
            val leadingIconEndMargin = VolvoTheme.size.listContentSpacing
            Text(
                modifier = Modifier.constrainAs(headlineRef) {
                    absoluteLeft.linkTo(leadingIconRef.absoluteRight, leadingIconEndMargin)
                    top.linkTo(leadingIconRef.top)
                    bottom.linkTo(leadingIconRef.bottom)
                },
                text = primaryText,
                style = VolvoTheme.typography.title5,
                color = VolvoTheme.colorMode.content.onBackground,
            )

            // With no trailing icon, trailingIconRef is created but never constrained, and nothing
            // is drawn at the end.
            if (trailingIcon != null) {
                Icon(
                    painter = trailingIcon.painter(),
                    contentDescription = trailingIcon.contentDescription(),
                    modifier = Modifier
                        .constrainAs(trailingIconRef) {
                            // The trailing icon is centred on the leading icon, not on the
                            // headline, so both icons share one vertical centre line.
                            top.linkTo(leadingIconRef.top)
                            bottom.linkTo(leadingIconRef.bottom)
                            absoluteRight.linkTo(parent.absoluteRight)
                        }
                        .size(VolvoTheme.size.listItemArrowIcon),
                    tint = VolvoTheme.colorMode.content.icon,
                )
            }
        }

        // The divider sits outside the clickable ConstraintLayout, so it is not part of the click
        // area, and it is inset by the same horizontal padding as the content.
        if (divider) {
            Divider(
                color = dividerColor(colorMode = VolvoTheme.colorMode),
                modifier = Modifier
                    .padding(horizontal = VolvoTheme.size.listItemHorizontalPadding)
                    .semantics { testTag = "Divider" },
            )
        }
    }
}

/**
 * Only isDark is read: dark modes get ColorGraphite, all others ColorLightGrey.
 */
@Composable
private fun dividerColor(colorMode: ColorMode): Color =
    if (colorMode.isDark) ColorGraphite else ColorLightGrey

@Composable
@Preview
fun VolvoPrimaryListItemOneRowPreview() {
    DlsTheme {
        // The preview passes divider = false, so it shows the item without its divider.
        VolvoPrimaryListItemOneRow(
            primaryText = "This is one line text",
            leadingIcon = Icons.Round.Alarm,
            trailingIcon = Icons.Round.ShareToPhone,
            divider = false,
        )
    }
}
