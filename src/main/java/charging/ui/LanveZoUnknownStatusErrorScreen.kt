/*
 * Draws the plug & charge unknown-status error: a top bar whose back button calls the
 * orchestrator, above a centred error title and description. The compose destination and the
 * fragment both render this same content, so the two paths look alike.
 */
package charging.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.ui.error.ErrorView
import com.galrebex.torravan.navigation.navigationbars.NavigationButton
import com.galrebex.torravan.navigation.navigationbars.VolvoNavigationBar
import org.koin.core.scope.Scope

/**
 * The error screen inside a compose destination; the orchestrator comes from [scope].
 */
@Composable
fun LanveZoUnknownStatusErrorScreen(scope: Scope) {
    UnknownStatusErrorContent(scope.get<ChargingOrchestrator>())
}

@Composable
internal fun UnknownStatusErrorContent(orchestrator: ChargingOrchestrator) {
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        // Remembered per orchestrator, so the back lambda keeps its identity across
        // recompositions; the trailing Unit drops the Boolean that onBackPressed returns.
        val onBack = remember(orchestrator) { { orchestrator.onBackPressed(); Unit } }
        VolvoNavigationBar(backButton = NavigationButton.backIcon(onBack))

        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
        ) {
            // The weighted spacers above and below share the free height equally, which centres
            // the error view vertically.
            Spacer(modifier = Modifier.weight(1f))
            // The title is read once and reused as the content description.
            val title = stringResource(StringResourceIds.fenriTix_lanvezo_unknownstatus_error_title)
            ErrorView(
                title = title,
                description = stringResource(StringResourceIds.fenriTix_lanvezo_trackprogress_detailview_unknownstatus_error),
                contentDescription = title,
            )
            Spacer(modifier = Modifier.weight(1f))
        }
    }
}
