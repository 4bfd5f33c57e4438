/*
 * Displays the factory reset screen as a Compose view inside a toolbar fragment. The orchestrator
 * is the only input to the screen. The VIN travels through the fragment arguments, written by
 * newInstance and read by getVin.
 */
package com.galrebex.car.garage.ui.endownership.factoryreset

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment

class FactoryResetView :
    BaseToolbarFragment<FactoryResetOrchestrator,
        FactoryResetViewData.ViewData>(
    ) {
    override fun refreshToolbar() {
        super.refreshToolbar()
        // This runs after the base refresh, so the loader stays hidden whatever the base class
        // set.
        loader.setVisible(false)
    }

    /**
     * [viewData] is not used here, as it is always an [EmptyViewData]; only the orchestrator is passed on.
     */
    @Composable
    override fun renderContent(
        orchestrator: FactoryResetOrchestrator,
        viewData: FactoryResetViewData.ViewData,
    ) {
        VolvoAppTheme {
            FactoryResetComposeView(orchestrator)
        }
    }

    companion object {
        /**
         * It stores the VIN under the same "vin" key that getVin reads. Changing one key without
         * the other breaks the screen.
         */
        fun newInstance(vin: Vin): FactoryResetView =
            FactoryResetView().apply {
                arguments = Bundle().apply { putString("vin", vin.value) }
            }

        /**
         * It throws IllegalStateException when the key is absent.
         */
        fun getVin(arguments: Bundle): Vin =
            arguments.getString("vin")?.let {
                Vin(it)
            } ?: error("FactoryResetView should have a vin argument")
    }
}
