/*
 * Holds the editable charge schedule for one charge location as state flows, and builds a
 * TspDranoVo from them for saving. Hour and five-minute-step picker flows are combined into minute
 * counts, which in turn feed the formatted start and stop texts. Selecting a location by ID looks
 * it up in the vehicle's accepted charge locations and loads its times, name and reminder flag
 * into those flows. toDranoVo reads the current values of every flow at call time.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.settings

import com.galrebex.parch.toStateFlow
import app.device.ZentaLio as ChargeLocation
import app.device.VehicleData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import app.time2.TimeConverter
import app.tsp.TspDranoVo
import se.evtanor.vcc.ui.fragments.hometab.chargelocations.settings.ScheduleChargeSettingsContract.ScheduleChargeSettingsViewModelContract

class ScheduleChargeSettingsViewDataMapper(
    private val vehicleData: StateFlow<VehicleData?>,
    private val timeFormatter: TimeConverter,
    override val is24HourFormat: Boolean
) : ScheduleChargeSettingsViewModelContract {
    /**
     * The selected location. Null means none is selected, which makes locationText empty and
     * hasEvteRel false.
     */
    private val evteRel = MutableStateFlow<ChargeLocation?>(null)

    /**
     * Seeds the picker flows by splitting the default minute counts (0 and 360) into an hour and a
     * step index.
     */
    private val startTime = timeFormatter.splitToHoursAndSteps(defaultStartMinutes())
    private val stopTime = timeFormatter.splitToHoursAndSteps(defaultStopMinutes())

    /**
     * evteRel is always null at this point, so the schedule always starts enabled until a
     * location ID is selected.
     */
    override val scheduleEnabled = MutableStateFlow(evteRel.value?.pluginReminderEnabled ?: true)

    override val startHour = MutableStateFlow(startTime.first)
    override val startMinute = MutableStateFlow(startTime.second)

    override val stopHour = MutableStateFlow(stopTime.first)
    override val stopMinute = MutableStateFlow(stopTime.second)

    override val startTimeSelected = MutableStateFlow(false)
    override val stopTimeSelected = MutableStateFlow(false)

    /**
     * Recomputed whenever either picker changes, and read both by startTimeText and by toDranoVo.
     */
    val startTimeMinutes = combine(startHour, startMinute) { hour, minute ->
        toMinutes(hour, minute)
    }.toStateFlow(-1)

    override val startTimeText = startTimeMinutes.map {
        timeFormatter.formatMinutesWithClock(it, is24HourFormat)
    }.toStateFlow("")

    val stopTimeMinutes = combine(stopHour, stopMinute) { hour, minute ->
        toMinutes(hour, minute)
    }.toStateFlow(-1)

    override val stopTimeText = stopTimeMinutes.map {
        timeFormatter.formatMinutesWithClock(it, is24HourFormat)
    }.toStateFlow("")

    override val isSaving = MutableStateFlow(false)
    override val isLoading = MutableStateFlow(false)

    override val locationText = evteRel.map {
        when {
            it == null -> ""
            // When the address is null or empty, this falls back to latitude and longitude. If
            // location is also null, string interpolation yields "null, null".
            !it.address.isNullOrEmpty() -> it.address
            else -> "${it.location?.latitude}, ${it.location?.longitude}"
        }
    }.toStateFlow("")

    private val _locationNameText = MutableStateFlow("")
    /**
     * Read-only view of the name. Writes go only through updateLocationName.
     */
    override val locationNameText = _locationNameText.toStateFlow("")

    override val isAllDay = MutableStateFlow(false)

    override val hasEvteRel = evteRel.map {
        it != null
    }.toStateFlow(false)

    /**
     * Starts true and is the value isSaveEnabled returns. selectEvteRel sets it to true, while
     * selectEvteRelId sets it to false.
     */
    override val showSaved = MutableStateFlow(true)

    override val showDeleteScheduleDialog = MutableStateFlow(false)

    override val isSaveEnabled: Boolean get() = showSaved.value

    override fun setAllDay(allDay: Boolean) {
        isAllDay.value = allDay
    }

    override fun selectEvteRel(evteRel: ChargeLocation?) {
        this.evteRel.value = evteRel
        showSaved.value = true
    }

    override fun setLocationName(name: String) {
        updateLocationName(name)
    }

    override fun setSaveInProgress(saving: Boolean) {
        isSaving.value = saving
    }

    override fun setDeleteInProgress(deleting: Boolean) {
        isLoading.value = deleting
    }

    /**
     * If vehicleData is null or no location matches the ID, evteRel becomes null and the also
     * block is skipped. The times, name and reminder flag then keep their previous values. On a
     * match, the also block loads those fields before the location is published.
     */
    override fun selectEvteRelId(evteRelID: String) {
        val evteRel = vehicleData.value?.charging?.acceptedChargeLocations
            ?.find { it.evteRel == evteRelID }
        this.evteRel.value = evteRel?.also {
            setStartTime(it.delayCharging.startTime)
            setStopTime(it.delayCharging.endTime)
            updateLocationName(it.name ?: "")
            setScheduleEnabled(it.pluginReminderEnabled)
        }
        // Unlike selectEvteRel, this leaves save disabled, because isSaveEnabled reads
        // showSaved.
        showSaved.value = false
    }

    /**
     * Location-derived fields become null or false when no location is selected, and the name is
     * trimmed. Both times come from the combined minute flows.
     */
    override fun toDranoVo() = TspDranoVo(
        evteRel = evteRel.value?.evteRel,
        startTime = timeFormatter.formatMinutes(startTimeMinutes.value),
        stopTime = timeFormatter.formatMinutes(stopTimeMinutes.value),
        name = locationNameText.value.trim(),
        address = evteRel.value?.address,
        city = evteRel.value?.city,
        plugInReminderEnabled = scheduleEnabled.value,
        vehicleAtLocation = evteRel.value?.vehicleAtLocation ?: false,
        timerEnabled = evteRel.value?.delayCharging?.isEnabled ?: false
    )

    // The minute pickers count in steps of five minutes.
    fun toMinutes(hour: Int?, minute: Int?) =
        if (hour == null || minute == null)
            -1
        else
            timeFormatter.toMinutes(hour, minute * 5)

    fun setStartHour(startHour: Int) {
        this.startHour.value = startHour
    }

    fun setStartMinute(startMinutes: Int) {
        this.startMinute.value = startMinutes
    }

    /**
     * A null time falls back to defaultStartMinutes. Otherwise the string is parsed to minutes,
     * then split into hour and step so that both pickers update together.
     */
    fun setStartTime(startTime: String?) {
        val splitedMinutes = timeFormatter.splitToHoursAndSteps(
                startTime?.let { timeFormatter.parseTime(it) } ?: defaultStartMinutes())
        setStartHour(splitedMinutes.first)
        setStartMinute(splitedMinutes.second)
    }

    fun setStopHour(stopHour: Int) {
        this.stopHour.value = stopHour
    }

    fun setStopMinute(stopMinute: Int) {
        this.stopMinute.value = stopMinute
    }

    /**
     * Same as setStartTime, but a null time falls back to defaultStopMinutes.
     */
    fun setStopTime(stopTime: String?) {
        val splitedMinutes = timeFormatter.splitToHoursAndSteps(
                stopTime?.let { timeFormatter.parseTime(it) } ?: defaultStopMinutes())
        setStopHour(splitedMinutes.first)
        setStopMinute(splitedMinutes.second)
    }

    override fun setScheduleEnabled(scheduleEnabled: Boolean) {
        this.scheduleEnabled.value = scheduleEnabled
    }

    override fun setDeleteScheduleDialogVisible(visible: Boolean) {
        showDeleteScheduleDialog.value = visible
    }

    /**
     * The only writer of _locationNameText, called by both setLocationName and selectEvteRelId.
     */
    fun updateLocationName(locationName: String) {
        this._locationNameText.value = locationName
    }

    /**
     * Parsed from string literals, yielding 0 here and 360 for the stop default.
     */
    fun defaultStartMinutes() = "0".toInt()

    fun defaultStopMinutes() = "360".toInt()

    companion object
}
