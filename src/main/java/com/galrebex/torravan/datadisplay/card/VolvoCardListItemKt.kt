package com.galrebex.torravan.datadisplay.card

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.unit.dp
import com.galrebex.torravan.feedback.spinner.SpinnerSize
import com.galrebex.torravan.utils.withTestTagAsResourceId
import icon.Icon
import app.ui.loading.LoadingIndicator
import app.ui.text2.VolvoText
import app.theme.DlsTheme
import app.theme.applyEnabledAlpha
import theme.clickableTextStyle
import com.galrebex.torravan.native_.switch_.VolvoSwitch
import kotlin.text.isBlank

/**
 * Composable function to display a list item within a VolvoCard.
 *
 * A list item is a single row in the VolvoCard that can display information about a single item in a list. It can show item information and actions related to that item.
 *
 * @param modifier Modifier that is applied to the whole VolvoCard component.
 * @param enabled A boolean representing whether the VolvoCard is enabled or not.
 * @param primaryText String to be displayed as the main text of the item.
 * @param secondaryText An optional subtitle or description of the item as a String. Defaults to null and nothing is displayed if not set.
 * @param primaryTextTestTag  Test tag to find the primary text composable in tests. Default value is "primary_text".
 * @param secondaryTextTestTag  Test tag to find the secondary text composable in tests. Default value is "secondary_text".
 * @param trailingComponentType A [CardAction] to set a button or an Icon to the trailing side of the VolvoCard. With [CardAction.EmptyAction] nothing is displayed on the trailing side.
 * @param leadingIcon The leading icon of the VolvoCard. Defaults to null and if not set, nothing is displayed on the leading side.
 * @param onClick An optional action when the row is clicked. Defaults to an empty lambda.
 */
@Composable
@Deprecated(
    message = "Version 3.2.0 of TorraVan has replaced the deprecated VolvoCardListItem with VolvoCard",
    level = DeprecationLevel.WARNING,
    replaceWith = ReplaceWith(
        "VolvoCard(headline = primaryText, trailingComponentType = trailingComponentType, leadingIcon = leadingIcon)",
    ),
)
/**
 * At WARNING level, callers still compile. The suggested replacement drops modifier, enabled,
 * secondaryText, onClick and both test tags, so those need moving by hand.
 */
fun VolvoCardListItem(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    primaryText: String,
    secondaryText: String? = null,
    primaryTextTestTag: String = "primary_text",
    secondaryTextTestTag: String = "secondary_text",
    trailingComponentType: CardAction,
    leadingIcon: ImageVector? = null,
    onClick: () -> Unit = {},
) {
    val theme = DlsTheme
    val backgroundColor = DlsTheme.colors.background.secondary
    val borderColor = DlsTheme.colors.border.secondary

    // Padding comes before border, so the large horizontal spacing sits outside the outline as a
    // margin. heightIn comes last, so the bordered surface is at least 82dp tall even with one
    // short line.
    Surface(
        modifier = modifier
            .padding(horizontal = theme.spacing.large)
            .border(
                width = 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(theme.spacing.small),
            )
            .applyEnabledAlpha(enabled)
            .heightIn(min = 82.dp),

        color = backgroundColor,
        elevation = theme.spacing.elevation,
    ) {
        Row(
            modifier = Modifier
                .clickable(enabled = enabled, onClick = { onClick() })
                .padding(theme.spacing.medium),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The spacer is added only with the icon, so without one the text starts right at the
            // row padding.
            if (leadingIcon != null) {
                Icon(
                    modifier = Modifier.size(theme.spacing.large),
                    imageVector = leadingIcon,
                    contentDescription = "Leading Icon",
                    tint = DlsTheme.colors.content.subtle,
                )

                Spacer(modifier = Modifier.width(theme.spacing.medium))
            }

            // weight(1f) gives the text column all width left over after the leading and trailing
            // parts. Long text then wraps, up to two lines, instead of pushing the trailing
            // component out.
            Column(
                modifier = Modifier
                    .padding(end = theme.spacing.medium)
                    .weight(1f),
                horizontalAlignment = Alignment.Start,
            ) {
                VolvoText(
                    modifier = Modifier.withTestTagAsResourceId(primaryTextTestTag),
                    text = primaryText,
                    color = DlsTheme.colors.content.primary,
                    style = DlsTheme.typography.title,
                    maxLines = 2,
                )

                // Only null hides the subtitle. An empty string still adds a Text node that
                // carries the test tag.
                if (secondaryText != null) {
                    VolvoText(
                        modifier = Modifier.withTestTagAsResourceId(secondaryTextTestTag),
                        text = secondaryText,
                        style = DlsTheme.typography.caption,
                        maxLines = 2,
                    )
                }
            }

            when (trailingComponentType) {
                // No trailing space is reserved, so the text column reaches the end padding.
                CardAction.EmptyAction -> Unit
                is CardAction.IconAction -> {
                    // Whitespace-only split text counts as absent, so nothing is drawn and no
                    // spacer is added.
                    val hasSplitText = !trailingComponentType.splitText.isBlank()

                    if (hasSplitText) {
                        Spacer(modifier = Modifier.width(theme.spacing.extraSmall))
                        // Falls back to the theme accent color when no split text color is set
                        val splitTextColor = trailingComponentType.splitTextColor ?: DlsTheme.colors.content.accent
                        // The trailing icon below is tagged with the same contentDescription, so
                        // when both are shown this tag matches two nodes.
                        val splitTextClickableModifier =
                            Modifier.withTestTagAsResourceId(trailingComponentType.contentDescription)
                        ClickableText(
                            text = AnnotatedString(trailingComponentType.splitText, SpanStyle(color = splitTextColor)),
                            modifier = splitTextClickableModifier,
                            style = clickableTextStyle(DlsTheme.typography.label),
                            onClick = { if (enabled) trailingComponentType.splitTextOnClick?.invoke() },
                        )
                    }

                    // When split text and icon are both present, each gets its own extraSmall gap,
                    // giving text, gap, icon.
                    if (trailingComponentType.icon != null) {
                        Spacer(modifier = Modifier.width(theme.spacing.extraSmall))
                        Icon(
                            modifier = Modifier
                                .size(theme.spacing.large)
                                .withTestTagAsResourceId(trailingComponentType.contentDescription)
                                .clickable(enabled = enabled) { trailingComponentType.iconOnClick?.invoke() },
                            imageVector = trailingComponentType.icon,
                            contentDescription = "Trailing Icon",
                            tint = DlsTheme.colors.content.accent,
                        )
                    }
                }

                is CardAction.SwitchAction -> {
                    // The fixed 48dp height matches the spinner row below, so switch and progress
                    // cards measure alike.
                    Row(
                        modifier = Modifier.height(48.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The switch follows the card's enabled state. Its checked value is only
                        // what the caller passes in, so the caller must update isChecked from
                        // onChecked.
                        VolvoSwitch(
                            modifier = Modifier.withTestTagAsResourceId(trailingComponentType.contentDescription),
                            checked = trailingComponentType.isChecked,
                            onCheckedChange = trailingComponentType.onChecked,
                            enabled = enabled,
                        )
                    }
                }

                is CardAction.ProgressAction -> {
                    Row(
                        modifier = Modifier
                            .padding(end = theme.spacing.small)
                            .height(48.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        LoadingIndicator(
                            modifier = Modifier.withTestTagAsResourceId(trailingComponentType.contentDescription),
                            size = SpinnerSize.Small,
                        )
                    }
                }
            }
        }
    }
}
