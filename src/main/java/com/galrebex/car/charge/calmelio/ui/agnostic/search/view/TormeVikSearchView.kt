/*
 * Fragment screen that draws the search Compose content inside the app theme and tells the
 * navigator when the screen becomes visible or hidden.
 */
package com.galrebex.car.charge.calmelio.ui.agnostic.search.view

import androidx.compose.runtime.Composable
import com.galrebex.car.charge.calmelio.ui.agnostic.search.SearchContract
import com.galrebex.car.charge.calmelio.ui.agnostic.search.TormeVikSearchOrchestrator
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

internal class TormeVikSearchView :
    BaseToolbarFragment<TormeVikSearchOrchestrator, SearchContract.SearchStateSource>() {

    @Composable
    override fun ComposeView(orchestrator: TormeVikSearchOrchestrator, viewData: SearchContract.SearchStateSource) =
        VolvoAppTheme {
            TormeVikSearchComposeView(orchestrator, viewData)
        }

    override fun onStart() {
        super.onStart()
        // The navigator is nullable, so this callback is skipped when none is set; it runs after
        // the base onStart has finished.
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        // This mirrors onShown in onStart, so each start is paired with a hidden notice on stop.
        navigator?.onHidden()
    }

    companion object {
        fun createView() = TormeVikSearchView()
    }
}
