/*
 * Shows a full-width TitleText, padded by default with large spacing on start, top and end but
 * none at the bottom; callers may pass other padding.
 */
package app.offers

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import headers.TitleText
import theme.AppTheme

@Composable
fun offerTitle(title: String, padding: PaddingValues = PaddingValues(start = AppTheme.spacing.large, top = AppTheme.spacing.large, end = AppTheme.spacing.large)) {
    TitleText(modifier = androidx.compose.ui.Modifier.fillMaxWidth().padding(padding), text = title)
}
