/*
 * Defines the settings screen contract in two halves: SettingsState exposes read-only StateFlows
 * that are observed, and SettingsActions holds the setters that change them. SettingsViewModel
 * joins both, so one object serves as the state source and the action target. The empty Holder
 * companion is the receiver of the createSettingsViewModel extension.
 */
package com.galrebex.settings.ui

import com.galrebex.settings.uimode.UiMode
import com.galrebex.settings.units.domain.entity.TemperatureUnit
import com.galrebex.settings.units.domain.entity.UnitSystem
import com.galrebex.settings.units.domain.entity.WeightUnit
import kotlinx.coroutines.flow.StateFlow

public interface SettingsUi {

    public companion object Holder

    public interface SettingsState {
        public val isLoading: StateFlow<Boolean>

        /**
         * Each setting comes as a pair: the list of selectable options and the currently chosen
         * one. The list and the choice are set independently, so nothing checks the choice against
         * the list.
         */
        public val distanceVolumeUnitSystems: StateFlow<List<UnitSystem>>
        public val distanceVolumeUnitSystem: StateFlow<UnitSystem>

        public val temperatureUnits: StateFlow<List<TemperatureUnit>>
        public val temperatureUnit: StateFlow<TemperatureUnit>

        public val weightUnits: StateFlow<List<WeightUnit>>
        public val weightUnit: StateFlow<WeightUnit>

        public val uiModes: StateFlow<List<UiMode>>
        public val uiMode: StateFlow<UiMode>

        public val versionName: StateFlow<String>

        /**
         * This is a string resource id rather than text. showSaveError sets it together with
         * isSaveErrorVisible.
         */
        public val saveErrorMessage: StateFlow<Int>
        public val isSaveErrorVisible: StateFlow<Boolean>

        public val contentSettingsDisplayed: StateFlow<Boolean>
    }

    public interface SettingsActions {

        public fun setDistanceVolumeUnitSystems(distanceVolumeUnitSystems: List<UnitSystem>)
        public fun setDistanceVolumeUnitSystem(distanceVolumeUnitSystem: UnitSystem)
        public fun setTemperatureUnits(temperatureUnits: List<TemperatureUnit>)
        public fun setTemperatureUnit(temperatureUnit: TemperatureUnit)
        public fun setWeightUnits(weightUnits: List<WeightUnit>)
        public fun setWeightUnit(weightUnit: WeightUnit)
        public fun setUiModes(values: List<UiMode>)
        public fun setUiMode(uiMode: UiMode)
        public fun setVersionName(versionName: String)

        public fun showSaveError()

        public fun dismissSaveError()

        public fun setContentSettingsDisplayed(contentSettingsDisplayed: Boolean)
    }

    public interface SettingsViewModel : SettingsState, SettingsActions
}
