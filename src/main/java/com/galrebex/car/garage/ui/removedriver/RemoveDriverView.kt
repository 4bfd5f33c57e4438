/*
 * Shows a bottom sheet for removing a driver. newInstance stores the vin, driver name and driver
 * id in the fragment's arguments Bundle under fixed keys, and the get helpers read those keys
 * back. The key strings must therefore match in both places. ComposeView wraps the removal content
 * in the app theme.
 */
package com.galrebex.car.garage.ui.removedriver

import android.os.Bundle
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseComposeBottomSheetFragment
import com.galrebex.volvoappui.theme.VolvoAppTheme

internal class RemoveDriverView :
    BaseComposeBottomSheetFragment<RemoveDriverOrchestrator, RemoveDriverViewStates.ViewData>() {

    companion object {
        fun newInstance(vin: String, driverName: String, driverId: String): RemoveDriverView {
            return RemoveDriverView().apply {
                arguments = Bundle().apply {
                    putString("vin", vin)
                    putString("driverName", driverName)
                    putString("driverId", driverId)
                }
            }
        }

        fun getVin(arguments: Bundle): String {
            // When the key is absent, for example in a Bundle not built by newInstance, error
            // throws IllegalStateException instead of returning null.
            return arguments.getString("vin") ?: error("RemoveDriverView should have a vin argument")
        }

        fun getDriverName(arguments: Bundle): String {
            return arguments.getString("driverName") ?: error("RemoveDriverView should have a driverName argument")
        }

        fun getDriverId(arguments: Bundle): String {
            return arguments.getString("driverId") ?: error("RemoveDriverView should have a driverId argument")
        }
    }

    @Composable
    override fun ComposeView(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: RemoveDriverOrchestrator,
        viewData: RemoveDriverViewStates.ViewData,
    ) {
        VolvoAppTheme {
            RemoveDriverComposeView(orchestrator, viewData)
        }
    }
}
