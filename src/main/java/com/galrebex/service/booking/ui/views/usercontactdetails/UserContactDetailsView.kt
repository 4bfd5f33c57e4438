/*
 * Hosts the contact-details Compose screen inside a toolbar fragment, passing the orchestrator for
 * user actions and the view data for observed state.
 */
package com.galrebex.service.booking.ui.views.usercontactdetails

import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import com.galrebex.service.booking.ui.views.usercontactdetails.compose.UserContactDetailsScreen
import app.ui.theme.VolvoAppTheme

class UserContactDetailsView :
    BaseToolbarFragment<UserContactDetailsViewOrchestrator, UserContactDetailsContract.ViewDataState>() {

    @Composable
    override fun renderContent(
        orchestrator: UserContactDetailsViewOrchestrator,
        viewData: UserContactDetailsContract.ViewDataState,
    ) {
        // The screen is wrapped in the app theme, so its composables pick up the app's colours and
        // typography.
        VolvoAppTheme {
            UserContactDetailsScreen(orchestrator, viewData)
        }
    }
}
