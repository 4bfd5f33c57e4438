/*
 * Shows a privacy settings screen as a Compose fragment that draws the given orchestrator and view
 * data inside the app theme. Create it through the factory, which stores the vin in the fragment
 * arguments.
 */
package se.evtanor.vcc.ui.fragments.postlogin.privacysettings.parch

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeViewFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

class PrivacySettingsView : BaseComposeViewFragment<PrivacySettingsOrchestrator, PrivacySettingsState.PrivacySettingsViewData>() {

    @Composable
    override fun ComposeView(
        orchestrator: PrivacySettingsOrchestrator,
        viewData: PrivacySettingsState.PrivacySettingsViewData
    ) {
        VolvoAppTheme {
            PrivacySettingsComposeView(orchestrator, viewData)
        }
    }

    companion object {

        fun newInstance(vin: String): PrivacySettingsView {
            val view = PrivacySettingsView()
            val bundle = Bundle()
            // The key "VIN_ARG" must match the key used wherever these arguments are read back.
            bundle.putString("VIN_ARG", vin)
            // Fragment arguments outlive system recreation of the fragment, unlike constructor
            // parameters.
            view.arguments = bundle
            return view
        }
    }
}
