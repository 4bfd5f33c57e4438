package com.galrebex.torravan.datadisplay.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.compose.material.Icon
import com.galrebex.torravan.utils.ContentDescribedIcon as IconSource
import divider.VolvoDivider as Divider
import divider.DividerType
import app.ui.text2.VolvoText as Text
import theme.AppTheme

/**
 * Primary List Item one row.
 *
 * @param primaryText The primary text to be displayed in the list item.
 * @param leadingIcon The leading icon, as [IconSource], to be displayed at the start of the list item.
 * @param leadingIconTint The icon tint color.
 * @param trailingIcon The trailing icon to be displayed at the end of the list item.
 * @param trailingIconTint The icon tint color.
 * @param isEnabled A boolean value to set the enable state of the inner [Modifier.clickable]
 * of this [VolvoPrimaryListItemOneRow].
 *
 * @param showDivider If `true`, shows a bottom divider.
 * @param primaryTextTestTag Optional String for testing the primary text.
 * @param onClick Callback to be invoked when the clickable area is clicked.
 */
@Composable
public fun VolvoPrimaryListItemOneRow(
    primaryText: String,
    leadingIcon: IconSource,
    leadingIconTint: Color = AppTheme.colors.foreground.secondary,
    trailingIcon: IconSource? = null,
    trailingIconTint: Color = AppTheme.colors.foreground.secondary,
    showDivider: Boolean = true,
    isEnabled: Boolean = true,
    primaryTextTestTag: String = "",
    onClick: () -> Unit = {},
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(enabled = isEnabled, onClick = onClick)
                .padding(
                    horizontal = AppTheme.dimensions.medium,
                    vertical = AppTheme.dimensions.medium,
                ),
        ) {
            val (leadingIconRef, textRef, trailingIconRef) = createRefs()

            Icon(
                modifier = Modifier
                    .constrainAs(leadingIconRef) {
                        start.linkTo(parent.start)
                        top.linkTo(parent.top)
                        // Linking both top and bottom centres the icon vertically in the row.
                        bottom.linkTo(parent.bottom)
                    }
                    .width(AppTheme.dimensions.large),
                painter = leadingIcon.painter,
                contentDescription = leadingIcon.contentDescription,
                tint = leadingIconTint,
            )

            Text(
                modifier = Modifier
                    .constrainAs(textRef) {
                        // The text fills the space between its start and end anchors; with wrapped
                        // width, long text could run under the trailing icon.
                        width = Dimension.fillToConstraints
                        start.linkTo(
                            anchor = leadingIconRef.end,
                            margin = leadingIconTextSpacing,
                        )
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // Without a trailing icon the text stretches to the parent's end
                        if (trailingIcon != null) {
                            // The trailing reference is always created but only placed when an
                            // icon exists, so the text anchors to it only in that case.
                            end.linkTo(trailingIconRef.start, trailingIconTextSpacing)
                        } else {
                            end.linkTo(parent.end)
                        }
                    }
                    .semantics {
                        // One string serves as both the screen-reader description and the test
                        // tag, so changing the tag also changes what accessibility services
                        // announce.
                        contentDescription = primaryTextTestTag
                        testTag = primaryTextTestTag
                    },
                text = primaryText,
                style = AppTheme.typography.body,
                color = AppTheme.colors.foreground.primary,
            )

            trailingIcon?.let { icon ->
                Icon(
                    modifier = Modifier
                        .constrainAs(trailingIconRef) {
                            end.linkTo(parent.end)
                            // The trailing icon is centred on the leading icon's vertical span
                            // rather than the parent's, so the two icons stay level even when the
                            // text wraps and makes the row taller.
                            bottom.linkTo(leadingIconRef.bottom)
                            top.linkTo(leadingIconRef.top)
                        }
                        .width(AppTheme.dimensions.medium),
                    painter = icon.painter,
                    contentDescription = icon.contentDescription,
                    tint = trailingIconTint,
                )
            }
        }

        // The divider sits outside the clickable layout, so it is not part of the touch target.
        if (showDivider) {
            Divider(
                modifier = Modifier
                    .padding(horizontal = AppTheme.dimensions.medium)
                    .semantics {
                        // A fixed description is announced for every divider.
                        contentDescription = "Divider"
                    },
                type = DividerType.Standard,
            )
        }
    }
}
