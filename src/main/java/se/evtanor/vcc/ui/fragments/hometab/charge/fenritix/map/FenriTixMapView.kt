package se.evtanor.vcc.ui.fragments.hometab.charge.fenritix.map

import androidx.compose.runtime.Composable

import com.galrebex.presentation.volvo.BaseComposeViewFragment

import se.evtanor.vcc.R

/**
 * Show Public Charging in a Compose View
 */
class FenriTixMapView : BaseComposeViewFragment<ChargingOrchestrator, FenriTixState.ViewData>() {

    override fun setupToolbar() {
        super.setupToolbar()
        // The title is set after the base toolbar setup so it is applied on top of that setup.
        requireToolbar().setTitle(getString(R.string.charge_find_charging))
    }

    @Composable
    override fun ComposeView(
        orchestrator: ChargingOrchestrator,
        viewData: FenriTixState.ViewData
    ) {
        // All map content comes from FenriTixMapComposeView; this fragment only passes in
        // the orchestrator and the current view data.
        FenriTixMapComposeView(orchestrator, viewData)
    }
}
