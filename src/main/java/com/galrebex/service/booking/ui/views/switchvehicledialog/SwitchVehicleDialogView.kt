/*
 * A fragment that shows the compose view inside the base bottom sheet and wraps it in the app
 * theme. The companion keeps the SwitchVehicleModel in the fragment arguments under a private key,
 * and switchVehicleFrom reads it back, so the model survives when the framework recreates the
 * fragment.
 */
package com.galrebex.service.booking.ui.views.switchvehicledialog

import android.os.Bundle
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.galrebex.presentation.volvo.BaseBottomSheetFragment
import com.galrebex.servicebooking.domain.model.SwitchVehicleModel
import app.ui.theme.VolvoAppTheme

class SwitchVehicleDialogView
    : BaseBottomSheetFragment<SwitchVehicleDialogOrchestrator, SwitchVehicleDialogContract.VehicleNameSource>() {

    @Composable
    override fun ComposeView(
        modalBottomSheetState: ModalBottomSheetState,
        orchestrator: SwitchVehicleDialogOrchestrator,
        viewData: SwitchVehicleDialogContract.VehicleNameSource
    ) {
        // The theme supplies the spacing, typography and colours that the composables read from
        // VolvoTheme.
        VolvoAppTheme {
            SwitchVehicleDialogComposeView(orchestrator, viewData)
        }
    }

    companion object {
        private const val SWITCH_VEHICLE = "SWITCH_VEHICLE"

        internal fun newInstance(
            switchVehicle: SwitchVehicleModel
        ): SwitchVehicleDialogView {
            val dialog = SwitchVehicleDialogView()
            // The model goes into arguments instead of a field, because the framework restores
            // arguments when it recreates the fragment and a plain field would be lost.
            dialog.arguments = Bundle().apply {
                putParcelable(
                    SWITCH_VEHICLE,
                    switchVehicle
                )
            }
            return dialog
        }

        internal fun switchVehicleFrom(arguments: Bundle): SwitchVehicleModel {
            // getParcelable returns null when the key is missing, for example when the fragment
            // was built without newInstance, and that case throws.
            return arguments.getParcelable<SwitchVehicleModel>(SWITCH_VEHICLE)
                ?: throw IllegalArgumentException(
                    "Please use SwitchVehicleDialogView.switchVehicleFrom(arguments: Bundle) to create a new instance of SwitchVehicleDialogView"
                )
        }
    }
}
