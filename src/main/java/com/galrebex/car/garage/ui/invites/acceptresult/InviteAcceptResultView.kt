/*
 * Fragment that draws the invite-accept result screen with Compose, wrapping
 * InviteAcceptResultComposeView in the app theme and handing it the orchestrator and the state
 * flows. After the base toolbar refresh it hides the loader, which overrides whatever the base
 * class set.
 */
package com.galrebex.car.garage.ui.invites.acceptresult

import androidx.compose.runtime.Composable
import com.galrebex.car.garage.ui.invites.acceptresult.InviteAcceptResultContract.InviteAcceptResultState
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

public class InviteAcceptResultView :
    BaseToolbarFragment<InviteAcceptResultOrchestrator, InviteAcceptResultState>() {

    @Composable
    override fun ComposeView(
        orchestrator: InviteAcceptResultOrchestrator,
        viewData: InviteAcceptResultState
    ) {
        VolvoAppTheme {
            InviteAcceptResultComposeView(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        loader.setVisible(false)
    }

}
