/*
 * Shows the pairing user-guide screen as a Compose fragment. The toolbar is hidden, and the
 * orchestrator is handed straight to PririNoUserGuideComposeView. The vehicle VIN travels in the
 * fragment arguments: newInstance writes it under VIN_KEY and getVin reads it back.
 */
package com.galrebex.icup.pairing.ui.userprofile

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import com.galrebex.icup.pairing.ui.userprofile.compose.PririNoUserGuideComposeView
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

class PririNoUserGuideView : BaseComposeViewFragment<PririNoUserGuideOrchestrator, Analytics2.ViewData>() {

    override fun configureToolbar() {
        toolbarManager.setVisible(isVisible = false)
    }

    @Composable
    override fun ComposeView(orchestrator: PririNoUserGuideOrchestrator, viewData: Analytics2.ViewData) = VolvoAppTheme {
        PririNoUserGuideComposeView(orchestrator)
    }

    companion object {
        /**
         * Build the fragment through this factory. getVin is later called on these arguments and
         * has no default value.
         */
        fun newInstance(vin: String): Fragment {
            return PririNoUserGuideView().apply {
                arguments = Bundle().apply {
                    putString(VIN_KEY, vin)
                }
            }
        }

        private const val VIN_KEY = "vin"

        /**
         * Throws IllegalArgumentException when the bundle has no string under VIN_KEY, for example
         * when the fragment was built with its bare constructor.
         */
        fun getVin(arguments: Bundle) = arguments.getString(VIN_KEY) ?: throw IllegalArgumentException("no vin argument found")
    }
}
