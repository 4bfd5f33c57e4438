/*
 * Companion factory that returns a fresh SwitchVehicleDialogPresentableImpl as the combined
 * presentable.
 */
package com.galrebex.service.booking.ui.views.switchvehicledialog

fun SwitchVehicleDialogContract.Companion.createPresentable()
    : SwitchVehicleDialogContract.SwitchVehicleDialogPresentable = SwitchVehicleDialogPresentableImpl()
