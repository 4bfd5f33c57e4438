/*
 * A fragment that shows the compose guide inside the app theme, using the orchestrator and view
 * data from its base class. The account link creation option is stored as a string in the fragment
 * arguments under a fixed key. newInstance writes that string, and readOptionsFromArguments parses
 * it back. The DI module does this parse separately for analytics and for the orchestrator, so a
 * missing or invalid option fails when they are built.
 */
package com.galrebex.lantetra.ui.connectwithoutinvite

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

class ConnectWithoutInviteGuideView :
    BaseToolbarFragment<ConnectWithoutInviteOrchestrator, ConnectWithoutInviteContract.ConnectWithoutInviteViewData>() {
    companion object {
        fun newInstance(accountLinkCreationOption: String) = ConnectWithoutInviteGuideView().apply {
            arguments = Bundle().apply {
                // This key must match the one read in readOptionsFromArguments, or parseOptions
                // throws.
                putString("ACCOUNT_LINKING_CREATION_OPTION", accountLinkCreationOption)
            }
        }

        fun readOptionsFromArguments(arguments: Bundle): AccountLinkCreationOptions =
            parseOptions(arguments.getString("ACCOUNT_LINKING_CREATION_OPTION"))

        /**
         * Throws IllegalStateException when the argument is missing or fromString returns null for
         * it. The screen never runs with a default option.
         */
        fun parseOptions(value: String?): AccountLinkCreationOptions {
            val attribute = checkNotNull(value) {
                "ConnectWithoutInviteGuideView should have a ACCOUNT_LINKING_CREATION_OPTION argument"
            }
            return checkNotNull(AccountLinkCreationOptions.fromString(attribute)) {
                "ConnectWithoutInviteGuideView should have a valid ACCOUNT_LINKING_CREATION_OPTION argument"
            }
        }
    }

    @Composable
    override fun renderContent(
        orchestrator: ConnectWithoutInviteOrchestrator,
        viewData: ConnectWithoutInviteContract.ConnectWithoutInviteViewData,
    ) {
        VolvoAppTheme {
            ConnectWithoutInviteGuideComposeView(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Hides the loader after every toolbar refresh the base class performs.
        loader.setVisible(false)
    }
}
