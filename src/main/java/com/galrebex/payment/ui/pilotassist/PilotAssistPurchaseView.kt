/*
 * Fragment that shows the pilot assist purchase screen in Compose inside the app theme with the
 * toolbar hidden. It forwards activity results to its orchestrator and passes pause and resume on
 * to the bottom tabs manager when one exists. The VIN travels in the fragment arguments: create
 * stores it under a private key and getVin reads it back.
 */
package com.galrebex.payment.ui.pilotassist

import android.content.Intent
import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

class PilotAssistPurchaseView: BaseComposeViewFragment<PilotAssistPurchaseOrchestrator, PilotAssistPurchaseState.ViewData>() {
    override fun configureToolbar() {
        toolbarManager.setVisible(false)
        toolbarManager.style(false)
    }

    @Composable
    override fun ComposeView(orchestrator: PilotAssistPurchaseOrchestrator, viewData: PilotAssistPurchaseState.ViewData) {
        VolvoAppTheme {
            PilotAssistPurchaseComposeView(orchestrator, viewData)
        }
    }

    /**
     * resultCode is dropped, so the orchestrator only sees requestCode and data.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        orchestrator.handleActivityResult(requestCode, data)
    }

    override fun onPause() {
        super.onPause()
        bottomTabsManager?.onPause()
    }

    override fun onResume() {
        super.onResume()
        bottomTabsManager?.onResume()
    }


    companion object {
        /**
         * create writes and getVin reads this key, so both must use the same constant.
         */
        private const val BUNDLE_VIN_ARGUMENT = "PilotAssistPurchaseView_VIN"

        fun create(vin: String): PilotAssistPurchaseView {
            val fragment = PilotAssistPurchaseView()
            val fragmentArgs = Bundle()
            fragmentArgs.putString(BUNDLE_VIN_ARGUMENT, vin)
            fragment.arguments = fragmentArgs
            return fragment
        }

        fun getVin(arguments: Bundle) : String {
            val vin = arguments.getString(BUNDLE_VIN_ARGUMENT)
            // A Bundle without this key, for example one not built by create, gives null here and
            // leads to the exception.
            vin?.let { return it }
                ?: throw IllegalArgumentException("Missing VIN! Please use PilotAssistPurchaseView.create(vin: String) to create a new instance of PilotAssistPurchaseView")
        }
    }
}
