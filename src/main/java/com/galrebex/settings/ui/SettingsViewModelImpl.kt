/*
 * Holds the settings screen state in MutableStateFlows, each exposed through SettingsState as a
 * read-only StateFlow and written by the matching SettingsActions setter. Setters only replace the
 * flow value, so collectors see each distinct new value, and writing a value equal to the current
 * one emits nothing.
 */
package com.galrebex.settings.ui

import com.galrebex.settings.uimode.UiMode
import com.galrebex.settings.units.domain.entity.TemperatureUnit
import com.galrebex.settings.units.domain.entity.UnitSystem
import com.galrebex.settings.units.domain.entity.WeightUnit
import kotlinx.coroutines.flow.MutableStateFlow

internal class SettingsViewModelImpl : SettingsUi.SettingsViewModel {
    internal val isInitialLoadPending = MutableStateFlow(true)

    override val isLoading = MutableStateFlow(false)

    /**
     * Option lists start empty while the current choices start at fixed defaults. Until the
     * setters run, a selected value can exist with no options to choose from.
     */
    override val distanceVolumeUnitSystems = MutableStateFlow<List<UnitSystem>>(emptyList())
    override val distanceVolumeUnitSystem = MutableStateFlow(UnitSystem.METRIC)

    override val temperatureUnits = MutableStateFlow<List<TemperatureUnit>>(emptyList())
    override val temperatureUnit = MutableStateFlow(TemperatureUnit.CELSIUS)

    override val weightUnits = MutableStateFlow<List<WeightUnit>>(emptyList())
    override val weightUnit = MutableStateFlow(WeightUnit.fromUnitSystem())

    override val uiModes = MutableStateFlow<List<UiMode>>(emptyList())
    override val uiMode = MutableStateFlow(UiMode.FOLLOW_SYSTEM)

    /**
     * Placeholder version text until setVersionName is called.
     */
    override val versionName = MutableStateFlow("-")

    /**
     * Starts at the empty string resource, and showSaveError replaces it with the save error
     * message.
     */
    override val saveErrorMessage = MutableStateFlow(R.string.empty_string)
    override val isSaveErrorVisible = MutableStateFlow(false)

    override val contentSettingsDisplayed = MutableStateFlow(false)

    /**
     * Sets the message before making the error visible, so an observer reacting to the visibility
     * change already sees the save error text.
     */
    override fun showSaveError() {
        saveErrorMessage.value = R.string.appSettings_save_error
        isSaveErrorVisible.value = true
    }

    /**
     * Only hides the error; saveErrorMessage keeps the save error id, so showing the error again
     * needs no reset.
     */
    override fun dismissSaveError() {
        isSaveErrorVisible.value = false
    }

    override fun setDistanceVolumeUnitSystems(distanceVolumeUnitSystems: List<UnitSystem>) {
        this.distanceVolumeUnitSystems.value = distanceVolumeUnitSystems
    }

    override fun setDistanceVolumeUnitSystem(distanceVolumeUnitSystem: UnitSystem) {
        this.distanceVolumeUnitSystem.value = distanceVolumeUnitSystem
    }

    override fun setTemperatureUnits(temperatureUnits: List<TemperatureUnit>) {
        this.temperatureUnits.value = temperatureUnits
    }

    override fun setTemperatureUnit(temperatureUnit: TemperatureUnit) {
        this.temperatureUnit.value = temperatureUnit
    }

    override fun setWeightUnits(weightUnits: List<WeightUnit>) {
        this.weightUnits.value = weightUnits
    }

    override fun setWeightUnit(weightUnit: WeightUnit) {
        this.weightUnit.value = weightUnit
    }

    override fun setUiModes(values: List<UiMode>) {
        uiModes.value = values
    }

    override fun setUiMode(uiMode: UiMode) {
        this.uiMode.value = uiMode
    }

    override fun setVersionName(versionName: String) {
        this.versionName.value = versionName
    }

    override fun setContentSettingsDisplayed(contentSettingsDisplayed: Boolean) {
        this.contentSettingsDisplayed.value = contentSettingsDisplayed
    }
}
