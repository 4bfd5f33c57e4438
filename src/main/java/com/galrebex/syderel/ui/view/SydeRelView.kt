/*
 * Fragment that shows the trip export screen under a toolbar. renderContent receives an
 * orchestrator and the current TripsExportState and draws them with SydeRelComposeView inside the
 * app theme. The companion's forVin writes the "vin" argument and vinFromArguments reads it back,
 * so instances need to be created with forVin.
 */
package com.galrebex.syderel.ui.view

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment
import com.galrebex.syderel.ui.orchestrator.SydeRelViewOrchestrator
import com.galrebex.syderel.ui.viewmapper.TripsExportContract
import app.ui.theme.VolvoAppTheme

internal class SydeRelView :
    BaseToolbarFragment<SydeRelViewOrchestrator, TripsExportContract.TripsExportState>() {
    /**
     * Runs the base refresh first, then hides the back indicator, so this setting overrides
     * whatever the base refresh did.
     */
    override fun refreshToolbar() {
        super.refreshToolbar()
        loader.setBackIndicatorVisible(false)
    }

    @Composable
    override fun renderContent(
        orchestrator: SydeRelViewOrchestrator,
        viewData: TripsExportContract.TripsExportState
    ) {
        VolvoAppTheme {
            SydeRelComposeView(viewData, orchestrator)
        }
    }

    companion object {
        fun forVin(vin: Vin): SydeRelView = SydeRelView().apply {
            arguments = Bundle().apply {
                putString("vin", vin.value)
            }
        }

        /**
         * Throws IllegalArgumentException when the "vin" key is absent, for example when the
         * fragment was created with the plain constructor instead of forVin.
         */
        fun vinFromArguments(arguments: Bundle): Vin = (arguments.getString("vin")
            ?: throw IllegalArgumentException("Missing VIN! Please use SydeRelView.forVin(vin: String) to create a new instance of SydeRelView"))
            .let(::Vin)
    }
}
