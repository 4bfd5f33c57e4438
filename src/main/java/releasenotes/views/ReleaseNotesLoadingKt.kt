/*
 * Full-screen loading state: a Box filling the available space with a LoadingIndicator centered in
 * it.
 */
package releasenotes.views

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.loading.LoadingIndicator

/**
 * Takes no state or callbacks; the caller decides when to replace it with content.
 */
@Composable
fun ReleaseNotesLoading() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        LoadingIndicator()
    }
}
