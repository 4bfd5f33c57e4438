/*
 * Declares what the settings screen's presenter offers. ViewDataState holds read-only StateFlows
 * for rendering, and ViewActions holds setters plus the current values. SettingsPresenter joins
 * both, so one object receives the updates and also exposes their results.
 */
package com.galrebex.car.charge.calmelio.ui.bffsmartcharging.settings

import android.location.Location
import app.insights.Coordinates
import kotlinx.coroutines.flow.StateFlow

interface TormeVikSettingsContract {
    /**
     * Implemented by TormeVikSettingsViewDataMapper, while the view is typed only against
     * ViewDataState.
     */
    interface SettingsPresenter : ViewDataState, ViewActions

    interface ViewActions {
        val locationId: String
        val minimumSoc: Int

        val coordinates: Coordinates?
        val departureTime: String

        fun setLocation(location: Location?)
        fun setLocationText(address: String)
        fun setDepartureTime(time: String)
        fun setDepartureTimeActivated(isClickable: Boolean)
        fun setMinimumSoc(minimumSoc: Int)
        fun setSaving(saving: Boolean)

        fun saveSettings(settingsData: TormeVikSettingsData)
    }

    interface ViewDataState {
        val addressFlow: StateFlow<String>
        val locationTextFlow: StateFlow<String>
        fun locationFlow(): StateFlow<Location?>
        fun coordinatesFlow(): StateFlow<Coordinates?>

        val departureTimeText: StateFlow<String>
        fun departureTimeActivatedFlow(): StateFlow<Boolean>
        val minimumSocInPercentText: StateFlow<String>

        val isSaveLocationButtonEnabled: StateFlow<Boolean>
        val savingFlow: StateFlow<Boolean>
        val accountLinkedFlow: StateFlow<Boolean>
    }

    /**
     * Empty companion that serves as the receiver for the createMapper factory extension.
     */
    companion object Defaults
}
