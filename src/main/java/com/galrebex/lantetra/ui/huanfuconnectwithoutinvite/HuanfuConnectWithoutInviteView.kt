/*
 * Hosts the connect-without-invite screen in a toolbar fragment and carries the account-link
 * creation option in its arguments. newInstance stores the option string in the Bundle under
 * PARAMETER, and getOptions reads it back and parses it into AccountLinkCreationOptions.
 * ComposeView renders HuanfuConnectWithoutInviteComposeView inside AppTheme with the orchestrator
 * and view data it receives.
 */
package com.galrebex.lantetra.ui.huanfuconnectwithoutinvite

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import com.galrebex.presentation.volvo.BaseToolbarFragment
import theme.AppTheme

class HuanfuConnectWithoutInviteView :
    BaseToolbarFragment<
        ConnectWithoutInviteView,
        HuanfuConnectWithoutInviteContract.ViewData>() {
    @Composable
    override fun ComposeView(
        orchestrator: ConnectWithoutInviteView,
        viewData: HuanfuConnectWithoutInviteContract.ViewData
    ) {
        AppTheme() {
            HuanfuConnectWithoutInviteComposeView(
                orchestrator = orchestrator,
                viewData = viewData
            )
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // This line runs after super.refreshToolbar, so the loader stays hidden whatever
        // visibility the base refresh set.
        loader.setVisible(false)
    }

    companion object {
        private const val PARAMETER = "ACCOUNT_LINKING_CREATION_OPTION"
        /**
         * The string must be one that AccountLinkCreationOptions.fromString accepts; otherwise the
         * fragment is still created, but getOptions throws when it reads the argument.
         */
        fun newInstance(
            accountLinkCreationOption: String
        ): HuanfuConnectWithoutInviteView = HuanfuConnectWithoutInviteView().apply {
            arguments = Bundle().apply {
                putString(PARAMETER, accountLinkCreationOption)
            }
        }

        fun getOptions(arguments: Bundle): AccountLinkCreationOptions =
            arguments.getString(PARAMETER).parseOptions()

        /**
         * Throws IllegalStateException if the argument is missing (null) or if fromString rejects
         * it, so a bad argument fails when it is read.
         */
        fun String?.parseOptions(): AccountLinkCreationOptions {
            val rawOption = this

            checkNotNull(rawOption) {
                "ConnectWithoutInviteGuideView should have a $PARAMETER argument"
            }

            // The first checkNotNull smart-casts rawOption to String for fromString. The two
            // messages separate a missing argument from one that fromString turned into null.
            return checkNotNull(
                AccountLinkCreationOptions.fromString(
                    rawOption
                )
            ) {
                "ConnectWithoutInviteGuideView should have a valid $PARAMETER argument"
            }
        }
    }
}
