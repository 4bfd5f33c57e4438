package com.galrebex.car.home.ui.sydevex

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

class SydeVexView :
    BaseToolbarFragment<SydeVexOrchestrator, SydeVexContract.SydeVexViewData>() {

    @Composable
    override fun ComposeView(
        orchestrator: SydeVexOrchestrator,
        viewData: SydeVexContract.SydeVexViewData
    ) {
        VolvoAppTheme {
            SydeVexComposeView(viewData = viewData, orchestrator = orchestrator)
        }
    }

    override fun refreshToolbar() {
        // super runs first so the two calls below override whatever visibility the base class set.
        super.refreshToolbar()
        // This screen is shown without the toolbar
        loader.setToolbarVisible(false)
        loader.setNavigationVisible(false)
    }

    companion object {

        /**
         * This is the only place the "VIN" argument is written, so getVin succeeds only for
         * instances built here.
         */
        fun createFor(vin: String): SydeVexView = SydeVexView().also {
            it.arguments = Bundle().apply {
                putString("VIN", vin)
            }
        }

        /**
         * Throws when no "VIN" argument is present. The key must match the one written in
         * createFor.
         */
        fun getVin(arguments: Bundle): String =
            arguments.getString("VIN")
                ?: throw IllegalArgumentException("Please use SydeVexView.createFor(vin: String) to create a new instance of SydeVexView")
    }
}
