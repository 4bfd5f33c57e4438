/*
 * Fragment that shows the guide's Compose UI inside VolvoAppTheme, using an
 * OwnerAccountLinkingScreen orchestrator and the contract's StateFlows as view data. The companion
 * writes and reads the fragment's argument Bundle. newInstance stores the owner flag and the
 * creation option's name, and readHasOwnerSet and readCreationOption read them back.
 * refreshToolbar turns off the loader after the parent has refreshed.
 */
package com.galrebex.lantetra.ui.volvoux.owneraccountlinkingguide

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.car.information.domain.entity.AccountLinkCreationOptions
import com.galrebex.presentation.volvo.BaseToolbarFragment

class VolvoUXOwnerAccountLinkingGuideView :
    BaseToolbarFragment<OwnerAccountLinkingScreen, OwnerAccountLinkingGuideContract.StateFlows>() {

    override fun refreshToolbar() {
        super.refreshToolbar()
        loader.setLoading(false)
    }

    @Composable
    override fun ComposeView(
        orchestrator: OwnerAccountLinkingScreen,
        viewData: OwnerAccountLinkingGuideContract.StateFlows
    ) {
        VolvoAppTheme {
            VolvoUXOwnerAccountLinkingGuideComposeView(orchestrator, viewData)
        }
    }

    companion object {
        fun newInstance(
            carHasOwnerSet: Boolean,
            accountLinkCreationOptions: AccountLinkCreationOptions,
        ): VolvoUXOwnerAccountLinkingGuideView {
            val fragment = VolvoUXOwnerAccountLinkingGuideView()
            val args = Bundle()
            args.putBoolean(HAS_OWNER_SET_ARG, carHasOwnerSet)
            // The enum is stored by name, and readCreationOption maps it back with fromString.
            args.putString(CREATION_OPTION_ARG, accountLinkCreationOptions.name)
            fragment.arguments = args
            return fragment
        }

        /**
         * checkNotNull throws IllegalStateException when the argument is missing or fromString
         * returns null for the stored name.
         */
        fun readCreationOption(arguments: Bundle): AccountLinkCreationOptions {
            val creationOption = arguments.getString(CREATION_OPTION_ARG)

            return checkNotNull(AccountLinkCreationOptions.fromString(creationOption)) {
                "Not account linking creation option set"
            }
        }

        /**
         * getBoolean returns false when the key is absent, so a missing argument counts as "no
         * owner set".
         */
        fun readHasOwnerSet(arguments: Bundle): Boolean {
            return arguments.getBoolean(HAS_OWNER_SET_ARG)
        }
    }
}

/**
 * Both argument keys are private to this file and shared by newInstance and the read functions.
 */
private const val HAS_OWNER_SET_ARG = "HAS_OWNER_SET_ARG"
private const val CREATION_OPTION_ARG = "CREATION_OPTION_ARG"
