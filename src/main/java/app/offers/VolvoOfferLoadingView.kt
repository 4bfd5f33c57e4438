/*
 * Centers a loading indicator in a box sized by the given modifier, and emits nothing at all while
 * not visible.
 */
package app.offers

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.loading.LoadingIndicator

@Composable
fun VolvoOfferLoadingView(modifier: Modifier, visible: Boolean) {
    if (visible) {
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            LoadingIndicator()
        }
    }
}
