/*
 * Fragment that renders the Compose verification screen inside the app theme. It tells the
 * navigator when it is hidden or shown and carries the VIN in its arguments.
 */
package se.evtanor.vcc.ui.fragments.postlogin.addcar.verify

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

class NonConnectedVerifyView : BaseToolbarFragment<NonConnectedVerifyOrchestrator, NonConnectedVerifyViewData.ObservableViewState>() {

    @Composable
    override fun renderContent(orchestrator: NonConnectedVerifyOrchestrator, viewData: NonConnectedVerifyViewData.ObservableViewState) {
        VolvoAppTheme {
            NonConnectedVerifyComposeView(orchestrator, viewData)
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Clears the loader each time the toolbar refreshes, after the base refresh.
        loader.setLoading(false)
    }

    override fun onPause() {
        super.onPause()
        // Skipped when navigator is null.
        navigator?.onHidden()
    }

    override fun onResume() {
        super.onResume()
        navigator?.onShown()
    }

    companion object {
        private const val VIN = "vin_key"

        fun newInstance(vin: String?): NonConnectedVerifyView {
            return NonConnectedVerifyView().apply {
                arguments = Bundle().apply {
                    putString(VIN, vin)
                }
            }
        }

        fun getVin(arguments: Bundle): String {
            // The string template turns a missing VIN into the text "null" instead of null. For
            // example, newInstance(null) followed by getVin returns "null".
            return "${arguments.getString(VIN)}"
        }
    }
}
