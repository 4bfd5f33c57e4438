/*
 * Fragment that shows the remove-car screen in Compose, rendering RemoveCarComposeView inside the
 * app theme with the orchestrator and the read-only state it is given.
 */
package com.galrebex.car.garage.ui.endownership.removecar

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment

internal class RemoveCarView : BaseToolbarFragment<RemoveCarOrchestrator, RemoveCarContract.RemoveCarStateReader>() {

    companion object {
        /**
         * The VIN is stored under the key "vin", the same key getVin reads, so both must change
         * together.
         */
        fun newInstance(vin: String) =
            RemoveCarView().apply {
                arguments = Bundle().apply {
                    putString("vin", vin)
                }
            }

        fun getVin(arguments: Bundle): String =
            arguments.getString("vin")
                ?: error("RemoveCarView should have a vin argument")
    }

    @Composable
    override fun renderContent(
        orchestrator: RemoveCarOrchestrator,
        viewData: RemoveCarContract.RemoveCarStateReader
    ) {
        VolvoAppTheme {
            RemoveCarComposeView(orchestrator, viewData)
        }
    }

    /**
     * Hides the loader after the base refresh, so it is hidden again each time the toolbar is
     * refreshed.
     */
    override fun refreshToolbar() {
        super.refreshToolbar()
        loader.setVisible(false)
    }
}
