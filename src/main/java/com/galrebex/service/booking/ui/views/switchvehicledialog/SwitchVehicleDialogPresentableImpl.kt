/*
 * Keeps the dialog's vehicle name in a MutableStateFlow that starts empty; setVehicleName replaces
 * it, and setting an equal value emits nothing.
 */
package com.galrebex.service.booking.ui.views.switchvehicledialog

import kotlinx.coroutines.flow.MutableStateFlow

class SwitchVehicleDialogPresentableImpl :
    SwitchVehicleDialogContract.SwitchVehicleDialogPresentable {

    override val vehicleName: MutableStateFlow<String> = MutableStateFlow("")

    override fun setVehicleName(value: String) {
        vehicleName.value = value
    }
}
