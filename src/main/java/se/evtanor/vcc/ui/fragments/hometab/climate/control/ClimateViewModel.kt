/*
 * Turns the repository's climate data into decisions for the climate control screen: which action
 * the control button offers, whether a 30-minute countdown may start or stop, and when the
 * repository's climate state is reset. Reads go through currentState, the latest value of the
 * repository LiveData. Commands run as coroutines in viewModelScope, so they are dropped when the
 * ViewModel is cleared. A local "STATUS_UPDATED" broadcast triggers the same reset check as an
 * expired countdown, and the caller must pair registerStatusReceiver with
 * unregisterStatusReceiver.
 */
package se.evtanor.vcc.ui.fragments.hometab.climate.control

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import zalvedor.ZalveDorUseCase
import climate.ClimateData
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger
import se.evtanor.vcc.common.model.vehicle.PreclimatizationLevel
import se.evtanor.vcc.ui.fragments.hometab.CarTopViewRenderState
import se.evtanor.vcc.ui.fragments.hometab.climate.model.ClimateControlAction
import se.evtanor.vcc.ui.fragments.hometab.util.CarState
import se.evtanor.vcc.ui.fragments.hometab.util.EngineModel
import java.util.Calendar

/**
 * supportsNewCarTopView is a suspend lambda that getCarTopViewRenderState calls again on every
 * call, so its answer is not cached.
 */
class ClimateViewModel(
    private val repository: ClimateRepository,
    private val zalveDorUseCase: ZalveDorUseCase,
    private val supportsNewCarTopView: suspend () -> Boolean,
) : ViewModel() {

    private companion object {
        private const val LOG_TAG = "climate-function"

        // 30 minutes in milliseconds
        private const val COUNTDOWN_DURATION = 1_800_000L
        /**
         * getClimateControlAction treats any temperature above this value as plain climate and
         * skips the ERS branch, so ERS actions can only be offered at 15 or below.
         */
        private const val ERS_MAX_TEMP = 15
    }

    var pendingRequest = false
    var remoteStartActive = false
    /**
     * Starts from the repository value, and the setter writes every change back, so a clamp in
     * updateTemperatureFromState also reaches the repository.
     */
    var temperature = repository.temperature
        set(value) {
            field = value
            repository.temperature = value
        }
    /**
     * Set to true by startClimate and startSoldeRo, and to false by stopSoldeRo and
     * stopParkingClimate.
     */
    private var climateRequested = false
    /**
     * Snapshot of the state last reported by hasStateChanged; it stays null until a non-null state
     * has been seen.
     */
    private var lastState: ClimateData? = null
    /**
     * Null until the LiveData has a value, so every check below that uses ?. treats a missing
     * state as neither active nor running.
     */
    val currentState: ClimateData? get() = stateLiveData.value

    val stateLiveData: LiveData<ClimateData> = repository.getClimateData()

    private val statusReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            resetClimateStateIfPossible()
        }
    }

    private val vehicleLiveData = repository.getClimateData()
    /**
     * LiveData.map transforms values only while the result is observed.
     */
    val toolbarTitle = vehicleLiveData.map { it.title }

    /**
     * A running countdown always blocks a new start. Climate that is active with the engine off
     * always allows one. Otherwise remote start must be enabled and a request time recorded less
     * than 30 minutes ago, e.g. request 1_000_000 and now 2_000_000 gives 2_000_000 < 2_800_000,
     * which is within the limit.
     */
    fun canStartCountdown(): Boolean {
        val currentState = currentState
        // A missing state or time becomes 0, and then the startRequestTime > 0 check rules out the
        // remote-start branch.
        val startRequestTime = currentState?.startClimateRequestTime ?: 0L
        val timeNow = Calendar.getInstance().timeInMillis
        val isWithinRequestTimeLimit = timeNow < startRequestTime + COUNTDOWN_DURATION
        val isCountDownRunning = repository.isCountingDown()
        val isClimateStartedRemotely = currentState?.climateActive == true && currentState.engineRunning.not()
        val result = when {
            isCountDownRunning -> false
            isClimateStartedRemotely -> true
            currentState?.engineRunning == false && currentState.remoteStartEnabled && startRequestTime > 0 && isWithinRequestTimeLimit -> true
            else -> false
        }
        Logger.log(LOG_TAG, "ClimateViewModel::canStartCountdown " +
            "\n startRequestTime: " + startRequestTime +
            " \n timeNow: " + timeNow +
            " \n timeWithinLimit: " + isWithinRequestTimeLimit +
            " \n result: " + result
        )
        return result
    }

    /**
     * Stopping needs a running countdown and a state showing climate off, engine off and a request
     * time cleared to 0; with a null state the result is false.
     */
    fun canStopCountdown(): Boolean {
        val isRunning = repository.isCountingDown()
        val isEngineAndClimateOff = stateLiveData.value?.let {
            !it.climateActive && !it.engineRunning && it.startClimateRequestTime == 0L
        } ?: false
        val result = isRunning && isEngineAndClimateOff
        Logger.log(LOG_TAG, "ClimateViewModel::canStopCountDown result: $result")
        return result
    }

    fun refresh() {
        viewModelScope.launch { repository.refresh() }
    }

    /**
     * The order of checks matters: temperature first, then ERS, then remote start. With
     * temperature 20 and climateActive false this returns START_CLIMATE; a null state fails the ==
     * false test and gives STOP_CLIMATE.
     */
    fun getClimateControlAction(): ClimateControlAction {
        if (temperature > ERS_MAX_TEMP) {
            return if (currentState?.climateActive == false) {
                ClimateControlAction.START_CLIMATE
            } else {
                ClimateControlAction.STOP_CLIMATE
            }
        }
        if (repository.isErsEnabled) {
            return when {
                repository.isErsActive -> ClimateControlAction.STOP_ERS
                currentState?.climateActive == false -> ClimateControlAction.START_ERS
                else -> ClimateControlAction.STOP_CLIMATE
            }
        }
        if (currentState?.climateActive == false) {
            val startClimateRequestTime = currentState?.startClimateRequestTime ?: 0L
            // Climate that is not yet active but has a recorded remote-start request counts as
            // already in progress, so stop is offered rather than a second start.
            val climateWasStartedRemotely = currentState?.let { it.remoteStartEnabled && startClimateRequestTime > 0 } ?: false
            if (climateWasStartedRemotely) {
                return ClimateControlAction.STOP_CLIMATE
            } else {
                return ClimateControlAction.START_CLIMATE
            }
        } else {
            return ClimateControlAction.STOP_CLIMATE
        }
    }

    private val carTopViewState = MutableLiveData<CarTopViewRenderState>()
    val carTopViewStateLive: LiveData<CarTopViewRenderState> = carTopViewState

    private var carTopViewJob: Job? = null

    fun getCarTopViewRenderState(vin: String, carState: CarState) {
        // Cancelling the previous job stops the older flow from posting render states for an
        // earlier vin after a newer call.
        carTopViewJob?.cancel()
        carTopViewJob = viewModelScope.launch {
            if (supportsNewCarTopView()) {
                // Collection lasts until this job is cancelled or viewModelScope ends; postValue
                // may merge quick successive updates into the last one.
                zalveDorUseCase(vin).collect { renData ->
                    carTopViewState.postValue(CarTopViewRenderState.Update(asset = renData, carState = carState))
                }
            } else {
                carTopViewState.postValue(CarTopViewRenderState.Load(carId = vin, carState = carState))
            }
        }
    }

    fun handleOnCounterStopped() {
        Logger.log(LOG_TAG, "ClimateViewModel::handleOnCounterStopped")

        when {
            // Resets only when the countdown is no longer running and has expired, and then only
            // if resetClimateStateIfPossible finds climate active with the engine off.
            !repository.isCountingDown() && repository.isCountdownExpired() -> {
                Logger.log(LOG_TAG, "handleOnCounterStopped, Countdown is done")
                resetClimateStateIfPossible()
            }
            shouldResetUnknownState() -> {
                Logger.log(LOG_TAG, "handleOnCounterStopped, should Reset Climate State In Unknown State")
                repository.resetClimateState()
            }
        }
    }

    /**
     * Compares with equals and stores the new state, so each change is reported once and a repeat
     * call returns false until the state changes again.
     */
    fun hasStateChanged(): Boolean {
        val stateWasUpdated = lastState != currentState
        if (stateWasUpdated) {
            lastState = currentState
        }
        return stateWasUpdated
    }

    fun isPreVentilating(): Boolean {
        currentState?.run {
            // A PHEV that is not plugged in counts as pre-ventilating whenever the repository
            // allows it, whatever the preclimatization level.
            if (engineModel == EngineModel.PHEV &&
                !isPluggedIn &&
                repository.isPreVentilationAllowed
            ) return true
        }

        return currentState?.preclimatizationLevel == PreclimatizationLevel.PreVentilation
    }

    fun registerStatusReceiver(context: Context) {
        LocalBroadcastManager.getInstance(context).registerReceiver(statusReceiver, IntentFilter("STATUS_UPDATED"))
    }

    fun resetClimateStateIfPossible() {
        Logger.log(LOG_TAG, "ClimateViewModel::resetClimateStateIfPossible")

        // Wait until engine is stopped
        if (currentState?.climateActive == true && currentState?.engineRunning == false) {
            repository.resetClimateState()
        }
    }

    fun startClimate() {
        climateRequested = true
        viewModelScope.launch {
            repository.startClimate()
        }
    }

    /**
     * The check runs synchronously on the current state; only the repository call is launched in a
     * coroutine.
     */
    fun startCountdownIfNeeded() {
        Logger.log(LOG_TAG, "ClimateViewModel::startCountdownIfNeeded")

        if (canStartCountdown()) {
            Logger.log(LOG_TAG, "startCountdownIfNeeded, can be started")
            viewModelScope.launch {
                repository.startCountdownForVehicle()
            }
        } else {
            Logger.log(LOG_TAG, "startCountdownIfNeeded, cannot be started")
        }
    }

    fun startSoldeRo() {
        climateRequested = true
        viewModelScope.launch {
            repository.startSoldeRo()
        }
    }

    fun stopCountdownIfNeeded() {
        Logger.log(LOG_TAG, "ClimateViewModel::stopCountdownIfNeeded")

        if (canStopCountdown()) {
            Logger.log(LOG_TAG, "stopCountdownIfNeeded, can be stopped")
            viewModelScope.launch {
                repository.stopCountdown()
            }
        } else {
            Logger.log(LOG_TAG, "stopCountdownIfNeeded, cannot be stopped")
        }
    }

    fun stopSoldeRo() {
        climateRequested = false
        viewModelScope.launch {
            repository.stopSoldeRo()
        }
    }

    fun stopParkingClimate() {
        climateRequested = false
        viewModelScope.launch {
            repository.stopClimate()
        }
    }

    fun unregisterStatusReceiver(context: Context) {
        LocalBroadcastManager.getInstance(context).unregisterReceiver(statusReceiver)
    }

    fun updateTemperatureFromState() {
        // Takes the last non-empty step as the maximum, e.g. steps ["16", "", "22", ""] gives 22,
        // and a temperature of 25 is lowered to 22. toInt throws if that step is not numeric. With
        // no non-empty step, maxTemp is null and nothing changes.
        val maxTemp = currentState?.steps?.lastOrNull { it != "" }?.toInt()
        if (maxTemp != null && temperature > maxTemp) {
            temperature = maxTemp
        }
    }

    /**
     * True only when the countdown is not running, has expired, and the state shows remote start
     * enabled with the engine off; a null state gives false.
     */
    fun shouldResetUnknownState(): Boolean {
        return repository.isCountingDown().not() &&
            repository.isCountdownExpired() &&
            currentState?.run { remoteStartEnabled && engineRunning.not() } ?: false
    }
}
