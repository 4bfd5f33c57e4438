/*
 * Fragment hosting the Compose success screen: it wraps the composable in the app theme, reports
 * visibility to its navigator, and carries the VIN in its arguments.
 */
package com.galrebex.car.software.ui.ota.success

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.android.extensions.getVin
import app.android.extensions.putVin
import app.ui.theme.VolvoAppTheme
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.software.ui.ota.success.OtaInstallScheduleSuccessContract.ViewData
import com.galrebex.car.software.ui.ota.success.OtaInstallScheduleSuccessView2 as OtaInstallScheduleSuccessViewOrchestrator
import com.galrebex.presentation.volvo.BaseToolbarFragment

/**
 * Fragment responsible for rendering the install schedule success view.
 */
class OtaInstallScheduleSuccessView :
    BaseToolbarFragment<OtaInstallScheduleSuccessViewOrchestrator, ViewData>() {

    @Composable
    override fun ComposeView(
        orchestrator: OtaInstallScheduleSuccessViewOrchestrator,
        viewData: ViewData,
    ) {
        VolvoAppTheme {
            OtaInstallScheduleSuccessComposeView(viewData, orchestrator)
        }
    }

    override fun onResume() {
        super.onResume()
        // Paired with onHidden in onStop, so the navigator treats the screen as shown from resume
        // until stop.
        navigator?.onShown()
    }

    override fun onStop() {
        super.onStop()
        navigator?.onHidden()
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after the base toolbar refresh so the loader stays hidden on this screen.
        loader.setVisible(false)
    }

    companion object {
        /**
         * Stores the VIN in the arguments bundle under the same key readVin reads, so a fragment
         * rebuilt from its arguments keeps its VIN.
         */
        fun createFor(vin: Vin) = OtaInstallScheduleSuccessView().apply {
            arguments = Bundle().apply {
                putVin(key = "", vin = vin)
            }
        }

        /**
         * Throws IllegalArgumentException when the bundle holds no VIN under that key, such as for
         * a fragment made without createFor.
         */
        fun readVin(arguments: Bundle): Vin {
            return arguments.getVin("")
                ?: throw IllegalArgumentException(
                    "Please use OtaInstallScheduleSuccessView" +
                            ".createFor(arguments: Bundle) to create a new instance " +
                            "of OtaInstallScheduleSuccessView",
                )
        }
    }
}
