/*
 * Turns the delayed-charging window of a vehicle's first accepted charge location into picker and
 * text state for a schedule settings screen. Start and stop times are kept as hour and
 * five-minute-step flows, combined into minute slots (-1 when a part is missing) and formatted
 * with or without 24-hour clock. showAddSchedule builds a new schedule from the current slots,
 * while showEditSchedule first loads the stored times into the pickers. valdaDex reads the current
 * slots and the schedule's enabled flag each time it is accessed.
 */
package se.evtanor.vcc.ui.fragments.hometab.chargelocations.icup.settings

import com.galrebex.parch.toStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import se.evtanor.vcc.ui.fragments.hometab.chargelocations.helper.ValdaDex
import app.time2.TimeConverter
import app.device.ZentaLio
import app.device.DelayCharging
import app.device.VehicleData

class IcupScheduleChargeSettingsViewDataMapper(
    private val vehicleData: StateFlow<VehicleData?>,
    private val timeFormatter: TimeConverter,
    override val is24HourFormat: Boolean
) : ScheduleChargeSettingsViewContract.ViewDataPresentable {
    private val schedule = MutableStateFlow<ZentaLio?>(null)

    /**
     * Picker flows start from the default times, split into an hour part and a minute-step part.
     */
    private val startTimeParts = timeFormatter.splitToHoursAndSteps(defaultStartTime())
    private val stopTimeParts = timeFormatter.splitToHoursAndSteps(defaultStopTime())

    private val selectedStartHour = MutableStateFlow(startTimeParts.first)
    private val selectedStartMinute = MutableStateFlow(startTimeParts.second)

    private val stopHour = MutableStateFlow(stopTimeParts.first)
    private val stopMinute = MutableStateFlow(stopTimeParts.second)

    private val startEditing = MutableStateFlow(false)
    private val stopEditing = MutableStateFlow(false)
    private val creation = MutableStateFlow(false)
    private val scheduleEnabled = MutableStateFlow(false)

    /**
     * Recomputed whenever either part changes; -1 is the value before the first combination is
     * produced.
     */
    val startTimeSlot = startHour.combine(startMinute) { hi, mi ->
        toTimeSlot(hi, mi)
    }.toStateFlow(-1)

    override val startTimeText = startTimeSlot.map {
        timeFormatter.formatMinutesWithClock(it, is24HourFormat)
    }.toStateFlow("")

    val stopTimeSlot = stopHour.combine(stopMinute) { hi, mi ->
        toTimeSlot(hi, mi)
    }.toStateFlow(-1)

    override val endTimeText = stopTimeSlot.map {
        timeFormatter.formatMinutesWithClock(it, is24HourFormat)
    }.toStateFlow("")

    private val inProgress = MutableStateFlow(false)
    private val showDcText = MutableStateFlow(true)
    private val saveEnabled = MutableStateFlow(true)

    // The minute picker works in steps of five minutes
    private fun toTimeSlot(hour: Int?, minute: Int?): Int {
        return if (hour != null && minute != null) {
            timeFormatter.toMinutes(hour, minute * 5)
        } else {
            -1
        }
    }

    /**
     * A null string falls back to the default, and a non-numeric string makes toInt throw. Hour is
     * set before minute, so the combined slot can briefly hold the new hour with the old minute.
     */
    fun setStartTime(startTime: String?) {
        val time = startTime?.toInt() ?: defaultStartTime()
        val timeParts = timeFormatter.splitToHoursAndSteps(time)
        setStartHour(timeParts.first)
        setStartMinute(timeParts.second)
    }

    fun setStartHour(hour: Int) {
        startHour.value = hour
    }

    fun setStartMinute(minute: Int) {
        startMinute.value = minute
    }

    fun setStopTime(stopTime: String?) {
        val time = stopTime?.toInt() ?: defaultStopTime()
        val timeParts = timeFormatter.splitToHoursAndSteps(time)
        setStopHour(timeParts.first)
        setStopMinute(timeParts.second)
    }

    fun setStopHour(hour: Int) {
        endHour.value = hour
    }

    fun setStopMinute(minute: Int) {
        endMinute.value = minute
    }

    override val isScheduleEnabled: MutableStateFlow<Boolean>
        get() = scheduleEnabled

    override val isCreation: StateFlow<Boolean>
        get() = creation

    override fun showAddSchedule() {
        // Uses only the first accepted charge location, and the schedule becomes null if there is
        // none. The copy keeps isSupported but enables delayed charging with the current slot
        // times.
        schedule.value = vehicleData.value?.charging?.acceptedChargeLocations?.firstOrNull()?.let { location ->
            location.copy(
                delayCharging = DelayCharging(
                    isSupported = location.delayCharging.isSupported,
                    isEnabled = true,
                    startTime = timeFormatter.formatMinutes(startTimeSlot.value),
                    endTime = timeFormatter.formatMinutes(stopTimeSlot.value)
                )
            )
        }
        // A new schedule is unsaved, so it is marked as creation and Save is enabled right away.
        creation.value = true
        scheduleEnabled.value = true
        isSaveButtonEnabled.value = true
    }

    override fun showEditSchedule() {
        // Stored times are loaded into the pickers before the schedule is published. Without a
        // location the pickers keep their values, and enabled falls back to false.
        val evteRel = vehicleData.value?.charging?.acceptedChargeLocations?.firstOrNull()
        evteRel?.let { chl ->
            chl.delayCharging.let {
                setStartTime(it.startTime)
                setStopTime(it.endTime)
            }
        }
        schedule.value = evteRel
        creation.value = false
        scheduleEnabled.value = evteRel?.delayCharging?.isEnabled ?: false
        // In edit mode Save starts disabled.
        isSaveButtonEnabled.value = false
    }

    override val isInProgress: MutableStateFlow<Boolean>
        get() = inProgress

    override val isStartPickerVisible: MutableStateFlow<Boolean>
        get() = startEditing

    override val isStopPickerVisible: MutableStateFlow<Boolean>
        get() = stopEditing

    override val isSaveButtonEnabled: MutableStateFlow<Boolean>
        get() = saveEnabled

    override val isDcTextVisible: MutableStateFlow<Boolean>
        get() = showDcText

    /**
     * The enabled flag comes from the schedule's delayCharging, not from the isScheduleEnabled
     * flow, so toggling that flow does not change it.
     */
    override val valdaDex: ValdaDex
        get() {
            val startSlot = startTimeSlot.value
            val stopSlot = stopTimeSlot.value
            return ValdaDex(
                startSlot,
                stopSlot,
                schedule.value?.delayCharging?.isEnabled ?: false
            )
        }

    /**
     * Exposing the mutable flows lets the view write picker changes directly, which feed the slot
     * combines above.
     */
    override val startHour: MutableStateFlow<Int>
        get() = selectedStartHour

    override val startMinute: MutableStateFlow<Int>
        get() = selectedStartMinute

    override val endHour: MutableStateFlow<Int>
        get() = stopHour

    override val endMinute: MutableStateFlow<Int>
        get() = stopMinute

    override fun setInProgress(isInProgress: Boolean) {
        // Writes through the overridden property, which is backed by inProgress.
        this.isInProgress.value = isInProgress
    }

    override fun setDcTextVisible(visible: Boolean) {
        isDcTextVisible.value = visible
    }

    fun defaultStartTime(): Int {
        return "0".toInt()
    }

    fun defaultStopTime(): Int {
        return "360".toInt()
    }

    companion object
}
