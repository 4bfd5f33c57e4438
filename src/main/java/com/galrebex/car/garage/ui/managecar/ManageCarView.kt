/*
 * Fragment that shows the manage-car screen, drawing ManageCarComposeView inside the app theme and
 * a scaffold with the orchestrator and view data provided by BaseToolbarFragment. The vehicle id
 * travels in the arguments Bundle, written by newInstance and read by getVehicleId under the same
 * key.
 */
package com.galrebex.car.garage.ui.managecar

import android.os.Bundle
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseToolbarFragment
import com.galrebex.volvoappui.VolvoScaffold

class ManageCarView : BaseToolbarFragment<ManageCarViewOrchestrator, ManageCarContract.ManageCarViewData>() {
    companion object {
        private const val VEHICLE_ID_KEY = "vehicleId"

        /**
         * Throws IllegalStateException through error() when the Bundle has no "vehicleId" string.
         */
        fun getVehicleId(arguments: Bundle) = arguments.getString(VEHICLE_ID_KEY)
            ?: error("ManageCarView should have a $VEHICLE_ID_KEY argument")

        fun newInstance(vehicleId: String) = ManageCarView().apply {
            arguments = Bundle().apply { putString(VEHICLE_ID_KEY, vehicleId) }
        }
    }

    @Composable
    override fun renderContent(
        orchestrator: ManageCarViewOrchestrator,
        viewData: ManageCarContract.ManageCarViewData,
    ) {
        VolvoAppTheme {
            VolvoScaffold {
                // The scaffold's content padding is passed on so the content is laid out inside
                // it.
                ManageCarComposeView(orchestrator, viewData, it)
            }
        }
    }

    /**
     * Calls the base refresh first, then clears the loader, so the loading state always ends up
     * off after a toolbar refresh.
     */
    override fun refreshToolbar() {
        super.refreshToolbar()

        loader.setLoading(false)
    }
}
