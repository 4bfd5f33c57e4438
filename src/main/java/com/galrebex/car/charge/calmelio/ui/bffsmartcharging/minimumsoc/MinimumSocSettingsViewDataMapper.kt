/*
 * Holds the screen state for the minimum charge level as state flows: the selected value, a label
 * derived from it, whether saving is enabled and whether a save is running. loadSettings sets the
 * baseline and the selection together. After that, only minimumSocFlow moves, and saveEnabledFlow
 * compares each new selection with the baseline.
 */
package com.galrebex.car.charge.calmelio.ui.bffsmartcharging.minimumsoc

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.stateIn

internal class MinimumSocSettingsViewDataMapper(
    coroutineScope: CoroutineScope,
) : MinimumSocSettingsContract.MinimumSocSettingsPresentable {
    // Value from the loaded settings; saving is enabled once the selection differs from it
    private var minimumSocValue: Int = 20
    override val minimumSocFlow: MutableStateFlow<Int> = MutableStateFlow(20)

    override val inProgressFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * Formats each value as text, so 45 becomes "45 %"; it emits "" until a subscriber starts it.
     */
    override val minimumSocLabelFlow: StateFlow<String> = minimumSocFlow.mapLatest { "$it %" }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), "")

    /**
     * Reads the baseline at each emission: with 30 loaded, a slider at 45 gives true and moving
     * back to 30 gives false.
     */
    override val saveEnabledFlow: StateFlow<Boolean> = minimumSocFlow
        .map { it != minimumSocValue }
        .stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    private val locationId = MutableStateFlow("")
    /**
     * Returns the locationId from the loaded settings, which the orchestrator sends as the
     * location argument when saving.
     */
    override val minimumSocUnit: String
        get() = locationId.value

    override fun getMinimumSoc(): Int = minimumSocFlow.value

    override fun loadSettings(data: MinimumSocSettingsData) {
        // The baseline must be set before setMinimumSoc, so the emitted value is compared against
        // the new baseline and not the old one.
        minimumSocValue = data.minimumSoc
        locationId.value = data.locationId
        setMinimumSoc(data.minimumSoc)
    }

    override fun setMinimumSoc(value: Int) {
        minimumSocFlow.value = value
    }

    override fun setInProgress(inProgress: Boolean) {
        inProgressFlow.value = inProgress
    }
}
