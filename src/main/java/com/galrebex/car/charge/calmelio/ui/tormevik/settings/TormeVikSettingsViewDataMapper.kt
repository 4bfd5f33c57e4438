/*
 * Holds a settings screen's editable state as StateFlows and exposes it through the combined
 * contract. Hour, minute, charge limit, address text, coordinates and several flags live in
 * private MutableStateFlows. Derived flows format the departure time, build a percent label, and
 * report whether text or coordinates are present. Setters write the backing flows, and
 * applyDefaults loads a TormeVikSettingsDefaultData into all of them in one pass. The plain
 * getters read current `.value`s directly, so callers get a snapshot without collecting.
 */
package com.galrebex.car.charge.calmelio.ui.tormevik.settings

import android.location.Location
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ElectricityContractType
import com.galrebex.parch.toStateFlow
import app.insights.Coordinates
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import time.format.TimeFormatter

class TormeVikSettingsViewDataMapper(
    private val timeFormatter: TimeFormatter,
    private val is24HourFormat: Boolean,
) : TormeVikSettingsContract.CombinedContract {

    /**
     * Parses "08:00" on every read; if parsing yields null, the fallback 480 is 8 × 60 minutes.
     */
    val defaultTimeInMinutes: Int
        get() = timeFormatter.parseTime("08:00") ?: 480

    val defaultChargeLimit: Int
        get() = 20

    /**
     * Computed once at construction from the default time; `first` seeds the hour flow and
     * `second` the minute flow.
     */
    private val timeOfDay = timeFormatter.splitMinutes(defaultTimeInMinutes)

    private val hour = MutableStateFlow<Int?>(timeOfDay.first)
    private val minute = MutableStateFlow<Int?>(timeOfDay.second)

    private val chargeLimit = MutableStateFlow<Int?>(defaultChargeLimit)
    private val isEditing = MutableStateFlow(false)

    /**
     * Re-emits on every hour or minute change; it holds -1 before the first combination and
     * whenever either part is null.
     */
    private val _timeToBeReadyInMinutes: StateFlow<Int> =
        combine(hour, minute) { hour, minute ->
            toMinutes(hour, minute)
        }.toStateFlow(-1)

    /**
     * The departure time as the clock shows it.
     */
    override val messageFlow: StateFlow<String?> =
        _timeToBeReadyInMinutes.map<Int, String?> { minutes ->
            timeFormatter.formatMinutesOfDay(minutes, is24HourFormat)
        }.toStateFlow("")

    /**
     * Passes chargeLimit through unchanged; its initial 20 matches defaultChargeLimit.
     */
    override val chargeLimitFlow: StateFlow<Int?> =
        chargeLimit.mapLatest {
            it
        }.toStateFlow(20)

    /**
     * A limit of 20 is shown as "20%".
     */
    val minimumSocInPercentText: StateFlow<String> =
        chargeLimitFlow.mapLatest {
            "$it%"
        }.toStateFlow("")

    private val isSaving = MutableStateFlow<Boolean?>(false)
    private val scheduleState = MutableStateFlow<Coordinates?>(null)
    private val searchTermsText = MutableStateFlow<String?>("")

    // True while the search terms contain more than whitespace
    override val inProgressFlow: StateFlow<Boolean?> =
        searchTermsText.map<String?, Boolean?> { it.orEmpty().trim().isNotEmpty() }.toStateFlow(false)

    // Saving needs coordinates: without them save() in the orchestrator stores nothing.
    override val canSaveFlow: StateFlow<Boolean?> =
        scheduleState.map<Coordinates?, Boolean?> { it != null }.toStateFlow(false)

    /**
     * Typed as a read-only StateFlow, so it stays at defaultLocation; setLocation writes
     * scheduleState instead.
     */
    private val location: StateFlow<Location?> = MutableStateFlow(defaultLocation)

    private val isEnabled = MutableStateFlow<Boolean?>(false)
    private val isSearching = MutableStateFlow<Boolean?>(false)
    private val isDirty = MutableStateFlow<Boolean?>(false)
    private val isDeletable = MutableStateFlow<Boolean?>(true)
    private val isActive = MutableStateFlow(true)
    private val locationId = MutableStateFlow<String?>("")

    val timeToBeReadyInMinutes: StateFlow<Int>
        get() = _timeToBeReadyInMinutes

    /**
     * Unparseable text falls back to the default time instead of failing.
     */
    fun setTimeToBeReady(value: String) = applyTimeText(value)

    /**
     * These getters hand out the mutable backing flows themselves, so a caller's write changes the
     * state this class reads.
     */
    override val minimumChargeFlow: MutableStateFlow<Int?>
        get() = chargeLimit
    override val departureTimeFlow: MutableStateFlow<Int?>
        get() = hour
    val minuteFlow: MutableStateFlow<Int?>
        get() = minute
    override val isSavingFlow: StateFlow<Boolean?>
        get() = isSaving
    override val isDeletableFlow: StateFlow<Boolean?>
        get() = isDeletable
    override val isEnabledFlow: MutableStateFlow<Boolean?>
        get() = isEnabled
    val isEditingFlow: MutableStateFlow<Boolean>
        get() = isEditing

    // The delete confirmation: shown and hidden through setHourlyContractEnabled.
    override val hourlyContractFlow: MutableStateFlow<Boolean?>
        get() = isDirty

    override val isSearchingFlow: StateFlow<Boolean?>
        get() = isSearching
    override val searchTermsFlow: StateFlow<String?>
        get() = searchTermsText
    override val scheduleFlow: StateFlow<Coordinates?>
        get() = scheduleState
    override val locationFlow: StateFlow<Location?>
        get() = location
    override val vinFlow: StateFlow<String?>
        get() = locationId

    fun setHour(value: Int) {
        departureTimeFlow.value = value
    }

    fun setMinute(value: Int) {
        minuteFlow.value = value
    }

    /**
     * Writes the hour before the minute, so collectors of the combined minutes flow may briefly
     * see the new hour paired with the old minute.
     */
    private fun applyTimeText(timeToBeReady: String) {
        val minutes = timeFormatter.parseTime(timeToBeReady) ?: defaultTimeInMinutes
        val timeOfDay = timeFormatter.splitMinutes(minutes)
        setHour(timeOfDay.first)
        setMinute(timeOfDay.second)
    }

    /**
     * Writes isSearching, which is read back through isSearchingFlow.
     */
    override fun setDeleting(inProgress: Boolean) {
        isSearching.value = inProgress
    }

    override fun setEnabled(value: Boolean) {
        isEnabledFlow.value = value
    }

    /**
     * Returns the charge limit, or 20 when the limit is null.
     */
    override val departureTime: Int
        get() = chargeLimit.value ?: defaultChargeLimit

    /**
     * Only a flag of exactly true gives SPOT_PRICE; false or null gives FIXED_PRICE.
     */
    override val contractType: ElectricityContractType
        get() = if (isEnabledFlow.value == true) {
            ElectricityContractType.SPOT_PRICE
        } else {
            ElectricityContractType.FIXED_PRICE
        }

    // Read from the hour and minute themselves: the derived minutes flow only holds a current
    // value while something collects it.
    override val searchTerms: String get() = timeFormatter.formatMinutes(toMinutes(hour.value, minute.value))
    /**
     * Returns the stored search text, or an empty string when it is null.
     */
    override val errorMessage: String get() = searchTermsText.value.orEmpty()
    override val schedule: Coordinates? get() = scheduleFlow.value
    /**
     * Returns locationId, or an empty string when it is null.
     */
    override val vin: String get() = locationId.value.orEmpty()

    override fun setMinimumCharge(value: Int) {
        chargeLimit.value = value
    }

    override fun setLoading(inProgress: Boolean) {
        isSaving.value = inProgress
    }

    /**
     * A null location clears the coordinates, which turns canSaveFlow false.
     */
    override fun setLocation(location: Location?) {
        scheduleState.value = if (location != null) {
            Coordinates(location.latitude, location.longitude)
        } else {
            null
        }
    }

    override fun setSearchTerms(text: String) {
        searchTermsText.value = text
    }

    /**
     * Marks the entry as not deletable first, then writes each field. The address goes through
     * setSearchTerms, so inProgressFlow turns true for any non-blank address. Latitude and
     * longitude are wrapped in a non-null Location before calling setLocation, so coordinates are
     * always set here and canSaveFlow becomes true.
     */
    override fun applyDefaults(
        data: TormeVikSettingsDefaultData
    ) {
        isDeletable.value = false
        isActive.value = data.activated
        locationId.value = data.locationId
        setTimeToBeReady(data.timeToBeReady)
        setMinimumCharge(data.minimumSoCInPercent)
        setSearchTerms(data.address)
        setLocation(
            Location("").apply {
                latitude = data.latitude
                longitude = data.longitude
            }
        )
        setEnabled(data.hasHourlyElectricityContractType)
    }

    /**
     * Reads isActive, which applyDefaults sets from data.activated.
     */
    override val isHourlyContractEnabled: Boolean
        get() = isActive.value

    /**
     * Only sets isDeletable back to true; applyDefaults is what sets it false.
     */
    override fun save() {
        isDeletable.value = true
    }

    override fun setHourlyContractEnabled(value: Boolean) {
        isDirty.value = value
    }

    /**
     * Returns -1 when either part is null; messageFlow passes that -1 to formatMinutesOfDay as is.
     */
    private fun toMinutes(hour: Int?, minute: Int?): Int {
        if (hour != null && minute != null) {
            return timeFormatter.toMinutes(hour, minute)
        }
        return -1
    }


    companion object {

        /**
         * Lives in the companion object, so every instance starts its location flow from these
         * same fixed coordinates.
         */
        private val defaultLocation = Location("").apply {
            latitude = 54.526
            longitude = 15.2551
        }
    }
}
