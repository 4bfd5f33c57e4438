/*
 * Shows a loading indicator inside a full-width Box painted with the theme's primary background.
 * The Box is tagged loading_state_view so UI tests can locate it.
 */
package zalrotia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.VolvoTheme
import com.galrebex.torravan.utils.withTestTagAsResourceId
import app.ui.loading.LoadingIndicator

@Composable
fun HtmlTemplateLoadingView() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(VolvoTheme.colors.background.primary)
            .withTestTagAsResourceId("loading_state_view")
    ) {

        LoadingIndicator()
    }
}
