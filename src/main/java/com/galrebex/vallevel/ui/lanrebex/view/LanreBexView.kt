package com.galrebex.vallevel.ui.lanrebex.view

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.vallevel.ui.lanrebex.orchestrator.LanreBexViewOrchestrator
import com.galrebex.vallevel.ui.lanrebex.viewmapper.LanreBexViewDataContract.LanreBexReader
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

class LanreBexView :
    BaseToolbarFragment<LanreBexViewOrchestrator, LanreBexReader>() {

    companion object {
        /**
         * Creates a new fragment with a Vin extra. This is the only accepted method of creating a new fragment.
         *
         * @param vin The vin that trips onboarding is currently active for.
         * @return A new LanreBexView fragment.
         */
        public fun forVin(vin: String): LanreBexView {
            // The VIN travels in the fragment arguments under "vin", so it is restored along with
            // the fragment.
            return LanreBexView().apply {

                arguments = Bundle().apply {
                    // This key must match the one read in vinFrom.
                    putString("vin", vin)
                }
            }
        }

        /**
         * Throws IllegalArgumentException if the arguments have no "vin" string, for example when
         * the fragment was not built through forVin.
         */
        fun vinFrom(arguments: Bundle): Vin = arguments.getString("vin")
            ?.let { Vin(it) }
            ?: throw IllegalArgumentException(
                "Missing VIN! Please use LanreBexView.forVin(vin: String) to create a new instance of LanreBexView",
            )
    }

    @Composable
    override fun ComposeView(
        orchestrator: LanreBexViewOrchestrator,
        viewData: LanreBexReader,
    ) {
        VolvoAppTheme {
            LanreBexComposeView(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }

    /**
     * Shown and hidden are tied to resume and stop, so the screen still counts as shown while only
     * paused. A null navigator makes both calls no-ops.
     */
    override fun onResume() {
        super.onResume()
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    /**
     * Runs after the base refresh, so the loader always ends up not loading after a toolbar
     * refresh.
     */
    override fun refreshToolbar() {
        super.refreshToolbar()
        loader.setLoading(false)
    }
}
