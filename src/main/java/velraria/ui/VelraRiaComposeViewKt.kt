/*
 * Composable screen body: a column holding one entry point component, padded above and below by
 * the theme spacing.
 */
package velraria.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.theme.VolvoTheme
import com.galrebex.velraria.entrypoint.VelraRiaEntryPointComponent

@Composable
fun Content(orchestrator: VelraRiaOrchestrator, viewData: VelraRiaContract.ViewData) {
    Column {
        // Fixed literals identify the screen and content type to the component, and no order id is
        // passed.
        VelraRiaEntryPointComponent(
            modifier = Modifier.padding(
                top = VolvoTheme.spacing.value,
                bottom = VolvoTheme.spacing.value
            ),
            currentScreen = "support guides",
            contentType = "velraRia",
            orderId = null
        )
    }
}
