/*
 * Renders a one-line secondary list row with an optional leading icon, a primary text, a trailing
 * accessory picked by the ListAccessory variant, and an optional divider below. The public
 * composable lays out the icon, text and trailing Row in a ConstraintLayout. The text stretches
 * between the icon (or the parent start) and the trailing Row. That Row hands off to a private
 * composable that switches on the accessory type. When onClick is supplied, the whole column
 * becomes clickable. A deprecated String overload converts the text and forwards every argument
 * unchanged.
 */
package com.galrebex.torravan.datadisplay.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.galrebex.torravan.feedback.spinner.SpinnerSize
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.toAnnotatedString
import com.galrebex.torravan.utils.withTestTagAsResourceId
import divider.DividerType
import divider.VolvoDivider
import icon.VolvoIcon
import app.ui.loading.LoadingIndicator
import app.ui.text2.VolvoTextAnnotated
import app.theme.DlsTheme
import theme.clickableTextStyle
import com.galrebex.torravan.native_.switch_.VolvoSwitch

/**
 * Draws the trailing content inside the caller's Row. Each branch reads only the fields of its own
 * ListAccessory variant, and the default NoAccessory draws nothing.
 */
@Composable
private fun TrailingListItemComponentRow(listAccessory: ListAccessory = ListAccessory.NoAccessory) {
    when (listAccessory) {
        is ListAccessory.SwitchAccessory ->
            VolvoSwitch(
                modifier = Modifier
                    .padding(start = DlsTheme.spacing.accessoryPadding)
                    .size(
                        width = DlsTheme.spacing.accessoryWidth,
                        height = DlsTheme.spacing.iconSize
                    )
                    .withTestTagAsResourceId(listAccessory.contentDescription),
                checked = listAccessory.isChecked,
                onCheckedChange = listAccessory.onChecked
            )

        is ListAccessory.IconAccessory -> {
            // A blank or empty splitText skips both this spacer and the text, so an icon, if
            // present, follows with only its own spacer.
            if (listAccessory.splitText.isNotBlank()) {
                Spacer(modifier = Modifier.width(DlsTheme.spacing.itemSpacing))
                // A null splitTextColor falls back to the theme's secondary foreground color.
                val textColor = listAccessory.splitTextColor ?: DlsTheme.colors.foreground.secondary
                // ClickableText passes the tapped character offset, which the handler ignores.
                // With no splitTextOnClick, the text uses the caption style and a tap invokes
                // nothing through the null-safe call. The lambda is remembered per accessory
                // instance, so a new accessory yields a fresh handler.
                ClickableText(
                    text = AnnotatedString(listAccessory.splitText, SpanStyle(color = textColor)),
                    style = if (listAccessory.splitTextOnClick == null) {
                        // Caption style marks the split text as plain, non-interactive text.
                        DlsTheme.typography.caption
                    } else {
                        // Body text with the clickable style appears only when a click handler
                        // exists.
                        clickableTextStyle(DlsTheme.typography.body)
                    },
                    modifier = Modifier
                        .height(DlsTheme.spacing.iconSize)
                        .wrapContentHeight(align = Alignment.CenterVertically)
                        .withTestTagAsResourceId(listAccessory.contentDescription),
                    onClick = remember(listAccessory) {
                        { _: Int ->
                            listAccessory.splitTextOnClick?.invoke()
                        }
                    }
                )
            }
            // The icon comes after the split text. With both present, the order is spacer, text,
            // spacer, icon.
            if (listAccessory.icon != null) {
                Spacer(modifier = Modifier.width(DlsTheme.spacing.itemSpacing))
                // A null tint falls back to the secondary foreground color, the same default the
                // split text uses.
                VolvoIcon(
                    modifier = Modifier
                        .size(DlsTheme.spacing.iconSize),
                    iconData = listAccessory.icon,
                    color = listAccessory.tint ?: DlsTheme.colors.foreground.secondary
                )
            }
        }

        is ListAccessory.ProgressAccessory -> {
            // The progress indicator gets the same start padding and size as the switch, so
            // swapping between them keeps the trailing area the same size.
            LoadingIndicator(
                Modifier
                    .padding(start = DlsTheme.spacing.accessoryPadding)
                    .size(
                        width = DlsTheme.spacing.accessoryWidth,
                        height = DlsTheme.spacing.iconSize
                    )
                    .withTestTagAsResourceId(listAccessory.contentDescription),
                size = SpinnerSize.Small
            )
        }

        // No content is emitted, so the trailing Row has no children.
        ListAccessory.NoAccessory -> {
        }
    }
}

/**
 * VolvoSecondaryListItemOneRow provides a row with support for one line text item.
 *
 * @param primaryText AnnotatedString, the text in primary display area
 * @param leadingIcon Icon, the icon in the leading area - optional
 * @param leadingIconTint Color, the tint color for leading icon
 * @param showDivider Boolean, if true a divider is shown below the item
 * @param primaryTextTestTag String, the string for test tag which is assigned to the item
 * @param primaryTextContentDescription String, the string for test tag which is assigned to the primary text
 * @param trailingComponentType component that can be added in the trailing area of item - optional
 * @param onClick Optional, if passed then this displays the complete list item as clickable
*/
@Composable
fun VolvoSecondaryListItemOneRow(
    primaryText: AnnotatedString,
    leadingIcon: IconData? = null,
    leadingIconTint: Color = DlsTheme.colors.foreground.secondary,
    showDivider: Boolean = true,
    primaryTextTestTag: String = "List_Item",
    primaryTextContentDescription: String = "Primary_Text",
    trailingComponentType: ListAccessory = ListAccessory.NoAccessory,
    onClick: (() -> Unit)? = null
) {
    // A null onClick leaves the column with a plain Modifier. The row then isn't clickable at all,
    // and a switch accessory can only be toggled through the switch itself. Example: with a
    // SwitchAccessory whose isChecked is true, a row click calls onChecked(false), and onClick is
    // never called. The handler is remembered against both the accessory and the callback.
    val remModifier = onClick?.let {
        Modifier.clickable(
            onClick = remember(trailingComponentType, it) {
                {
                    // a click on an item with a switch toggles the switch instead of calling onClick
                    if (trailingComponentType is ListAccessory.SwitchAccessory) {
                        trailingComponentType.onChecked(!trailingComponentType.isChecked)
                    } else {
                        it()
                    }
                }
            }
        )
    } ?: Modifier

    // The clickable modifier sits on the Column, so the divider area below the content also
    // responds to clicks.
    Column(modifier = remModifier) {
        // The horizontal padding reuses the icon size value, and the divider below uses the same
        // inset so it lines up with the content edges.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = DlsTheme.spacing.iconSize,
                    vertical = DlsTheme.spacing.verticalPadding
                )
                .withTestTagAsResourceId(primaryTextTestTag)
        ) {
            // When leadingIcon is null, iconRef is created but never constrained, and the text's
            // start constraint below avoids referring to it.
            val (iconRef, textRef, trailingComponentRef) = createRefs()
            leadingIcon?.let {
                VolvoIcon(
                    modifier = Modifier
                        .constrainAs(iconRef) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                        }
                        .size(DlsTheme.spacing.iconSize),
                    iconData = it,
                    color = leadingIconTint
                )
            }

            VolvoTextAnnotated(
                modifier = Modifier
                    .constrainAs(textRef) {
                        // fillToConstraints sizes the text to the space between its start anchor
                        // and the trailing Row's start instead of to its own measured width. This
                        // keeps long text from running under the trailing accessory.
                        width = Dimension.fillToConstraints
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // The leadingIconTextSpacing margin applies only when an icon exists.
                        // Without one, the text starts flush at the padded parent start.
                        if (leadingIcon != null) {
                            start.linkTo(iconRef.end, margin = leadingIconTextSpacing)
                        } else {
                            start.linkTo(parent.start)
                        }
                        // Anchoring the text's end to the trailing Row's start is what reserves
                        // room for the accessory, even when that Row is empty.
                        end.linkTo(trailingComponentRef.start)
                    }
                    .withTestTagAsResourceId(primaryTextContentDescription),
                text = primaryText,
                color = DlsTheme.colors.foreground.primary,
                style = DlsTheme.typography.body
            )
            // The trailing Row is centered on the text's top and bottom rather than the parent's,
            // so the accessory stays aligned with the text line.
            Row(
                modifier = Modifier.constrainAs(trailingComponentRef) {
                    top.linkTo(textRef.top)
                    bottom.linkTo(textRef.bottom)
                    end.linkTo(parent.end)
                },
                verticalAlignment = Alignment.CenterVertically
            ) {
                TrailingListItemComponentRow(trailingComponentType)
            }
        }
        // The divider is drawn outside the ConstraintLayout, below its vertical padding, and
        // carries the fixed test tag "Divider".
        if (showDivider) {
            VolvoDivider(
                modifier = Modifier
                    .padding(horizontal = DlsTheme.spacing.iconSize)
                    .withTestTagAsResourceId("Divider"),
                type = DividerType.Secondary
            )
        }
    }
}

/**
 * This overload accepts a plain String and keeps the same defaults as the AnnotatedString version.
 * It exists only to convert and delegate.
 */
@Composable
@Deprecated("Breaking change is introduced, use VolvoSecondaryListItemOneRow which has primaryText as AnnotatedString type")
fun VolvoSecondaryListItemOneRow(
    primaryText: String,
    leadingIcon: IconData? = null,
    leadingIconTint: Color = DlsTheme.colors.foreground.secondary,
    showDivider: Boolean = true,
    primaryTextTestTag: String = "List_Item",
    primaryTextContentDescription: String = "Primary_Text",
    trailingComponentType: ListAccessory = ListAccessory.NoAccessory,
    onClick: (() -> Unit)? = null
) {
    // Every argument passes through unchanged, and only primaryText is converted, so both
    // overloads render and behave identically.
    VolvoSecondaryListItemOneRow(
        primaryText = primaryText.toAnnotatedString(),
        leadingIcon = leadingIcon,
        leadingIconTint = leadingIconTint,
        showDivider = showDivider,
        primaryTextTestTag = primaryTextTestTag,
        primaryTextContentDescription = primaryTextContentDescription,
        trailingComponentType = trailingComponentType,
        onClick = onClick
    )
}
