/*
 * On start, this puts the vehicle's model name into the view sink. On a switch click, it runs the
 * VehicleRemover with the vehicle's VIN inside a coroutine and asks navigation to switch vehicles
 * only when the result succeeds.
 */
package com.galrebex.service.booking.ui.views.switchvehicledialog

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.servicebooking.domain.model.SwitchVehicleModel
import kotlinx.coroutines.CoroutineScope
import app.session.VehicleRemover

internal class SwitchVehicleDialogViewOrchestratorImpl(
    private val presentable: SwitchVehicleDialogContract.VehicleNameSink,
    private val navigation: SwitchVehicleDialogNavigation,
    private val analytics: SwitchVehicleDialogAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val switchVehicle: SwitchVehicleModel,
    private val selectAppModeByIdUseCase: VehicleRemover
) : BaseViewOrchestrator(
    navigation,
    viewCoroutineScope
),
    SwitchVehicleDialogOrchestrator {

    private fun getVehicleId(): String {
        return switchVehicle.vin
    }

    override fun onStart() {
        super.onStart()
        // The name is set again on every start, so the view shows it again after being recreated.
        presentSwitchVehicle()
    }

    fun presentSwitchVehicle() {
        // The model field is used as the display name, not the VIN.
        presentable.setVehicleName(switchVehicle.model)
    }

    override fun onSwitchVehicleClick() {
        launchUnit {
            val switchVehicleResult = selectAppModeByIdUseCase(getVehicleId())
            // On failure nothing happens here: the dialog stays open and no error is shown.
            if (switchVehicleResult.isSuccess) {
                navigation.switchVehicle(switchVehicle)
            }
        }
    }
}
