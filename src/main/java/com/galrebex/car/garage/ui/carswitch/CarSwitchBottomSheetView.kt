/*
 * Shows the car switch content as a modal bottom sheet by rendering the same compose view as the
 * full-screen CarSwitchView, wrapped in the app theme. The orchestrator and view data come from
 * BaseBottomSheetFragment through the overridden renderContent.
 */
package com.galrebex.car.garage.ui.carswitch

import android.os.Bundle
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import app.ui.theme.VolvoAppTheme
import com.galrebex.presentation.volvo.BaseBottomSheetFragment

class CarSwitchBottomSheetView : BaseBottomSheetFragment<CarSwitchViewOrchestrator, CarSwitchViewContract.CarSwitchViewData>() {

    companion object {
        fun newInstance() = CarSwitchBottomSheetView().apply {
            arguments = Bundle().apply {
                // This is the same key CarSwitchView uses, and CarSwitchView.shouldSignOut reads a
                // missing key as true, so false is written explicitly to mean no sign-out on back.
                putBoolean("shouldSignOut", false)
            }
        }
    }

    @Composable
    override fun renderContent(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: CarSwitchViewOrchestrator,
        viewData: CarSwitchViewContract.CarSwitchViewData
    ) {
        VolvoAppTheme {
            // Uses the same CarSwitchComposeView as the full-screen CarSwitchView, so both show
            // identical content.
            CarSwitchComposeView(
                orchestrator = orchestrator,
                viewData = viewData,
            )
        }
    }
}
