/*
 * Shows an error message with a tappable retry label beneath it. Both sit in one column, centered
 * and spaced by the theme's small spacing.
 */
package app.invoices.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.resources2.StringResourceIds
import app.resources2.getString
import app.ui.text2.VolvoText as AppText
import theme.AppTheme

@Composable
internal fun RetryView(
    modifier: Modifier = Modifier,
    text: String,
    onRetryClick: () -> Unit,
) {
    // The large top padding is chained after the caller's modifier, so any padding the caller
    // passes adds to it rather than replacing it.
    Column(
        modifier = modifier.padding(top = AppTheme.spacing.large),
        verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.small),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        AppText(
            text = text,
            style = AppTheme.typography.body,
        )
        // Only this label is clickable, not the message. Its text comes from a string resource
        // rather than from the caller, and the primary content color sets it apart.
        AppText(
            modifier = Modifier.clickable(onClick = { onRetryClick() }),
            text = getString(StringResourceIds.invoiceHistory_retry),
            style = AppTheme.typography.body,
            color = AppTheme.colors.content.primary,
        )
    }
}
