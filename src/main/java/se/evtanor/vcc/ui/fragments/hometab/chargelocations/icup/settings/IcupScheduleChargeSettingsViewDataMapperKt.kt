/*
 * Extension factory on the contract companion. It builds an
 * IcupScheduleChargeSettingsViewDataMapper and exposes it only as a ViewDataPresentable, so
 * callers depend on the contract rather than on the mapper class.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.icup.settings

import app.device.VehicleData
import app.time2.TimeConverter
import kotlinx.coroutines.flow.StateFlow

fun ScheduleChargeSettingsViewContract.Companion.createViewDataPresentable(
    vehicleData: StateFlow<VehicleData?>,
    timeFormatter: TimeConverter,
    is24HourFormat: Boolean
): ScheduleChargeSettingsViewContract.ViewDataPresentable {
    return IcupScheduleChargeSettingsViewDataMapper(
        vehicleData = vehicleData,
        timeFormatter = timeFormatter,
        is24HourFormat = is24HourFormat
    )
}
