/*
 * Shows a message with a tappable retry label centered beneath it; tapping the label calls
 * onRetryClick, leaving what a retry does to the caller.
 */
package com.galrebex.invoices.ui.invoicehistory.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.galrebex.volvoappui.theme.VolvoTheme
import resources.StringResources

@Composable
fun RetryView(
    modifier: Modifier = Modifier,
    text: String,
    onRetryClick: () -> Unit
) {
    // Top padding is chained onto the caller's modifier instead of replacing it, and the small gap
    // separates the two texts.
    Column(
        modifier = modifier.padding(
            top = VolvoTheme.spacing.large
        ),
        verticalArrangement = Arrangement.spacedBy(VolvoTheme.spacing.small),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = text,
            style = VolvoTheme.typography.body
        )
        // Only this label is clickable, not the column; accent color marks it as the action.
        Text(
            text = stringResource(id = StringResources.invoiceHistory_retry),
            modifier = Modifier.clickable(
                onClick = onRetryClick
            ),
            color = VolvoTheme.colors.primary.accent,
            style = VolvoTheme.typography.body
        )
    }
}
