/*
 * Gives the contract companion a factory that returns the view model API, backed by a
 * ChargeRemindersSettingsViewDataMapper over the given vehicle flow.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargereminders.settings

import app.device.VehicleData
import kotlinx.coroutines.flow.MutableStateFlow

internal fun ChargeRemindersSettingsContract.Companion.createViewDataMapper(
  vehicleData: MutableStateFlow<VehicleData?>
): ChargeRemindersSettingsContract.ViewModelApi {
  return ChargeRemindersSettingsViewDataMapper(vehicleData)
}
