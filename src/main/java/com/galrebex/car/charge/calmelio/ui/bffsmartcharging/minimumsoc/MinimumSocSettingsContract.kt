/*
 * Defines what the minimum battery level presenter exposes: read-only state flows for the value,
 * save enablement, progress and label, and actions to read, set and load settings.
 */
package com.galrebex.car.charge.calmelio.ui.bffsmartcharging.minimumsoc

import kotlinx.coroutines.flow.StateFlow

interface MinimumSocSettingsContract {

    interface MinimumSocSettingsPresentable : MinimumSocSettingsFlows, MinimumSocSettingsActions

    interface MinimumSocSettingsFlows {
        val minimumSocFlow: StateFlow<Int>
        val saveEnabledFlow: StateFlow<Boolean>
        val inProgressFlow: StateFlow<Boolean>
        val minimumSocLabelFlow: StateFlow<String>
    }

    interface MinimumSocSettingsActions {
        fun getMinimumSoc(): Int
        val minimumSocUnit: String

        fun setMinimumSoc(value: Int)

        fun setInProgress(inProgress: Boolean)

        fun loadSettings(data: MinimumSocSettingsData)
    }

    /**
     * The empty companion lets factory extensions such as createViewDataMapper attach to the
     * contract.
     */
    companion object;
}
