/*
 * Renders the accept-invite screen by passing the given orchestrator and view data unchanged to
 * AcceptInviteComposeView.
 */
package com.galrebex.car.garage.ui.invites.acceptinvite

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

internal class AcceptInviteView :
    BaseComposeViewFragment<AcceptInviteViewOrchestrator, AcceptInvite.ViewData>() {

    @Composable
    override fun ComposeView(
        orchestrator: AcceptInviteViewOrchestrator,
        viewData: AcceptInvite.ViewData
    ) {
        // The theme wraps the whole screen so every nested composable inherits its styling.
        VolvoAppTheme {
            AcceptInviteComposeView(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }
}
