/*
 * Renders a deprecated two-row list item: a body-styled primary text above a caption-styled
 * secondary text, with optional leading content, a trailing accessory and an optional divider. The
 * full overload places everything in a ConstraintLayout where both text rows sit between the
 * leading content and a trailing Row, and that Row is centred vertically across both text rows.
 * The convenience overload turns an optional leading icon into leading content and supplies
 * default test tags. It also wraps the item in a clickable modifier that sends clicks through
 * onRowClick. TrailingListItemComponentRow picks what to draw at the end from the ListAccessory
 * variant it receives.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.galrebex.torravan.feedback.spinner.SpinnerSize
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.withTestTagAsResourceId
import divider.DividerType
import divider.VolvoDivider
import icon.VolvoIcon
import app.ui.loading.LoadingIndicator
import app.ui.text2.VolvoText
import app.theme.DlsTheme
import theme.clickableTextStyle
import com.galrebex.torravan.native_.switch_.VolvoSwitch

/**
 * Draws the trailing accessory inside the caller's Row: a small spinner, optional split text
 * followed by an optional icon, a switch, or nothing.
 */
@Composable
private fun TrailingListItemComponentRow(
    trailingComponentType: ListAccessory = ListAccessory.NoAccessory,
) {
    // Each branch reads the fields of its own variant through the smart cast, so every accessory
    // carries its own test tag, colours and callbacks.
    when (trailingComponentType) {
        is ListAccessory.ProgressAccessory -> {
            // The spinner and the switch get the same start padding and the same accessoryWidth by
            // contentSize box, so swapping one for the other does not shift the text columns.
            LoadingIndicator(
                modifier = Modifier
                    .padding(start = DlsTheme.spacing().accessoryPadding)
                    .size(
                        width = DlsTheme.spacing().accessoryWidth,
                        height = DlsTheme.spacing().contentSize,
                    )
                    .withTestTagAsResourceId(trailingComponentType.contentDescription),
                size = SpinnerSize.Small,
            )
        }

        is ListAccessory.IconAccessory -> {
            // Blank split text, whether empty or whitespace only, skips both its spacer and the
            // text, so an icon-only accessory gets just the icon's own spacer.
            if (trailingComponentType.splitText.isNotBlank()) {
                Spacer(modifier = Modifier.width(DlsTheme.spacing().itemGap))
                // Only this text carries the accessory's test tag, so an icon accessory with blank
                // split text applies no tag at all.
                ClickableText(
                    text = AnnotatedString(
                        text = trailingComponentType.splitText,
                        spanStyle = SpanStyle(
                            color = trailingComponentType.splitTextColor ?: DlsTheme.colors().foreground
                                .onSurfaceSubtle,
                        ),
                    ),
                    modifier = Modifier
                        .height(DlsTheme.spacing().contentSize)
                        .wrapContentHeight(align = Alignment.CenterVertically)
                        .withTestTagAsResourceId(trailingComponentType.contentDescription),
                    // Clickable text is shown with the link style.
                    style = if (trailingComponentType.splitTextOnClick == null) {
                        // Without a click handler the text uses the smaller caption style.
                        DlsTheme.typography.caption
                    } else {
                        // With a handler the text switches to a link style built on body
                        // typography, so it is visibly larger than the non-clickable form.
                        clickableTextStyle(DlsTheme.typography.body)
                    },
                ) {
                    // The character offset passed by ClickableText is ignored, and when no handler
                    // is set a tap on the text does nothing.
                    trailingComponentType.splitTextOnClick?.invoke()
                }
            }
            // A null icon draws neither the icon nor its spacer, and a null tint falls back to the
            // subtle foreground colour.
            trailingComponentType.icon?.let {
                Spacer(modifier = Modifier.width(DlsTheme.spacing().itemGap))
                VolvoIcon(
                    modifier = Modifier.size(DlsTheme.spacing().contentSize),
                    iconData = it,
                    color = trailingComponentType.tint ?: DlsTheme.colors().foreground.onSurfaceSubtle,
                )
            }
        }

        is ListAccessory.SwitchAccessory ->
            VolvoSwitch(
                modifier = Modifier
                    .padding(start = DlsTheme.spacing().accessoryPadding)
                    .size(
                        width = DlsTheme.spacing().accessoryWidth,
                        height = DlsTheme.spacing().contentSize,
                    )
                    .withTestTagAsResourceId(trailingComponentType.contentDescription),
                checked = trailingComponentType.isChecked,
                onCheckedChange = { trailingComponentType.onChecked(it) },
            )

        // Nothing is drawn, so the trailing Row is empty and the text rows stretch up to the
        // parent's end.
        ListAccessory.NoAccessory -> Unit
    }
}

/**
 * Two row list item with a primary text on the first row and a secondary text on the second row.
 * Items can be customized with a leading content, a divider, and a trailing component type.
 * @param modifier The modifier to be applied to this list item.
 * @param primaryText The primary text to be displayed on the first row.
 * @param secondaryText The secondary text to be displayed on the second row.
 * @param primaryTextColor The color of the first row.
 * @param secondaryTextColor The color of the second row.
 * @param leadingContent Content to be displayed at the beginning of the list item.
 * @param divider A boolean value to set whether a divider line should be displayed below
 * the list item.
 * @param contentDescription The accessibility id of the list item.
 * @param primaryTextContentDescription The accessibility id of the first row.
 * @param secondaryTextContentDescription The accessibility id of the second row.
 * @param trailingComponentType Sets the type of content added in the trailing value
 */
@Deprecated("VolvoSecondaryListItemTwoRow is deprecated.")
@Composable
fun VolvoSecondaryListItemTwoRow(
    modifier: Modifier,
    primaryText: String,
    secondaryText: String,
    primaryTextColor: Color = DlsTheme.colors().foreground.onSurface,
    secondaryTextColor: Color = DlsTheme.colors().foreground.onSurfaceSubtle,
    leadingContent: @Composable ((modifier: Modifier) -> Unit)? = null,
    divider: Boolean = true,
    contentDescription: String? = null,
    primaryTextContentDescription: String? = null,
    secondaryTextContentDescription: String? = null,
    trailingComponentType: ListAccessory = ListAccessory.NoAccessory,
) {
    // The caller's modifier goes on this Column, so in the convenience overload the clickable area
    // also covers the divider.
    Column(
        modifier = modifier,
    ) {
        // The horizontal inset uses the contentSize token, the same inset the divider gets below,
        // so text and divider line up.
        var layoutModifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = DlsTheme.spacing().contentSize,
                vertical = DlsTheme.spacing().verticalPadding,
            )
        // The tag is added only when a description is given. In this overload it defaults to null,
        // so no tag is applied unless the caller passes one.
        if (contentDescription != null) {
            layoutModifier = layoutModifier.withTestTagAsResourceId(contentDescription)
        }
        ConstraintLayout(
            modifier = layoutModifier,
        ) {
            // One reference each for the leading content, the two text rows and the trailing Row,
            // linked to each other below.
            val (leadingContentRef, primaryTextRef, secondaryTextRef, trailingComponentRef) =
                createRefs()

            // The lambda must apply the modifier it receives. Otherwise the leading content is not
            // positioned by these constraints. Linking top and bottom to the two text rows centres
            // it vertically across both.
            leadingContent?.invoke(
                Modifier.constrainAs(leadingContentRef) {
                    top.linkTo(primaryTextRef.top)
                    bottom.linkTo(secondaryTextRef.bottom)
                    start.linkTo(parent.start)
                },
            )

            // fillToConstraints sizes the text to the gap between its start anchor and the
            // trailing Row, so long text is kept to that gap instead of running under the
            // accessory.
            val primaryTextModifier = Modifier.constrainAs(primaryTextRef) {
                width = Dimension.fillToConstraints
                top.linkTo(parent.top)
                // The leadingContentSpacing margin applies only when leading content exists.
                // Without it the text starts flush at the parent's start.
                if (leadingContent != null) {
                    start.linkTo(leadingContentRef.end, margin = leadingContentSpacing)
                } else {
                    start.linkTo(parent.start)
                }
                end.linkTo(trailingComponentRef.start)
            }
            VolvoText(
                modifier = if (primaryTextContentDescription != null) {
                    primaryTextModifier.withTestTagAsResourceId(primaryTextContentDescription)
                } else {
                    primaryTextModifier
                },
                text = primaryText,
                color = primaryTextColor,
                style = DlsTheme.typography.body,
            )

            // The second row uses the same horizontal constraints as the first, so both rows share
            // one left edge and width.
            val secondaryTextModifier = Modifier.constrainAs(secondaryTextRef) {
                width = Dimension.fillToConstraints
                // Hanging the second row below the first with textRowSpacing sets the item's
                // height: padding plus both text heights plus this gap.
                top.linkTo(primaryTextRef.bottom, margin = textRowSpacing)
                if (leadingContent != null) {
                    start.linkTo(leadingContentRef.end, margin = leadingContentSpacing)
                } else {
                    start.linkTo(parent.start)
                }
                end.linkTo(trailingComponentRef.start)
            }
            VolvoText(
                modifier = if (secondaryTextContentDescription != null) {
                    secondaryTextModifier.withTestTagAsResourceId(secondaryTextContentDescription)
                } else {
                    secondaryTextModifier
                },
                text = secondaryText,
                color = secondaryTextColor,
                style = DlsTheme.typography.caption,
            )

            // The Row is pinned to the end and centred between the top of the first text row and
            // the bottom of the second. CenterVertically aligns split text, icon or switch with
            // each other.
            Row(
                modifier = Modifier.constrainAs(trailingComponentRef) {
                    top.linkTo(primaryTextRef.top)
                    bottom.linkTo(secondaryTextRef.bottom)
                    end.linkTo(parent.end)
                },
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TrailingListItemComponentRow(trailingComponentType)
            }
        }
        // The divider sits outside the padded ConstraintLayout, below it, and always gets the
        // fixed test tag Divider.
        if (divider) {
            VolvoDivider(
                modifier = Modifier
                    .padding(horizontal = DlsTheme.spacing().contentSize)
                    .withTestTagAsResourceId("Divider"),
                type = DividerType.Default,
            )
        }
    }
}

/**
 * Convenience overload with default test tags. onClick defaults to an empty lambda, so rows are
 * clickable unless the caller passes null, which drops the clickable modifier entirely.
 */
@Deprecated("VolvoSecondaryListItemTwoRow is deprecated.", level = DeprecationLevel.WARNING)
@Composable
fun VolvoSecondaryListItemTwoRow(
    primaryText: String,
    secondaryText: String,
    primaryTextColor: Color = DlsTheme.colors().foreground.onSurface,
    secondaryTextColor: Color = DlsTheme.colors().foreground.onSurfaceSubtle,
    leadingIcon: IconData? = null,
    iconTint: Color = DlsTheme.colors().foreground.onSurfaceSubtle,
    divider: Boolean = true,
    contentDescription: String? = "List_Item",
    primaryTextContentDescription: String? = "Primary_Text",
    secondaryTextContentDescription: String? = "Secondary_Text",
    trailingComponentType: ListAccessory = ListAccessory.NoAccessory,
    onClick: (() -> Unit)? = {},
) {
    // The clickable lambda calls onRowClick with the current accessory, so switch rows toggle
    // instead of calling onClick.
    val clickModifier = if (onClick != null) Modifier.clickable {
        onRowClick(trailingComponentType, onClick)
    } else {
        Modifier
    }

    // A non-null leadingIcon becomes leading content that applies the constraint modifier. When
    // the icon has no contentDescriptor, primaryText is used in its place.
    VolvoSecondaryListItemTwoRow(
        modifier = clickModifier,
        primaryText = primaryText,
        secondaryText = secondaryText,
        primaryTextColor = primaryTextColor,
        secondaryTextColor = secondaryTextColor,
        leadingContent = if (leadingIcon != null) {
            { modifier ->
                VolvoIcon(
                    modifier = modifier.size(DlsTheme.spacing().contentSize),
                    iconData = leadingIcon.copy(
                        contentDescriptor = leadingIcon.contentDescriptor ?: primaryText,
                    ),
                    color = iconTint,
                )
            }
        } else {
            // With no icon the leading content is null, so both text rows start at the parent edge
            // without leadingContentSpacing.
            null
        },
        divider = divider,
        contentDescription = contentDescription,
        primaryTextContentDescription = primaryTextContentDescription,
        secondaryTextContentDescription = secondaryTextContentDescription,
        trailingComponentType = trailingComponentType,
    )
}

// A click on a row with a switch toggles the switch instead of calling onClick.
private fun onRowClick(listAccessory: ListAccessory, onClick: () -> Unit) {
    // For example, a switch row with isChecked true gets onChecked(false) when tapped, and its
    // onClick is never called.
    if (listAccessory is ListAccessory.SwitchAccessory) {
        listAccessory.onChecked(!listAccessory.isChecked)
    } else {
        // Every other accessory, including icon and progress accessories and NoAccessory, forwards
        // the tap to onClick.
        onClick()
    }
}
