package com.galrebex.car.charge.calmelio.ui.bffsmartcharging.settings

import android.location.Location
import app.insights.Coordinates2 as Coordinates
import kotlinx.coroutines.flow.StateFlow

/**
 * SettingsPresenter joins readable state and actions, so a single object serves both the view and
 * the orchestrator.
 */
interface TormeVikSettingsContract {
    interface SettingsPresenter : ViewDataState, ViewActions

    interface ViewActions {
        val locationId: String
        val minimumSoc: Int

        val coordinates: Coordinates
        val departureTime: String

        fun setLocation(location: Location)
        fun setLocationText(text: String)
        fun setDepartureTime(time: String)
        fun setDepartureTimeActivated(active: Boolean)
        fun setMinimumSoc(minimumSoc: Int)
        fun setSaving(saving: Boolean)

        fun saveSettings(data: TormeVikSettingsData)
    }

    /**
     * Every member is a StateFlow, so the view always has a current value to render, even before
     * any update.
     */
    interface ViewDataState {
        val addressFlow: StateFlow<String>
        val locationFlow: StateFlow<Location>
        val departureTimeFlow: StateFlow<String>
        val departureTimeActivatedFlow: StateFlow<Boolean>

        val coordinatesFlow: StateFlow<Coordinates>
        val departureTimeIdFlow: StateFlow<String>

        val savingFlow: StateFlow<Boolean>

        val accountLinkedFlow: StateFlow<Boolean>

        val locationIdFlow: StateFlow<String>

        val saveInProgressFlow: StateFlow<Boolean>
    }

    /**
     * Empty companion that exists as the receiver for createMapper.
     */
    companion object Defaults
}
