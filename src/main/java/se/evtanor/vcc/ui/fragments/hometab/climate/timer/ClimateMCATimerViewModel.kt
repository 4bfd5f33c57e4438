/*
 * Keeps the two MCA timer settings for a climate screen and sends edits to the vehicle. An edit
 * runs on an IO coroutine: it raises busy, stores the edited pair in timers before the vehicle
 * call, and rebuilds timers from vehicle state if the call fails.
 */
package se.evtanor.vcc.ui.fragments.hometab.climate.timer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import climate.repository.ClimateRepository
import se.evtanor.vcc.vehicle.Vehicle
import se.evtanor.vcc.vehicle.data.MCATimers
import se.evtanor.vcc.vehicle.data.TimerSetting
import se.evtanor.vcc.vehicle.datastorage.State

class ClimateMCATimerViewModel(
    private val vehicle: Vehicle?,
    climateTabRepository: ClimateRepository
) : ViewModel() {

    /**
     * editMCATimer sets this to the edited pair before the vehicle call completes.
     */
    var timers: MCATimers? = null
    var isSaving = false

    val busy = MutableLiveData(false)
    private val climateData = climateTabRepository.climateData
    val toolbarTitle: LiveData<String> = climateData.map { it.title }

    fun editMCATimer(timerId: Int, newTimer: TimerSetting) {
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this block runs on an IO thread.
            busy.postValue(true)
            timers = withTimer(timerId, newTimer)
            // Without a vehicle, the edited pair stays in timers and nothing is sent; busy is
            // cleared before returning.
            val currentVehicle = vehicle ?: run {
                busy.postValue(false)
                return@launch
            }

            // If the write fails, timers is replaced with currentTimers(), which is read again
            // from vehicle state.
            currentVehicle.setMCATimer(timerId, newTimer).onFailure {
                // If actual setting fails revert to previous
                timers = currentTimers()
            }
            busy.postValue(false)
        }
    }

    fun getTimerSetting(timerId: Int): TimerSetting? {
        return when {
            // Any id other than 1, such as 0 or 3, maps to timer2.
            timerId == 1 -> currentTimers().timer1
            else -> currentTimers().timer2
        }
    }

    fun defaultTimers() = MCATimers(
        TimerSetting(State.OFF, "07:00"),
        TimerSetting(State.OFF, "17:00")
    )

    fun currentTimers(): MCATimers {
        val timers = vehicle?.state?.solvezaTimers?.MCATimers
        // If either time is missing, both timers fall back to the defaults, so a half-set pair is
        // never returned.
        return if (timers.isUnset()) {
            defaultTimers()
        } else {
            timers!!
        }
    }

    fun withTimer(timerId: Int, newTimer: TimerSetting): MCATimers {
        return if (timerId == 1) {
            currentTimers().copy(timer1 = newTimer)
        } else {
            currentTimers().copy(timer2 = newTimer)
        }
    }

    /**
     * True for a null receiver, a null timer1, or a null time on either timer.
     */
    fun MCATimers?.isUnset(): Boolean {
        return this?.timer1?.time == null || this.timer2.time == null
    }
}
