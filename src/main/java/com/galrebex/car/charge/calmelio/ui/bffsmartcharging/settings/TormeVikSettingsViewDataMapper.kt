/*
 * Keeps the settings screen's editable state in MutableStateFlows and derives display text from
 * it. Setters write the flows directly, and saveSettings loads a whole TormeVikSettingsData into
 * them at once. Derived flows use stateIn with WhileSubscribed on the given scope, so they compute
 * only while collected and show their initial value until the first upstream emission.
 * isSaveLocationButtonEnabled compares the user's current location against the values last loaded
 * by saveSettings.
 */
package com.galrebex.car.charge.calmelio.ui.bffsmartcharging.settings

import kotlinx.coroutines.CoroutineScope
import time.format.TimeFormatter
import android.location.Location
import app.insights.Coordinates
import kotlinx.coroutines.flow.*

fun TormeVikSettingsContract.Defaults.createMapper(
    coroutineScope: CoroutineScope,
    timeFormatter: TimeFormatter,
    is24HourFormat: Boolean,
): TormeVikSettingsContract.SettingsPresenter =
    TormeVikSettingsViewDataMapper(
        coroutineScope = coroutineScope,
        timeFormatter = timeFormatter,
        is24HourFormat = is24HourFormat,
    )

/**
 * Mapper to turn business model into view data.
 */
internal class TormeVikSettingsViewDataMapper(
    coroutineScope: CoroutineScope,
    private val timeFormatter: TimeFormatter,
    private val is24HourFormat: Boolean,
) : TormeVikSettingsContract.SettingsPresenter {

    val uses24HourFormat
        get() = is24HourFormat

    private val departureTimeActivated = MutableStateFlow(false)
    private val departureTimeState = MutableStateFlow("")

    // Holds 20 until saveSettings or setMinimumSoc replaces it. mapLatest turns 35 into "35%", and
    // the text reads empty before any collector starts.
    private val minimumSocState = MutableStateFlow(20)
    override val minimumSocInPercentText: StateFlow<String> = minimumSocState.mapLatest {
        "$it%"
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), "")

    private val address = MutableStateFlow("")
    // The same mutable instance as address, so setAddress writes through this public property.
    override val addressFlow = address

    private val coordinatesFlow = MutableStateFlow<Coordinates?>(null)
    override fun coordinatesFlow(): MutableStateFlow<Coordinates?> = coordinatesFlow

    private val locationText = MutableStateFlow("")

    // Starts at defaultLocation and is only ever replaced by a non-null Location.
    private val location = MutableStateFlow(defaultLocation)
    override fun locationFlow(): StateFlow<Location?> = location

    override val locationTextFlow = locationText
    private val saving = MutableStateFlow(false)

    override val savingFlow = saving
    private val accountLinked = MutableStateFlow(false)

    override val accountLinkedFlow = accountLinked

    // The coordinates last loaded by saveSettings, read back through the coordinates property.
    private val selectedCoordinates = MutableStateFlow<Coordinates?>(null)
    override val coordinates: Coordinates?
        get() = selectedCoordinates.value

    // Minutes of the day, -1 when the departure time cannot be parsed
    private val departureTimeMinutes: StateFlow<Int> = departureTimeState.map {
        timeFormatter.parseTime(it) ?: -1
    }.stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        -1,
    )

    // True only when a current coordinate exists and either the typed text differs from the loaded
    // address or the current coordinates differ from the loaded ones. Right after saveSettings the
    // text matches the address. Typing a new name then makes this true, and setLocation(null)
    // makes it false whatever the text.
    override val isSaveLocationButtonEnabled: StateFlow<Boolean> =
        combine(
            locationText,
            address,
            coordinatesFlow,
            selectedCoordinates,
        ) { locationText, address, coF, selectedCoordinates ->
            (locationText != address || coF != selectedCoordinates) && coF != null
        }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    // Formats the parsed minutes with the 12- or 24-hour choice fixed at construction.
    override val departureTimeText: StateFlow<String> = departureTimeMinutes.map {
        timeFormatter.formatMinutesOfDay(it, is24HourFormat)
    }.stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        "",
    )

    fun setAccountIsLinked(isLinked: Boolean) {
        accountLinkedFlow.value = isLinked
    }

    override fun departureTimeActivatedFlow(): MutableStateFlow<Boolean> = departureTimeActivated

    override fun setLocationText(address: String) {
        locationTextFlow.value = address
    }
    override fun setDepartureTime(time: String) {
        departureTimeState.value = time
    }

    override fun setDepartureTimeActivated(isClickable: Boolean) {
        departureTimeActivatedFlow().value = isClickable
    }

    override fun setMinimumSoc(minimumSoc: Int) {
        minimumSocState.value = minimumSoc
    }

    // A null location clears coordinatesFlow but leaves location at its last value, so
    // locationFlow keeps showing the previous position.
    override fun setLocation(location: Location?) {
        coordinatesFlow().value = location?.let { Coordinates(it.latitude, it.longitude) }
        location?.let { this.location.value = it }
    }

    override val departureTime: String
        get() = departureTimeState.value

    override val minimumSoc: Int
        get() = minimumSocState.value

    // Empty until saveSettings sets it.
    override val locationId: String
        get() = locationIdState.value

    override fun setSaving(saving: Boolean) {
        savingFlow.value = saving
    }

    // Overwrites the location id, departure time, minimum SoC, address, linked flag and loaded
    // coordinates. It then feeds the same coordinates and address through setLocation and
    // setLocationText, so the saved and current values start from the same input.
    override fun saveSettings(settingsData: TormeVikSettingsData) {
        val data = settingsData
        locationIdState.value = data.locationId
        departureTimeState.value = data.departureTime.departureTime
        minimumSocState.value = data.minimumSoC
        setAddress(data.address)
        setAccountIsLinked(data.accountIsLinked)
        selectedCoordinates.value = data.coordinates

        // Built from the loaded coordinates so that setLocation updates both coordinatesFlow and
        // the location flow.
        val loc = Location("")
        loc.latitude = data.coordinates.latitude
        loc.longitude = data.coordinates.longitude
        setLocation(loc)
        setLocationText(data.address)
    }

    fun setAddress(address: String) {
        addressFlow.value = address
    }

    private val locationIdState = MutableStateFlow("")

    companion object {
        private val defaultLocation = Location("").apply {
            latitude = 54.526
            longitude = 15.2551
        }
    }
}
