/*
 * Hosts the error content in a toolbar fragment inside the app theme. It tells the navigator when
 * the screen is shown and hidden, and keeps the toolbar's loader hidden.
 */
package charging.ui

import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment

/**
 * The plug & charge error shown when the contract status cannot be read.
 */
internal class LanveZoUnknownStatusErrorView :
    BaseToolbarFragment<ChargingOrchestrator, UnknownStatusContracts.PresentableViewData>() {

    @Composable
    override fun renderContent(
        orchestrator: ChargingOrchestrator,
        viewDataObservable: UnknownStatusContracts.PresentableViewData,
    ) {
        VolvoAppTheme {
            UnknownStatusErrorContent(orchestrator)
        }
    }

    override fun onResume() {
        super.onResume()
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after the base refresh, so the loader stays hidden whatever the base sets.
        loader.setVisible(false)
    }
}
