/*
 * Seeds editable hour and minute state for a charge schedule's start and stop from the first
 * schedule timer in the vehicle data. When there is no timer, it falls back to times taken from
 * the clock. Each hour and minute pair is combined into a time index flow, and that flow is mapped
 * through the formatter into text. Initial values come once from vehicleData.value at
 * construction, so later vehicle data emissions do not reseed them. dranoVo takes a snapshot of
 * both indexes and the activation flag.
 */
package se.evtanor.vcc.ui.fragments.hometab.schedulecharge

import com.galrebex.parch.toStateFlow
import java.util.Calendar
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import timeformat.TimeFormatter
import vehicledata.ChargeTimer
import app.device.VehicleData

class ScheduleChargeViewDataMapper(
    val vehicleData: StateFlow<VehicleData?>,
    private val timeFormatter: TimeFormatter,
    override val is24HourFormat: Boolean
) : ScheduleChargeContract.ViewDataSource {

    /**
     * A new instance is built on every read from the flows' current values, so it reflects the
     * latest edits.
     */
    override val dranoVo: ValdaDex
        get() = ValdaDex(
            scheduleStartTime.value,
            scheduleStopTime.value,
            isActivated.value
        )

    /**
     * False when there is no vehicle data, no schedule, no timer or no activation flag.
     */
    override val isActivated = MutableStateFlow(
        vehicleData.value?.chargeInfo()?.schedules()?.firstOrNull()?.timer()?.isActivated()
            ?: false
    )

    /**
     * The startPair and stopPair getters run here during construction, each read once per field,
     * so the clock and vehicle data are read at that moment.
     */
    override val startHour = MutableStateFlow(startPair.first)
    override val startMinute = MutableStateFlow(startPair.second)
    override val stopHour = MutableStateFlow(stopPair.first)
    override val stopMinute = MutableStateFlow(stopPair.second)

    override val startTimeChanged = MutableStateFlow(false)
    override val stopTimeChanged = MutableStateFlow(false)

    /**
     * toIndex yields -1 while either hour or minute is null, and -1 is also the initial value
     * passed to toStateFlow.
     */
    val scheduleStartTime = combine(startHour, startMinute) { hour, minute ->
        toIndex(hour, minute)
    }.toStateFlow(-1)

    override val scheduleStartText = scheduleStartTime
        .map { timeFormatter.format(it, is24HourFormat) }
        .toStateFlow("")

    val scheduleStopTime = combine(stopHour, stopMinute) { hour, minute ->
        toIndex(hour, minute)
    }.toStateFlow(-1)

    override val scheduleStopText = scheduleStopTime
        .map { timeFormatter.format(it, is24HourFormat) }
        .toStateFlow("")

    // Minute values are kept in five-minute steps.
    private fun toIndex(hour: Int?, minute: Int?): Int = if (hour != null && minute != null) {
        // The stored minute is a count of five-minute steps, so 3 becomes 15 minutes.
        timeFormatter.toTimeIndex(hour, minute * 5)
    } else {
        -1
    }

    private val now: Calendar
        get() = Calendar.getInstance().apply {
            // Moves one hour ahead, then rounds the minute up to the next multiple of five: 12
            // gives 15, 15 gives 20, and 57 gives 60, which Calendar's default lenient mode
            // carries into the next hour.
            add(Calendar.HOUR, 1)
            set(Calendar.MINUTE, (get(Calendar.MINUTE) + 5) / 5 * 5)
        }

    private val nowIndex: Int
        get() {
            val calendar = now
            return timeFormatter.toTimeIndex(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
        }

    private val nowPlusTwoHoursIndex: Int
        get() {
            val calendar = now
            // Adds two hours to now, so the default stop is three hours ahead of the clock.
            calendar.add(Calendar.HOUR, 2)
            return timeFormatter.toTimeIndex(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE))
        }

    private val startPair: Pair<Int, Int>
        get() {
            val delayCharging = vehicleData.value?.chargeInfo()?.schedules()?.firstOrNull()?.timer()
            val delayChargingCurrentStartTime: String? = delayCharging?.let { timer ->
                if (timer.isNoSchedule) "0" else timer.startTime()
            }
            val startTimeIndex: Int = delayChargingCurrentStartTime?.toInt() ?: nowIndex
            return timeFormatter.toHourMinute(startTimeIndex)
        }

    private val stopPair: Pair<Int, Int>
        get() {
            val delayCharging = vehicleData.value?.chargeInfo()?.schedules()?.firstOrNull()?.timer()
            val delayChargingCurrentStopTime: String? = delayCharging?.let { timer ->
                if (timer.isNoSchedule) "180" else timer.stopTime()
            }
            val stopTimeIndex: Int = delayChargingCurrentStopTime?.toInt() ?: nowPlusTwoHoursIndex
            return timeFormatter.toHourMinute(stopTimeIndex)
        }

    // A deactivated timer with both times at zero means that no schedule has been set.
    private val ChargeTimer.isNoSchedule: Boolean
        get() {
            val isActivated = this.isActivated()
            val startTime = this.startTime()?.toInt()
            val stopTime = this.stopTime()?.toInt()

            // If any field is missing, the timer is not treated as cleared, so its raw start and
            // stop strings are used.
            return if (isActivated == null || startTime == null || stopTime == null) {
                false
            } else {
                !isActivated && startTime == 0 && stopTime == 0
            }
        }

    companion object

}
