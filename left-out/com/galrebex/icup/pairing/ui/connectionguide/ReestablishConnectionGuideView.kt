/*
 * Fragment screen for the reestablish-connection guide. newInstance stores the vin in the
 * arguments bundle under the "vin" key, and getVin reads it back from that same key, so the two
 * must stay in step. Content draws the compose view inside VolvoAppTheme and hands it only the
 * orchestrator; viewData is not passed on.
 */
package com.galrebex.icup.pairing.ui.connectionguide

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

class ReestablishConnectionGuideView : BaseComposeViewFragment<ReestablishConnectionGuideViewOrchestrator, Analytics2.ViewData>() {

    companion object {
        fun newInstance(vin: String): Fragment {
            return ReestablishConnectionGuideView().apply {
                arguments = Bundle().apply {
                    putString("vin", vin)
                }
            }
        }

        /**
         * Throws IllegalArgumentException when the bundle has no vin, for example when the
         * fragment was built without newInstance; the module calls this while creating the
         * orchestrator.
         */
        fun getVin(arguments: Bundle): String {
            return arguments.getString("vin") ?: throw IllegalArgumentException("no vin argument found")
        }
    }

    override fun configureToolbar() {
        toolbarManager.setVisible(false)
    }

    @Composable
    override fun Content(orchestrator: ReestablishConnectionGuideViewOrchestrator, viewData: Analytics2.ViewData) {
        VolvoAppTheme {
            ReestablishConnectionGuideComposeView(
                viewOrchestrator = orchestrator
            )
        }
    }
}
