/*
 * Splits the settings screen into two sides. EvteRelSettingsData exposes read-only StateFlows that
 * the view renders, and EvteRelSettingsPresentable takes the orchestrator's calls that change
 * them. EvteRelSettingsDataSource joins both, so one object receives the updates and publishes the
 * resulting state.
 */
package com.galrebex.car.charge.braderel.ui.evterel.settings

import app.evterel.EvteRel
import com.galrebex.car.charge.braderel.ui.evterel.settings.model.ScheduleType
import com.galrebex.car.charge.braderel.ui.evterel.settings.model.SupportedScheduleType
import com.galrebex.car.information.domain.entity.Vin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import evterel.model.Address

internal interface EvteRelSettingsContract {

    interface EvteRelSettingsPresentable {
        fun presentEvteRel(evteRel: EvteRel)

        /**
         * Takes a Flow rather than a single value, so the implementation decides how and when to
         * collect it.
         */
        fun presentSupportsChargingReminder(supportsChargingReminder: Flow<Boolean>)

        fun selectSchedule(selectedSchedule: ScheduleType)

        fun updateLocationName(locationName: String)

        fun hideLoading()

        fun dismissAliasDialog()

        /**
         * Returns the entered name that has not been saved yet; the orchestrator saves an alias
         * only when this is non-null.
         */
        fun getPendingLocationName(): String?
    }

    interface EvteRelSettingsData {
        val vin: Vin
        val locationId: String
        val supportsChargingReminder: StateFlow<Boolean>
        val locationName: StateFlow<String>
        val address: StateFlow<Address>
        val supportedScheduleType: StateFlow<SupportedScheduleType>
        val selectedSchedule: StateFlow<ScheduleType>
        /** The minimum charge level entry is shown. */
        val lanleRelVisible: StateFlow<Boolean>
        /** The amperage limit entry is shown. */
        val torraVikVisible: StateFlow<Boolean>
        /** The delete confirmation sheet is shown. */
        val isLoading: StateFlow<Boolean>
    }

    interface EvteRelSettingsDataSource :
        EvteRelSettingsData,
        EvteRelSettingsPresentable

    companion object
}
