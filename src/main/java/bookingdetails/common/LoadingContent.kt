/*
 * Shows a loading indicator, centered horizontally, at the top of a full-width column.
 */
package bookingdetails.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.loading.LoadingIndicator

@Composable
internal fun LoadingContent(modifier: Modifier = Modifier) {
    // The caller's modifier is extended with fillMaxWidth, so the horizontal centering spans the
    // full available width whatever modifier was passed in.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        LoadingIndicator()
    }
}
