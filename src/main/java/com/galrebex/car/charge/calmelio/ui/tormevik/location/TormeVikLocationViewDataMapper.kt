package com.galrebex.car.charge.calmelio.ui.tormevik.location

import android.location.Location
import app.insights.Coordinates2
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ElectricityContractType
import com.galrebex.parch.toStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import time.format.TimeFormatter

/**
 * is24HourFormat decides how parsed search times are displayed.
 */
class TormeVikLocationViewDataMapper(
    private val is24HourFormat: Boolean,
) : TormeVikLocationContract.TormeVikLocationViewBinding {
    private val confirmEnabled = MutableStateFlow(false)
    private val ukEligible = MutableStateFlow(false)
    private val loading = MutableStateFlow(false)
    private val saving = MutableStateFlow(false)
    private val error = MutableStateFlow(false)
    private val tariff = MutableStateFlow<Coordinates2?>(null)
    private val address = MutableStateFlow("")
    private val saveEnabled: StateFlow<Boolean> =
        address.map { it.trim().isNotEmpty() }.toStateFlow(false)
    /**
     * Starts at defaultLocation and is never reassigned here, so locationFlow emits no null
     * despite its nullable type.
     */
    private val location: StateFlow<Location> =
        MutableStateFlow<Location>(defaultLocation)
    private val searchText = MutableStateFlow("")
    /**
     * Search text is parsed as a time and reformatted for the 12- or 24-hour setting; input that
     * does not parse yields an empty string, not the raw text.
     */
    private val searchTextMapped = searchText.map { input ->
        val totalMinutes = TimeFormatter().parseTime(input)
        totalMinutes?.let { TimeFormatter().formatMinutesOfDay(it, is24HourFormat) } ?: ""
    }.toStateFlow("")
    private val stateOfCharge = MutableStateFlow("")
    /**
     * Appends a percent sign to the stored charge, so setStateOfCharge(80) shows "80%".
     */
    private val serviceProvider = stateOfCharge.map { "$it%" }.toStateFlow("")
    private val searchVisible = MutableStateFlow(false)
    private val retryVisible = MutableStateFlow(false)

    private var contractType: ElectricityContractType = ElectricityContractType.FIXED_PRICE

    override fun isError(): MutableStateFlow<Boolean> =
        error

    override fun isRetryVisible(): MutableStateFlow<Boolean> =
        retryVisible

    override fun isUkEligible(): MutableStateFlow<Boolean> =
        ukEligible

    override fun isConfirmEnabled(): MutableStateFlow<Boolean> =
        confirmEnabled

    override fun isLoading(): MutableStateFlow<Boolean> =
        loading

    override fun setLoading(value: Boolean) {
        loading.value = value
    }

    override fun setAddress(address: String) {
        this.address.value = address
    }

    override fun setSaveInProgress(value: Boolean) {
        confirmEnabled.value = value
    }

    /**
     * A null location clears the tariff to null rather than keeping the previous one.
     */
    override fun setLocation(location: Location?) {
        tariff.value = location?.toTariff()
    }

    override fun locationFlow(): StateFlow<Location?> =
        location

    override fun setUkEligible(value: Boolean) {
        ukEligible.value = value
    }

    override fun getAddress(): String =
        address.value

    override fun tariffFlow(): MutableStateFlow<Coordinates2?> =
        tariff

    override fun serviceProviderFlow(): StateFlow<String?> =
        serviceProvider

    override fun isSearchVisible(): MutableStateFlow<Boolean> =
        searchVisible

    override fun isSaving(): MutableStateFlow<Boolean> =
        saving

    override fun getTariff(): Coordinates2? =
        tariff.value

    override fun setRequestInProgress(value: Boolean) {
        retryVisible.value = value
    }

    override fun setTermsAccepted(accepted: Boolean) {
        // Accepting terms selects spot pricing; declining returns to fixed price, which is also
        // the starting value.
        contractType =
            if (accepted) ElectricityContractType.SPOT_PRICE else ElectricityContractType.FIXED_PRICE
    }

    override fun addressFlow(): MutableStateFlow<String> =
        address

    override fun getContractType(): ElectricityContractType =
        contractType

    override fun searchTextFlow(): StateFlow<String> =
        searchTextMapped

    override fun getStateOfCharge(): Int =
        20

    override fun isSaveEnabled(): StateFlow<Boolean> =
        saveEnabled

    override fun clearLocation() {
        error.value = true
    }

    override fun getServiceProvider(): String =
        "08:00"

    override fun showSearch() {
        saving.value = true
    }

    override fun setSearchText(text: String) {
        searchText.value = text
    }

    override fun setManagedCharging(value: Boolean) {
        searchVisible.value = value
    }

    override fun setStateOfCharge(stateOfCharge: Int) {
        // Kept as a string so the percent mapping above can append to it directly.
        this.stateOfCharge.value = stateOfCharge.toString()
    }

    override fun clearSearch() {
        saving.value = false
    }

    companion object {
        val defaultLocation = Location("").apply {
            latitude = 54.526
            longitude = 15.2551
        }

        /**
         * Latitude goes first and longitude second in the Coordinates2.
         */
        fun Location.toTariff() =
            Coordinates2(
                this.latitude,
                this.longitude,
            )
    }
}
