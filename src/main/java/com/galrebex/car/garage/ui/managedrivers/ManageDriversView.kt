package com.galrebex.car.garage.ui.managedrivers

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.parch.ComposeFragment

/**
 * Fragment for managing drivers (linked accounts and invites) for a specific VIN.
 *
 * Integration points:
 *   - [newInstance]: create the fragment with a VIN.
 *   - [getVin]: resolves the VIN argument.
 *   - [renderContent]: mounts [VolvoAppTheme] and delegates to
 *     [ManageDriversComposeView].
 */
internal class ManageDriversView :
    ComposeFragment<ManageDriversEvents, ManageDriversContract.ManageDriversState>() {

    @Composable
    override fun renderContent(
        orchestrator: ManageDriversEvents,
        viewData: ManageDriversContract.ManageDriversState,
    ) {
        VolvoAppTheme {
            ManageDriversComposeView(orchestrator, viewData)
        }
    }

    internal companion object {
        private const val KEY_VIN = "vin"

        /**
         * The VIN is stored under KEY_VIN, and getVin must read the same key.
         */
        fun newInstance(vin: String): ManageDriversView = ManageDriversView().apply {
            val bundle = Bundle().also { it.putString(KEY_VIN, vin) }
            arguments = bundle
        }

        /**
         * Throws IllegalStateException when the argument is absent, so a fragment not built
         * through newInstance fails on the first read.
         */
        fun getVin(arguments: Bundle): String =
            arguments.getString(KEY_VIN)
                ?: error("ManageDriversView should have a vin argument")
    }
}
