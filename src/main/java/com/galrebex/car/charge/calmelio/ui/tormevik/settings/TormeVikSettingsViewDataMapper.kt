package com.galrebex.car.charge.calmelio.ui.tormevik.settings

import android.location.Location
import com.galrebex.car.charge.calmelio.domain.tormevik.entity.ElectricityContractType
import com.galrebex.parch.toStateFlow
import geo.Coordinates
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import time.format.TimeFormatter

class TormeVikSettingsViewDataMapper(
    private val timeFormatter: TimeFormatter,
    override val is24HourFormat: Boolean,
) : TormeVikSettingsContract.CombinedContract {

    /**
     * If parseTime rejects "08:00", the fallback is 8 × 60 = 480 minutes.
     */
    override val defaultTimeInMinutes: Int
        get() = timeFormatter.parseTime("08:00") ?: 480

    override val defaultChargeLimit: Int
        get() = 20

    /**
     * Computed once at construction, so hour and minute must stay declared after this line to read
     * it.
     */
    private val timeOfDay = timeFormatter.splitMinutes(defaultTimeInMinutes)

    private val hour = MutableStateFlow(timeOfDay.first)
    private val minute = MutableStateFlow(timeOfDay.second)

    private val chargeLimit = MutableStateFlow(defaultChargeLimit)
    private val isEditing = MutableStateFlow(false)

    /**
     * -1 stands for no time until the combined hour and minute first emit.
     */
    private val _timeToBeReadyInMinutes: StateFlow<Int> =
        toStateFlow(combine(hour, minute) { hour, minute ->
            toMinutes(hour, minute)
        }, -1)

    override val messageText: StateFlow<String> = toStateFlow(
        _timeToBeReadyInMinutes.map { minutes ->
            timeFormatter.formatMinutesOfDay(minutes, is24HourFormat)
        }, ""
    )

    /**
     * Mirrors chargeLimit, and the initial 20 equals defaultChargeLimit.
     */
    override val scheduleSoc: StateFlow<Int> =
        toStateFlow(chargeLimit.mapLatest {
            it
        }, 20)

    override val minimumSocInPercentText: StateFlow<String> =
        toStateFlow(scheduleSoc.mapLatest {
            "$it%"
        }, "")

    private val canSave = MutableStateFlow(false)
    private val schedule = MutableStateFlow<Coordinates?>(null)
    private val searchTerms = MutableStateFlow("")

    // True while the search terms contain more than whitespace
    override val isInProgress: StateFlow<Boolean> = toStateFlow(
        searchTerms.map { it.trim().isNotEmpty() },
        false
    )

    /**
     * Exposed read-only, and nothing in this class writes it, so it keeps defaultLocation.
     */
    private val location: StateFlow<Location> = MutableStateFlow(defaultLocation)

    private val isEnabled = MutableStateFlow(false)
    private val isSearching = MutableStateFlow(false)
    private val isDirty = MutableStateFlow(false)
    private val isDeletable = MutableStateFlow(true)
    private val isActive = MutableStateFlow(true)
    private val locationId = MutableStateFlow("")

    override val timeToBeReadyInMinutes: StateFlow<Int>
        get() = _timeToBeReadyInMinutes

    override fun setTimeToBeReady(value: String) = applyTimeText(value)

    override val chargeLimitFlow: MutableStateFlow<Int>
        get() = chargeLimit
    override val departureTimeFlow: MutableStateFlow<Int>
        get() = hour
    override val minuteFlow: MutableStateFlow<Int>
        get() = minute
    override val isSavingFlow: MutableStateFlow<Boolean>
        get() = canSave
    override val isDeletableFlow: MutableStateFlow<Boolean>
        get() = isDeletable
    override val isEnabledFlow: MutableStateFlow<Boolean>
        get() = isEnabled
    override val isEditingFlow: MutableStateFlow<Boolean>
        get() = isEditing
    override val isDirtyFlow: MutableStateFlow<Boolean>
        get() = isDirty

    override val isSearchingFlow: MutableStateFlow<Boolean>
        get() = isSearching
    override val searchTermsFlow: MutableStateFlow<String>
        get() = searchTerms
    override val scheduleFlow: MutableStateFlow<Coordinates?>
        get() = schedule
    override val locationFlow: StateFlow<Location>
        get() = location

    fun setHour(value: Int) {
        departureTimeFlow.value = value
    }

    fun setMinute(value: Int) {
        minuteFlow.value = value
    }

    /**
     * Text that parseTime cannot read falls back to defaultTimeInMinutes, so the hour and minute
     * are always overwritten and never left at stale values.
     */
    private fun applyTimeText(timeToBeReady: String) {
        val minutes = timeFormatter.parseTime(timeToBeReady) ?: defaultTimeInMinutes
        val timeOfDay = timeFormatter.splitMinutes(minutes)
        // Hour is written before minute, and each write makes the combined flow recompute, so
        // collectors may briefly see the new hour with the old minute.
        setHour(timeOfDay.first)
        setMinute(timeOfDay.second)
    }

    override fun setDeleting(inProgress: Boolean) {
        isSearchingFlow.value = inProgress
    }

    override fun setEnabled(value: Boolean) {
        isEnabledFlow.value = value
    }

    override fun getDepartureTime(): Int {
        return chargeLimitFlow.value
    }

    /**
     * Read from isEnabled on every call rather than stored.
     */
    override fun getContractType() = if (isEnabledFlow.value) {
        ElectricityContractType.SPOT_PRICE
    } else {
        ElectricityContractType.FIXED_PRICE
    }

    override fun getSearchTerms(): String = timeFormatter.formatMinutes(timeToBeReadyInMinutes.value)
    override fun getErrorMessage(): String = searchTermsFlow.value
    override fun getSchedule(): Coordinates? = scheduleFlow.value
    override fun getVin(): String = locationId.value

    override fun setMinimumCharge(value: Int) {
        chargeLimitFlow.value = value
    }

    override fun setLoading(inProgress: Boolean) {
        isSavingFlow.value = inProgress
    }

    override fun setLocation(location: Location?) {
        // Null clears the stored coordinates.
        scheduleFlow.value = if (location != null) {
            Coordinates(location.latitude, location.longitude)
        } else {
            null
        }
    }

    override fun setSearchTerms(text: String) {
        searchTermsFlow.value = text
    }

    override fun applyDefaults(
        data: TormeVikSettingsDefaultData
    ) {
        // Cleared here and set back to true only by save().
        isDeletableFlow.value = false
        isActive.value = data.isActivated
        locationId.value = data.locationId
        setTimeToBeReady(data.timeToBeReady)
        setMinimumCharge(data.minimumSoCInPercent)
        setSearchTerms(data.address)
        // setLocation reads only latitude and longitude, so no other Location fields matter.
        setLocation(
            Location("").apply {
                latitude = data.latitude
                longitude = data.longitude
            }
        )
        setEnabled(data.hasHourlyElectricityContractType)
    }

    override fun isHourlyContractEnabled(): Boolean {
        return isActive.value
    }

    override fun save() {
        isDeletableFlow.value = true
    }

    override fun setHourlyContractEnabled(value: Boolean) {
        isDirtyFlow.value = value
    }

    /**
     * Returns -1 when either part is null, the same value the flow starts with.
     */
    private fun toMinutes(hour: Int?, minute: Int?): Int {
        if (hour != null && minute != null) {
            return timeFormatter.toMinutes(hour, minute)
        }
        return -1
    }


    companion object {

        /**
         * One instance in the companion, shared by every mapper.
         */
        private val defaultLocation = Location("").apply {
            latitude = 54.526
            longitude = 15.2551
        }
    }
}
