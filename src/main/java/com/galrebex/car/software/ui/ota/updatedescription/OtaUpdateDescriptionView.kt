/*
 * Fragment that hosts the compose content for the update description and passes it the view data
 * and the orchestrator. It reports to the navigator when it is resumed and when it is stopped, and
 * it hides the toolbar loader. Its argument bundle carries the VIN, which the module reads back
 * when it builds the orchestrator.
 */
package com.galrebex.car.software.ui.ota.updatedescription

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.android.extensions.getVin
import app.android.extensions.putVin
import app.ui.theme.VolvoAppTheme
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment

internal class OtaUpdateDescriptionView : BaseToolbarFragment<
        OtaUpdateDescriptionOrchestrator,
        OtaUpdateDescriptionContract.ViewData>() {

    @Composable
    override fun Content(
        orchestrator: OtaUpdateDescriptionOrchestrator,
        viewData: OtaUpdateDescriptionContract.ViewData
    ) {
        VolvoAppTheme {
            OtaUpdateDescriptionComposeView(viewData, orchestrator)
        }
    }

    override fun onResume() {
        super.onResume()
        // The navigator may be null, and then nothing is reported.
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after the base refresh, so the loader ends up hidden whatever the base class set.
        loader.setVisible(false)
    }

    companion object {

        /**
         * Reads the VIN under the same key that createFor writes, and throws when the bundle holds
         * none.
         */
        fun getVin(arguments: Bundle): Vin {
            return arguments.getVin("")
                ?: throw IllegalArgumentException("Please use OtaUpdateDescriptionView.createFor(vin: Vin) to create a new instance of OtaUpdateDescriptionView")
        }

        fun createFor(vin: Vin): OtaUpdateDescriptionView {
            return OtaUpdateDescriptionView().apply {
                arguments = Bundle().also { bundle ->
                    bundle.putVin("", vin)
                }
            }
        }
    }
}
