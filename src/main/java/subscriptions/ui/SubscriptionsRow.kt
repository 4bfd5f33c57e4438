/*
 * Draws one subscription row as a full-width column: a single-line title, then up to three
 * single-line body lines, then an optional spaced divider. Whether onClick is given decides both
 * whether the row can be clicked and how it is colored. The row type only tints the last body
 * line, and only when the row is clickable.
 */
package subscriptions.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import com.galrebex.volvoappui.subscriptions.SubscriptionsRowType
import com.galrebex.torravan.utils.withTestTag
import app.ui.text2.VolvoText as AppText
import theme.AppTheme

@Composable
fun SubscriptionsRow(
    modifier: Modifier = Modifier,
    primaryText: RowText,
    secondaryText: RowText,
    tertiaryText: RowText? = null,
    quaternaryText: RowText? = null,
    showDivider: Boolean = true,
    subscriptionsRowType: SubscriptionsRowType,
    onClick: (() -> Unit)? = null,
) {
    // A null onClick makes the row inert, so clicks are disabled and the title drops to the
    // secondary color.
    val isClickable = onClick != null
    val primaryTextColor = if (isClickable) {
        AppTheme.colors.text.primary
    } else {
        AppTheme.colors.text.secondary
    }
    // Clickable comes before padding, so the padded area also responds to clicks, and the whole
    // column carries the primary text's test tag.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .withTestTag(primaryText.testTag)
            .clickable(enabled = isClickable) { onClick?.invoke() }
            .padding(
                top = AppTheme.spacing.verticalPadding,
                start = AppTheme.spacing.horizontalPadding,
                end = AppTheme.spacing.horizontalPadding,
            ),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.itemSpacing),
    ) {
        // The title is clipped to one line with an ellipsis, like each body line below.
        AppText(
            text = primaryText.text,
            color = primaryTextColor,
            style = AppTheme.typography.title,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        // Null lines are dropped, so the last line is the last non-null one. If only secondary and
        // quaternary are given, quaternary gets index 1 and takes the row type color.
        val rows = listOfNotNull(secondaryText, tertiaryText, quaternaryText)
        rows.forEachIndexed { index, rowText ->
            // Only the last row of a clickable row takes the color of the row type
            val textColor = if (index == rows.lastIndex) {
                if (!isClickable) {
                    AppTheme.colors.text.tertiary
                } else {
                    // Default keeps the tertiary color, so only Warning and Cancellation change
                    // the last line of a clickable row.
                    when (subscriptionsRowType) {
                        SubscriptionsRowType.Default -> AppTheme.colors.text.tertiary
                        SubscriptionsRowType.Warning -> AppTheme.statusColors.warning.text.primary
                        SubscriptionsRowType.Cancellation -> AppTheme.colors.text.critical.primary
                    }
                }
            } else {
                AppTheme.colors.text.tertiary
            }
            AppText(
                modifier = Modifier.withTestTag(rowText.testTag),
                text = rowText.text,
                color = textColor,
                style = AppTheme.typography.body,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }

        // The spacer adds bottom space only when a divider follows; without a divider, the column
        // has top padding but none at the bottom.
        if (showDivider) {
            Spacer(Modifier.height(AppTheme.spacing.verticalPadding))
            Divider(
                modifier = Modifier.withTestTag("Divider"),
                color = AppTheme.colors.border.divider
            )
        }
    }
}
