/*
 * A fragment that renders the home screen in Compose inside the app theme, using the orchestrator
 * and view data that the base class supplies. The VIN travels in the arguments bundle: createFor
 * writes it and vinFromArguments reads it back under the same key.
 */
package com.galrebex.car.soldero.ui.home

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.car.soldero.ui.home.composable.SoldeRoHomeComposeView
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseToolbarFragment

class SoldeRoHomeView :
    BaseToolbarFragment<
            SoldeRoHomeViewOrchestrator,
            SoldeRoHomeContract.ViewData,
            >() {

    @Composable
    override fun renderContent(
        orchestrator: SoldeRoHomeViewOrchestrator,
        viewData: SoldeRoHomeContract.ViewData
    ) {
        VolvoAppTheme {
            SoldeRoHomeComposeView(
                viewData = viewData,
                orchestrator = orchestrator,
            )
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after the base refresh so that the loader stays hidden each time the toolbar is
        // redrawn.
        loader.setVisible(false)
    }

    companion object {

        fun createFor(vin: Vin) = SoldeRoHomeView().apply {
            arguments = Bundle().apply {
                putString(/* key = */ VIN_KEY, /* value = */ vin.value)
            }
        }

        /**
         * Throws IllegalArgumentException when the bundle has no VIN entry, for example when the
         * fragment was built with the bare constructor instead of createFor.
         */
        internal fun vinFromArguments(arguments: Bundle) = Vin(
            arguments.getString(VIN_KEY)
                ?: throw IllegalArgumentException(
                    "Missing VIN! Please use SoldeRoHomeView" +
                            ".createFor(vin: Vin) to create a new instance of " +
                            "SoldeRoHomeView"
                )
        )

        /**
         * A single private key shared by the writer and the reader, which keeps them in step.
         */
        private const val VIN_KEY = "VIN"
    }
}
