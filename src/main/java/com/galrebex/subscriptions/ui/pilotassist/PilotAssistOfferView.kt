/*
 * Hosts the Pilot Assist offer as a fragment that draws PilotAssistOfferComposeView inside
 * VolvoAppTheme and passes it only the orchestrator. The bottom tabs are shown on resume and
 * hidden on pause, and the toolbar is turned off. The vehicle VIN travels in the arguments Bundle,
 * so instances must be built with create for getVin to find it.
 */
package com.galrebex.subscriptions.ui.pilotassist

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

@Suppress("TooManyFunctions")
internal class PilotAssistOfferView : BaseComposeViewFragment<PilotAssistOfferOrchestrator, PilotAssistOfferViewData>() {

    @Composable
    override fun ComposeView(orchestrator: PilotAssistOfferOrchestrator, viewData: PilotAssistOfferViewData) {
        VolvoAppTheme {
            PilotAssistOfferComposeView(orchestrator)
        }
    }

    /**
     * The bottom tabs manager may be null, in which case resuming and pausing leave the tabs
     * alone.
     */
    override fun onResume() {
        super.onResume()
        bottomTabsManager?.onShown()
    }

    override fun onPause() {
        super.onPause()
        bottomTabsManager?.onHidden()
    }

    override fun configureToolbar() {
        super.configureToolbar()
        toolbarManager.setToolbarVisible(false)
    }

    companion object {
        // Argument key under which the vehicle VIN is stored
        private const val VIN_KEY = "PilotAssistOfferView_VIN"

        fun create(vin: String) = PilotAssistOfferView().apply {
            arguments = Bundle().also {
                it.putString(VIN_KEY, vin)
            }
        }

        /**
         * Throws IllegalArgumentException when the key is absent, for example when the fragment
         * was built with its bare constructor rather than create.
         */
        fun getVin(arguments: Bundle): String =
            arguments.getString(VIN_KEY)
                ?: throw IllegalArgumentException(
                    "Missing VIN! Please use PilotAssistOfferView.create(vin: String) to create a new instance of PilotAssistOfferView"
                )
    }
}
