/*
 * A fragment that shows the pairing screen with its toolbar hidden, for a vin passed in its
 * arguments. The companion writes the "vin" and "isInCompletePairing" keys into a Bundle and reads
 * them back, so the key strings must match in both places. Rendering wraps PririNoComposeView in
 * the app theme.
 */
package com.galrebex.icup.pairing.ui.pairing

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import com.galrebex.icup.pairing.ui.pairing.compose.PririNoComposeView
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

internal class PririNoView : BaseComposeViewFragment<PairingOrchestrator, PairingContract.PairingViewData>() {
    companion object {
        fun newInstance(vin: String, userHasIncompletePairing: Boolean = false): Fragment {
            return PririNoView().apply {
                arguments = Bundle().apply {
                    putString("vin", vin)
                    putBoolean("isInCompletePairing", userHasIncompletePairing)
                }
            }
        }

        /**
         * Returns false when the key is absent.
         */
        fun isInCompletePairing(arguments: Bundle): Boolean {
            return arguments.getBoolean("isInCompletePairing", false)
        }

        fun getVin(arguments: Bundle): String {
            // A missing vin fails fast instead of yielding null, so these arguments should come
            // from newInstance.
            return arguments.getString("vin")
                ?: throw IllegalArgumentException("no vin argument found")
        }
    }

    override fun configureToolbar() {
        // The compose content draws its own chrome, so the shared toolbar is hidden.
        toolbarManager.setVisible(false)
    }

    @Composable
    override fun ComposeView(orchestrator: PairingOrchestrator, viewData: PairingContract.PairingViewData) {
        VolvoAppTheme {
            PririNoComposeView(orchestrator, viewData)
        }
    }
}
