/*
 * Lays out one subscription entry as a vertical stack: a single-line body-style title, then up to
 * three single-line caption texts, then an optional divider. Whether an action lambda is passed
 * decides both clickability and coloring. With an action, the title takes the action color and the
 * last caption line takes a color picked from the row type. Each text node exposes its RowText
 * test tag as both its test tag and its content description.
 */
package com.galrebex.volvoappui.subscriptions

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import subscriptions.ui.RowText as SubscriptionRowText

@Composable
fun SubscriptionsRow(
    modifier: Modifier = Modifier,
    primaryText: SubscriptionRowText,
    secondaryText: SubscriptionRowText,
    tertiaryText: SubscriptionRowText? = null,
    quaternaryText: SubscriptionRowText? = null,
    divider: Boolean = true,
    subscriptionsRowType: SubscriptionsRowType,
    action: (() -> Unit)? = null,
) {
    // Any non-null action, even an empty lambda, switches the title to the action color.
    val primaryTextColor =
        if (action != null) VolvoTheme.colors.text.primaryAction else VolvoTheme.colors.text.primary
    // Null optional texts are dropped, so lastIndex always points at the lowest line actually
    // shown. For example, tertiary null and quaternary set gives [secondary, quaternary], and the
    // quaternary line gets the type color. secondaryText is non-null, so the list always has at
    // least one entry.
    val texts = listOfNotNull(
        secondaryText,
        tertiaryText,
        quaternaryText,
    )

    // clickable is applied before padding, so the touch area includes the padded edges, and it is
    // disabled when action is null. The padding sets no bottom value, which leaves bottom spacing
    // to the divider block.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .testTag(primaryText.testTag)
            .semantics { contentDescription = primaryText.testTag }
            .clickable(enabled = action != null) { action?.invoke() }
            .background(color = VolvoTheme.colors.background.primary)
            .padding(
                start = VolvoTheme.spacing.medium,
                top = VolvoTheme.spacing.small,
                end = VolvoTheme.spacing.medium,
            ),
        verticalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.extraSmall),
    ) {
        // Long titles are cut to one line with an ellipsis instead of wrapping.
        VolvoText(
            text = primaryText.text,
            color = primaryTextColor,
            style = VolvoTheme.typography.body,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        texts.forEachIndexed { index, subscriptionRowTexts ->
            // Only the last line of a clickable row is colored by the row type.
            val color =
                if (index == texts.lastIndex && action != null) {
                    // Default maps to the same secondary color as the other lines, so only Warning
                    // and Cancellation change how the last line looks.
                    when (subscriptionsRowType) {
                        SubscriptionsRowType.Default -> VolvoTheme.colors.text.secondary
                        SubscriptionsRowType.Warning -> VolvoTheme.colors.text.status.warning
                        SubscriptionsRowType.Cancellation -> VolvoTheme.colors.text.status.cancellation
                    }
                } else {
                    VolvoTheme.colors.text.secondary
                }

            VolvoText(
                modifier = Modifier
                    .testTag(subscriptionRowTexts.testTag)
                    .semantics { contentDescription = subscriptionRowTexts.testTag },
                text = subscriptionRowTexts.text,
                color = color,
                style = VolvoTheme.typography.caption,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
        // The spacer adds the gap below the last caption that the column padding leaves out; with
        // divider false the row ends directly under its last line.
        if (divider) {
            Spacer(modifier = Modifier.height(VolvoTheme.spacing.small))
            Divider(
                modifier = Modifier.semantics { contentDescription = "Divider" },
                color = VolvoTheme.colors.border.divider,
            )
        }
    }
}
