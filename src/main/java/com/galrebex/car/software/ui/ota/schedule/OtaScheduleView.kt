/*
 * Hosts the OTA schedule screen as a toolbar fragment whose Compose content is
 * OtaScheduleComposeView wrapped in the app theme, driven by an orchestrator and the contract's
 * view data. Arguments travel through a Bundle: newInstance writes the vin and software id, and
 * fromBundle reads them back. The navigator is told the screen is shown on resume and hidden on
 * stop.
 */
package com.galrebex.car.software.ui.ota.schedule

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.android.extensions.getVin
import app.android.extensions.putVin
import app.ui.theme.VolvoAppTheme

public class OtaScheduleView :
    BaseToolbarFragment<OtaScheduleViewOrchestrator, OtaScheduleContract.OtaScheduleViewData>() {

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
        // Clears the loading indicator every time the toolbar is refreshed, after the base refresh
        // has run.
        loader.setLoading(false)
    }

    @Composable
    override fun ComposeView(
        orchestrator: OtaScheduleViewOrchestrator,
        viewData: OtaScheduleContract.OtaScheduleViewData
    ) {
        VolvoAppTheme {
            OtaScheduleComposeView(orchestrator, viewData)
        }
    }

    public companion object {

        /**
         * A single shared exception instance is thrown for either missing argument.
         */
        private val missingArgumentsException = IllegalArgumentException(
            "Please use OtaScheduleView.createFor(arguments: OtaScheduleViewArguments) to " +
                    "create a new instance of OtaScheduleView",
        )

        @Suppress("ThrowsCount")
        public fun fromBundle(arguments: Bundle): OtaScheduleViewArguments {
            // Both keys must match those written in newInstance; a missing vin or software id
            // makes this throw instead of returning partial arguments.
            val vin = arguments.getVin("") ?: throw missingArgumentsException
            val softwareId = arguments.getString("SOFTWARE_ID")
                ?: throw missingArgumentsException
            return OtaScheduleViewArguments(vin, softwareId)
        }

        public fun newInstance(
            otaScheduleViewArguments: OtaScheduleViewArguments
        ): OtaScheduleView = OtaScheduleView().apply {
            val args = Bundle().apply {
                // The vin and software id are written into a fresh Bundle that becomes the
                // fragment's arguments, which fromBundle later reads.
                putVin("", otaScheduleViewArguments.vin)
                putString("SOFTWARE_ID", otaScheduleViewArguments.softwareId)
            }
            arguments = args
        }

        public data class OtaScheduleViewArguments(
            val vin: Vin,
            val softwareId: String
        )
    }
}
