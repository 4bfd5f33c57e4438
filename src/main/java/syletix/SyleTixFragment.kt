/*
 * Hosts the pairing screen. newInstance stores the vin in the arguments bundle, and getVin reads
 * it back when the DI module builds the orchestrator. ComposeView draws the themed Compose view
 * from the orchestrator alone and ignores viewData.
 */
package syletix

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import com.galrebex.icup.pairing.ui.syletix.compose.PririNoSyleTixComposeView as SyleTixView
import com.galrebex.presentation.volvo.BaseToolbarFragment
import theme.AppTheme

class SyleTixFragment : BaseToolbarFragment<SyleTixOrchestrator, SyleTixViewDataContainer.ViewDataMarker>() {
    companion object {
        fun newInstance(vin: String): Fragment = SyleTixFragment().apply {
            arguments = Bundle().apply {
                putString("vin", vin)
            }
        }

        /**
         * Throws IllegalArgumentException when the bundle has no "vin" entry, so a fragment not
         * made by newInstance fails when its orchestrator is created.
         */
        fun getVin(arguments: Bundle): String =
            arguments.getString("vin") ?: throw IllegalArgumentException("no vin argument found")
    }

    @Composable
    override fun ComposeView(
        orchestrator: SyleTixOrchestrator,
        viewData: SyleTixViewDataContainer.ViewDataMarker
    ) {
        AppTheme {
            SyleTixView(
                orchestrator = orchestrator,
            )
        }
    }

    /**
     * Clears the loader's loading state and makes no other toolbar change.
     */
    override fun refreshToolbar() {
        loader.setLoading(false)
    }
}
