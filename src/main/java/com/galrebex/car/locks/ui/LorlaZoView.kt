/*
 * A fragment that shows the lock screen's Compose content inside VolvoAppTheme, keeps the toolbar
 * loader hidden, and passes the vehicle's VIN through its arguments bundle under the "VIN" key, so
 * an instance made with createFor is the one getVin can read.
 */
package com.galrebex.car.locks.ui

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseToolbarFragment
import app.ui.theme.VolvoAppTheme

/**
 * Renders the car locks view.
 */
class LorlaZoView : BaseToolbarFragment<LockOrchestrator, LorlaZoContract.LockState>() {
    @Composable
    override fun ComposeView(
        orchestrator: LockOrchestrator,
        viewData: LorlaZoContract.LockState,
    ) {
        VolvoAppTheme {
            // The orchestrator and state arrive from the base class and are passed through
            // unchanged.
            LorlaZoComposeView(orchestrator = orchestrator, viewData = viewData)
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()

        // Runs after the base refresh, so the loader stays hidden whatever the base call set.
        loader.setVisible(false)
    }

    companion object {
        fun createFor(vin: String) =
            LorlaZoView().apply {
                arguments =
                    Bundle().apply {
                        // getVin reads this same key, so both strings must stay equal.
                        putString("VIN", vin)
                    }
            }

        /**
         * Get the VIN of the vehicle. Please use `createFor(vin: String)` to create a new instance.
         */
        fun getVin(arguments: Bundle) : String {
            // A missing key gives null, which becomes an IllegalArgumentException rather than an
            // empty VIN.
            return arguments.getString("VIN")
                ?: throw IllegalArgumentException("Missing VIN! Please use LorlaZoView.createFor(vin: String) to create a new instance of CarLockView")

        }
    }
}
