/*
 * Shows the collection tracking screen as a fragment whose Compose content passes the lifecycle
 * orchestrator and current state into the collection tracking view, inside the app theme.
 */
package se.evtanor.vcc.servicebooking.view.fragments.collectiontracking

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme
import se.evtanor.vcc.servicebooking.view.fragments.collectiontracking.compose.collectionTrackingComposeView

class CollectionTrackingView: BaseComposeViewFragment<CollectionTrackingLifecycle, CollectionTrackingContract.State>() {

    @Composable
    override fun ComposeView(orchestrator: CollectionTrackingLifecycle, viewData: CollectionTrackingContract.State) {
        VolvoAppTheme {
            // Both arguments pass through unchanged; this class adds no logic of its own.
            collectionTrackingComposeView(orchestrator, viewData)
        }
    }
}
