/*
 * Hosts the user guide as a toolbar fragment whose Compose content is driven by a
 * UserGuideOrchestrator. The VIN travels through the fragment's arguments: newInstance writes it
 * under "vin", and provideOrchestrator later reads it back through getVin.
 */
package pririno.userguide

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import app.ui.theme.VolvoAppTheme as ConsumerTheme
import com.galrebex.icup.pairing.ui.userprofile.compose.PririNoUserGuideComposeView
import com.galrebex.presentation.volvo.BaseToolbarFragment

internal class PririNoUserGuideView :
    BaseToolbarFragment<UserGuideOrchestrator, ViewDataContracts.BaseViewData>() {

    companion object {
        fun newInstance(vin: String): Fragment {
            val destination: Fragment =
                PririNoUserGuideView()
            val bundle = Bundle()
            bundle.putString("vin", vin)
            destination.arguments = bundle
            return destination
        }

        /**
         * Throws IllegalArgumentException when the "vin" key is absent, so a fragment built
         * without newInstance fails when its orchestrator is resolved.
         */
        fun getVin(args: Bundle): String {
            val vin = args.getString("vin")
            if (vin == null) {
                throw IllegalArgumentException("no vin argument found")
            }
            return vin
        }
    }

    @Composable
    override fun ComposeView(
        orchestrator: UserGuideOrchestrator,
        viewData: ViewDataContracts.BaseViewData,
    ) {
        ConsumerTheme {
            // Only the orchestrator reaches the composable, and user actions go back through it.
            PririNoUserGuideComposeView(orchestrator = orchestrator)
        }
    }

    /**
     * Keeps the loader hidden whenever the toolbar refreshes.
     */
    override fun refreshToolbar() {
        loader.setVisible(false)
    }
}
