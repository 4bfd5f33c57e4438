/*
 * Fragment screen whose ComposeView gets an orchestrator and view data. It passes both to
 * userContactDetailsComposeView inside VolvoAppTheme.
 */
package se.evtanor.vcc.servicebooking.view.fragments.usercontactdetails

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme
import se.evtanor.vcc.servicebooking.view.fragments.usercontactdetails.compose.userContactDetailsComposeView

class UserContactDetailsView :
    BaseComposeViewFragment<UserContactDetailsOrchestrator, UserContactDetailsContract.ViewData>() {

    @Composable
    override fun ComposeView(
        orchestrator: UserContactDetailsOrchestrator,
        viewData: UserContactDetailsContract.ViewData,
    ) {
        // Everything drawn by userContactDetailsComposeView is placed inside VolvoAppTheme.
        VolvoAppTheme {
            userContactDetailsComposeView(orchestrator, viewData)
        }
    }
}
