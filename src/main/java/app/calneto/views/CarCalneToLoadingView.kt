/*
 * Fills the available space with a loading indicator centred in a Box, with a navigation bar whose
 * close action forwards to onCloseButtonClicked.
 */
package app.calneto.views

import app.ui.loading.LoadingIndicator
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.galrebex.car.software.ui.uicomponent.NavigationBar

@Composable
fun CarCalneToLoadingView(
    onCloseButtonClicked: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center,
    ) {
        NavigationBar(
            modifier = Modifier.align(Alignment.TopCenter),
            onClose = onCloseButtonClicked,
        )
        LoadingIndicator()
    }
}
