/*
 * Shows a large spinner in the theme's accent colour, centred in a box that fills all available
 * space, with a fixed test tag on the spinner.
 */
package app.loading

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.torravan.feedback.spinner.SpinnerSize
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.ui.theme.VolvoTheme
import app.ui.loading.LoadingIndicator

@Composable
fun LoadingView(modifier: Modifier = Modifier) {
    // fillMaxSize is applied before the caller's modifier, so any padding passed in lands inside
    // the full-size area.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .then(modifier),
        contentAlignment = Alignment.Center
    ) {
        LoadingIndicator(
            modifier = Modifier.withTestTagAsResourceId("SubscriptionsComposeView_LoadingView"),
            color = VolvoTheme.colors.content.accent,
            size = SpinnerSize.Large
        )
    }
}
