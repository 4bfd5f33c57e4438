/*
 * Creates the settings screen's view data mapper, passing the vehicle flow, time formatter and
 * clock format straight through. The result is exposed as the combined view-data and actions
 * contract.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.settings

import app.device.VehicleData
import kotlinx.coroutines.flow.MutableStateFlow
import app.time2.TimeConverter

fun ScheduleChargeSettingsContract.Companion.createViewDataMapper(
    vehicleData: MutableStateFlow<VehicleData?>,
    timeFormatter: TimeConverter,
    is24HourFormat: Boolean,
): ScheduleChargeSettingsContract.ScheduleChargeSettingsViewModelContract =
    ScheduleChargeSettingsViewDataMapper(
        vehicleData,
        timeFormatter,
        is24HourFormat,
    )
