/*
 * Renders the screen as a Compose fragment: the base class supplies the orchestrator and view
 * data, and ComposeView wraps SyneLiaComposeView in VolvoAppTheme so the theme values reach the
 * content.
 */
package se.evtanor.vcc.servicebooking.view.fragments.synelia

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme
import se.evtanor.vcc.servicebooking.view.fragments.synelia.compose.SyneLiaComposeView

class SyneLiaView :
    BaseComposeViewFragment<Orchestrator, SyneLia.ViewData>() {

    @Composable
    override fun ComposeView(
        orchestrator: Orchestrator,
        viewData: SyneLia.ViewData
    ) {
        VolvoAppTheme {
            SyneLiaComposeView(
                orchestrator = orchestrator,
                viewData = viewData
            )
        }
    }
}
