/*
 * Shows the garage screen as a Compose fragment, wrapping the content in the app theme and a
 * Scaffold. The companion stores the back-press sign-out flag in the fragment arguments and reads
 * it back.
 */
package com.galrebex.car.garage.ui.garagescreen

import android.os.Bundle
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

internal class GarageView :
    BaseComposeViewFragment<GarageOrchestrator, GarageContract.ViewData>() {

    @Composable
    override fun ComposeView(
        orchestrator: GarageOrchestrator,
        viewData: GarageContract.ViewData
    ) {
        VolvoAppTheme {
            // The Scaffold's padding is passed down so the content can inset itself from the
            // Scaffold's own areas.
            Scaffold { contentPadding ->
                GarageComposeView(
                    orchestrator = orchestrator,
                    viewData = viewData,
                    contentPadding = contentPadding
                )
            }
        }
    }

    companion object {

        private const val SHOULD_SIGN_OUT = "shouldSignOut"

        /**
         * If the key is missing, this returns true, so signing out is the default.
         */
        fun getShouldSignOut(fragmentArguments: Bundle): Boolean =
            fragmentArguments.getBoolean(SHOULD_SIGN_OUT, true)

        fun newInstance(
            shouldSignOutOnBack: Boolean
        ): GarageView = GarageView().apply {
            arguments = Bundle().apply {
                putBoolean(SHOULD_SIGN_OUT, shouldSignOutOnBack)
            }
        }
    }
}
