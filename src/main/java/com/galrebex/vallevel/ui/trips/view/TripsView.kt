/*
 * Fragment that hosts the trips screen for one vehicle. forVin stores the VIN string in the
 * arguments Bundle under "vin", and vinFromArguments reads it back. The view renders
 * TripsScreenComposeView inside AppTheme, using the orchestrator and flows that the base class
 * supplies. It also keeps the toolbar loader hidden.
 */
package com.galrebex.vallevel.ui.trips.view

import android.os.Bundle
import androidx.compose.runtime.Composable
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.vallevel.ui.trips.orchestrator.TripsViewOrchestrator
import com.galrebex.vallevel.ui.trips.viewmapper.TripsViewContract
import com.galrebex.presentation.volvo.BaseToolbarFragment
import theme.AppTheme

public class TripsView : BaseToolbarFragment<TripsViewOrchestrator, TripsViewContract.TripsViewFlows>() {

    public companion object {

        public fun forVin(vin: Vin): TripsView = TripsView().apply {
            arguments = Bundle().apply { putString("vin", vin.value) }
        }

        /**
         * Works only with a Bundle built by forVin; if the "vin" key is missing or null, it throws
         * IllegalArgumentException instead of building an empty Vin.
         */
        public fun vinFromArguments(arguments: Bundle): Vin = Vin(arguments.getString("vin") ?: throw IllegalArgumentException("""Missing VIN! Please use TripsView.forVin(vin: String) to create a new instance of TripsView"""))

    }

    @Composable
    override fun ComposeView(orchestrator: TripsViewOrchestrator, viewData: TripsViewContract.TripsViewFlows) {
            AppTheme {
           TripsScreenComposeView(orchestrator, viewData)
        }
    }

    override fun refreshToolbar() {
        super.refreshToolbar()
        // Runs after super.refreshToolbar(), so the loader ends up hidden whatever the base
        // refresh did to it.
        loader.setVisible(false)
    }

}
