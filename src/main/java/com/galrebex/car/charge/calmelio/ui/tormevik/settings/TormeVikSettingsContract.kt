/*
 * Declares the state the settings screen reads and the operations that change it. SettingsFlows
 * holds the observable state and SettingsActions holds the current values and setters.
 * CombinedContract joins both, so one object can be the view data and also be resolved as the
 * presenter's presentable. Every flow value is nullable.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.settings

import android.location.Location
import app.insights.Coordinates
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ElectricityContractType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

interface TormeVikSettingsContract {
    /**
     * The companion is empty so that extension factories such as createViewDataMapper can be
     * called on TormeVikSettingsContract itself.
     */
    companion object;

    interface CombinedContract : SettingsFlows, SettingsActions

    interface SettingsFlows {
        val messageFlow: StateFlow<String?>
        val canSaveFlow: StateFlow<Boolean?>
        val isSavingFlow: StateFlow<Boolean?>
        val isSearchingFlow: StateFlow<Boolean?>
        val inProgressFlow: StateFlow<Boolean?>
        val isDeletableFlow: StateFlow<Boolean?>
        /**
         * Only hourly contract, departure time, minimum charge and enabled are mutable flows, so
         * holders of SettingsFlows can write these four directly; the rest are read-only.
         */
        val hourlyContractFlow: MutableStateFlow<Boolean?>
        val departureTimeFlow: MutableStateFlow<Int?>
        val minimumChargeFlow: MutableStateFlow<Int?>
        val chargeLimitFlow: StateFlow<Int?>
        val isEnabledFlow: MutableStateFlow<Boolean?>
        val vinFlow: StateFlow<String?>
        val locationFlow: StateFlow<Location?>
        val searchTermsFlow: StateFlow<String?>
        val scheduleFlow: StateFlow<Coordinates?>
    }

    interface SettingsActions {
        val departureTime: Int
        val isHourlyContractEnabled: Boolean
        val vin: String
        val errorMessage: String
        val contractType: ElectricityContractType
        val searchTerms: String
        /**
         * Unlike the other current values, schedule may be null.
         */
        val schedule: Coordinates?

        fun applyDefaults(data: TormeVikSettingsDefaultData)

        fun setMinimumCharge(value: Int)
        fun setDeleting(inProgress: Boolean)
        fun setHourlyContractEnabled(value: Boolean)
        fun setEnabled(value: Boolean)
        fun setLocation(location: Location?)
        fun setLoading(inProgress: Boolean)
        fun setSearchTerms(text: String)

        fun save()
    }
}
