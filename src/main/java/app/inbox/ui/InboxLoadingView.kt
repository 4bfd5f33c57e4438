/*
 * Full-screen inbox loading state: a LoadingIndicator centred in a Box that fills its parent,
 * tagged LOADING_STATE_VIEW through withTestTagAsResourceId so UI tests can find it.
 */
package app.inbox.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.ui.loading.LoadingIndicator
import com.galrebex.torravan.utils.withTestTagAsResourceId

@Composable
internal fun InboxLoadingView() {
    Box(
        Modifier.fillMaxSize()
            .withTestTagAsResourceId("LOADING_STATE_VIEW"),
        contentAlignment = Alignment.Center,
    ) {
        LoadingIndicator()
    }
}
