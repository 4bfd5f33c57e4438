/*
 * Holds the view state of the location setup screen as Kotlin state flows. Setter methods write
 * private MutableStateFlows, and the overriding read-only properties expose them, some directly
 * and some derived through map or combine and turned into StateFlows with toStateFlow. The derived
 * flows (submit loading, continue enabled and the formatted texts) recompute whenever their
 * sources change, so callers push only raw values. Snapshot properties such as address, tariff and
 * contractType read the current value once instead of observing it. The 24-hour flag is fixed at
 * construction and decides how search times are formatted.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.location

import android.location.Location
import app.insights.Coordinates
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ElectricityContractType
import com.galrebex.parch.toStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import time.format.TimeFormatter

class TormeVikLocationViewDataMapper(
    private val is24HourFormat: Boolean,
) : TormeVikLocationContract.TormeVikLocationViewBinding {
    // The setup failed: the retry view shows.
    private val retryShown = MutableStateFlow(false)
    private val ukEligible = MutableStateFlow(false)
    // The UK location request runs.
    private val requestInProgress = MutableStateFlow(false)
    // The save runs.
    private val saveInProgress = MutableStateFlow(false)
    // The electricity contract sheet is open.
    private val sheetExpanded = MutableStateFlow(false)
    // The location is set up: the summary shows.
    private val done = MutableStateFlow(false)
    /**
     * Holds the coordinates from the last setLocation call; it is null until then, and is read
     * both as a flow and through the tariff snapshot.
     */
    private val tariffState = MutableStateFlow<Coordinates?>(null)
    private val addressText = MutableStateFlow("")
    /**
     * Continue turns on only when the address has a non-blank character, so "  " keeps it off; the
     * flow starts as false.
     */
    private val saveEnabled: StateFlow<Boolean> =
        addressText.map { it.trim().isNotEmpty() }.toStateFlow(false)
    /**
     * Starts at defaultLocation and is never reassigned here, so the map opens there.
     */
    private val location: StateFlow<Location> =
        MutableStateFlow<Location>(defaultLocation)
    private val searchTextInput = MutableStateFlow("")
    /**
     * Each input is parsed into minutes of the day and reformatted in 12- or 24-hour style. When
     * parseTime returns null, the flow shows an empty string rather than the raw input.
     */
    private val searchTextMapped = searchTextInput.map { input ->
        val totalMinutes = TimeFormatter().parseTime(input)
        totalMinutes?.let { TimeFormatter().formatMinutesOfDay(it, is24HourFormat) } ?: ""
    }.toStateFlow("")
    private val stateOfChargeText = MutableStateFlow("")
    /**
     * Appends a percent sign to the stored charge, so setSmoc(80) shows "80%".
     */
    private val serviceProviderText = stateOfChargeText.map { "$it%" }.toStateFlow("")
    private val managedCharging = MutableStateFlow(false)

    /**
     * Fixed price until setTermsAccepted(true) switches it to spot price; setTermsAccepted(false)
     * switches it back.
     */
    private val contractTypeFlow = MutableStateFlow(ElectricityContractType.FIXED_PRICE)

    override val isContractCardVisible: StateFlow<Boolean> get() = done
    override val isMapVisible: StateFlow<Boolean> get() = retryShown
    override val isRetryVisible: StateFlow<Boolean> get() = saveInProgress
    override val isUkEligible: StateFlow<Boolean> get() = ukEligible
    /**
     * Loading stays on while either job runs. For example, a finished request with a running save
     * still gives true.
     */
    override val isSubmitLoading: StateFlow<Boolean> =
        combine(requestInProgress, saveInProgress) { request, save -> request || save }.toStateFlow(false)
    override val isBottomSheetExpanded: StateFlow<Boolean> get() = sheetExpanded
    override val managedEnergyContract: StateFlow<Boolean> get() = managedCharging
    override val cameraPositionState: StateFlow<Coordinates?> get() = tariffState
    override val searchText: StateFlow<String> get() = addressText
    override val currentLocation: StateFlow<Location> get() = location
    override val serviceProviderFlow: StateFlow<String> get() = serviceProviderText
    override val searchTextFlow: StateFlow<String> get() = searchTextMapped
    override val isContinueEnabled: StateFlow<Boolean> get() = saveEnabled

    override fun setRequestInProgress(inProgress: Boolean) {
        requestInProgress.value = inProgress
    }

    override fun setSaveInProgress(inProgress: Boolean) {
        saveInProgress.value = inProgress
    }

    /**
     * A null location also clears the stored coordinates, so tariff becomes null instead of
     * keeping the previous value.
     */
    override fun setLocation(location: Location?) {
        tariffState.value = location?.toTariff()
    }

    override fun setUkEligible(value: Boolean) {
        ukEligible.value = value
    }

    override val address: String
        get() = addressText.value

    override fun setBenefit(text: String) {
        addressText.value = text
    }

    override val tariff: Coordinates?
        get() = tariffState.value

    override fun setTermsAccepted(value: Boolean) {
        contractTypeFlow.value =
            if (value) ElectricityContractType.SPOT_PRICE else ElectricityContractType.FIXED_PRICE
    }

    override val contractType: ElectricityContractType
        get() = contractTypeFlow.value

    // A new location starts at 20 % minimum charge.
    override val stateOfCharge: Int
        get() = 20

    /**
     * Only sets done to true, which turns on isContractCardVisible; address and coordinates keep
     * their values.
     */
    override fun clearLocation() {
        done.value = true
    }

    // A new location's default ready-by time.
    override val serviceProvider: String
        get() = "08:00"

    /**
     * Together with clearSearch this drives one flag, so the last call decides whether the sheet
     * is expanded.
     */
    override fun showSearch() {
        sheetExpanded.value = true
    }

    override fun setSearchText(text: String) {
        searchTextInput.value = text
    }

    override fun setManagedCharging(isManaged: Boolean) {
        managedCharging.value = isManaged
    }

    override fun setConfirmEnabled(value: Boolean) {
        retryShown.value = value
    }

    /**
     * Stored as text so the percent-suffixed flow recomputes; for example, setSmoc(0) shows "0%".
     */
    override fun setSmoc(soc: Int) {
        stateOfChargeText.value = soc.toString()
    }

    override fun clearSearch() {
        sheetExpanded.value = false
    }

    companion object {
        /**
         * One Location instance held in the companion object, built with an empty provider name
         * and with only latitude and longitude set.
         */
        val defaultLocation = Location("").apply {
            latitude = 54.526
            longitude = 15.2551
        }

        /**
         * Latitude goes first and longitude second in the Coordinates.
         */
        fun Location.toTariff() =
            Coordinates(
                this.latitude,
                this.longitude,
            )
    }
}
