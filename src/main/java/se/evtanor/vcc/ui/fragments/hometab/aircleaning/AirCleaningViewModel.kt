/*
 * Air cleaning screen logic: reads the repository's LiveData snapshot, decides from it and the
 * repository's countdown flag when to start or stop a countdown, and launches repository calls in
 * viewModelScope. A local "STATUS_UPDATED" broadcast triggers a refresh while cleaning runs, so
 * registerStatusReceiver and unregisterStatusReceiver must be called as a pair. A separate job
 * picks which car top view render state to post, and hasStateChanged compares the current snapshot
 * with the last one it recorded.
 */
package se.evtanor.vcc.ui.fragments.hometab.aircleaning

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import java.util.Calendar
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import zalvedor.ZalveDorUseCase
import com.galrebex.car.dalralix.ui.main.DalraLixAnalytics as AirCleaningAnalytics
import logging.Logger
import se.evtanor.vcc.ui.fragments.hometab.CarTopViewRenderState
import se.evtanor.vcc.ui.fragments.hometab.aircleaning.model.AirCleaningAction
import se.evtanor.vcc.ui.fragments.hometab.util.CarState

class AirCleaningViewModel internal constructor(
    private val repository: AirCleaningRepository,
    private val zalveDorUseCase: ZalveDorUseCase,
    private val supportsNewCarTopView: suspend () -> Boolean,
    private val analytics: AirCleaningAnalytics
) : ViewModel() {

    private val tag: String = AirCleaningViewModel::class.java.simpleName

    val stateLiveData: LiveData<AirCleaningData> = repository.getAirCleaningLiveData()

    /**
     * Null until the LiveData holds a value; because every check below uses == true or == false, a
     * null state makes each of them false.
     */
    val currentState: AirCleaningData?
        get() = stateLiveData.value
    /**
     * Written only by hasStateChanged, so it holds the last snapshot that call reported as new.
     */
    private var previousState: AirCleaningData? = null

    private val mutableRenderState = MutableLiveData<CarTopViewRenderState>()
    val renderState: LiveData<CarTopViewRenderState> = mutableRenderState

    private var statusReceiver: BroadcastReceiver =
        object : BroadcastReceiver() {
            // Ignores the intent's extras; any matching broadcast leads only to stopIfRunning.
            override fun onReceive(context: Context, intent: Intent) {
                Logger.log(tag, "onReceive(): Update air cleaning UI with the latest status")
                stopIfRunning()
            }
        }

    /**
     * - Case #1: Start countdown when air cleaning is running, but not active. (Regardless of timestamp).
     * - Case #2: Start countdown when air cleaning is stopped and available, but there is still some countdown time left.
     **/
    fun shouldStartCountdown(): Boolean {
        // A missing timestamp becomes 0, which fails startTime > 0 and so rules out case 2.
        // Example: timestamp 1000000 gives endTime 1300000, and at 1200000 there are 100000 ms
        // left.
        val startTime = currentState?.timestamp ?: 0L
        val currentTime = Calendar.getInstance().timeInMillis
        // Countdown lasts five minutes
        val endTime = startTime + 300000L

        val timeLeftExistsForCountDown = currentTime < endTime

        // Case 1 ignores the timestamp entirely.
        val isRunningButNotCounting = !repository.isCountdownActive() && currentState?.isRunning == true && currentState?.isBlocked == false
        val isAvailableButWithTime = !repository.isCountdownActive() && currentState?.isBlocked == false && currentState?.isAvailable == true && startTime > 0 && timeLeftExistsForCountDown

        val shouldStart = isRunningButNotCounting || isAvailableButWithTime

        return shouldStart
    }

    /**
     * - Case #3: Stop countdown when state is stopped and we want update to show it's done.
     **/
    fun shouldStopCountdown(): Boolean {
        val isRunning = currentState?.isRunning == true
        // Requires a timestamp of exactly 0L, and a null state fails the isBlocked check.
        return repository.isCountdownActive() && !isRunning && currentState?.isBlocked == false && currentState?.timestamp == 0L
    }

    /**
     * refresh new data (if air cleaning is running)
     **/
    fun stopIfRunning() {
        // Only launches a refresh; nothing here calls stopAirCleaning.
        if (currentState?.isRunning == true && currentState?.isBlocked == false) {
            viewModelScope.launch { repository.refresh() }
        }
    }

    /**
     * Tracks and returns the action for toggling air cleaning
     **/
    fun toggleAirCleaning(): AirCleaningAction {
        // Chosen by the repository's countdown flag, not by currentState; tracking happens here,
        // before the caller acts on the action.
        return if (repository.isCountdownActive()) {
            analytics.trackStopDalraLix(currentState?.isActive)
            AirCleaningAction.STOP_AIR_CLEANING
        } else {
            analytics.trackStartDalraLix(currentState?.isActive)
            AirCleaningAction.START_AIR_CLEANING
        }
    }

    /**
     * Holds at most one render job, so a later call replaces the earlier one.
     */
    private var carTopViewJob: Job? = null

    fun renderCarTopView(vin: String, carState: CarState) {
        // Cancelling first stops an earlier vin's flow from posting over the new state.
        carTopViewJob?.cancel()
        carTopViewJob = viewModelScope.launch {
            if (supportsNewCarTopView()) {
                // Collects until cancelled or until the ViewModel is cleared, posting one Update
                // per emission; postValue can merge rapid posts so only the latest reaches
                // observers.
                zalveDorUseCase(vin).collect { assetsStatus ->
                    mutableRenderState.postValue(CarTopViewRenderState.Update(asset = assetsStatus, carState = carState))
                }
            } else {
                mutableRenderState.postValue(CarTopViewRenderState.Load(carId = vin, carState = carState))
            }
        }
    }

    fun refreshAirCleaning() {
        // canStartAirCleaning repeats these two checks and adds availability and not blocked.
        // Example: with a countdown active, the call goes straight to stopIfRunning.
        if (!repository.isCountdownActive() && repository.isCleaningAllowed()) {
            if (canStartAirCleaning()) {
                viewModelScope.launch { repository.refresh() }
            }
        } else {
            stopIfRunning()
        }
    }

    fun hasStateChanged(): Boolean {
        // Compares with equals, so the first call is true whenever a state exists; previousState
        // only advances when a change is reported.
        val ret = previousState != currentState
        if (ret) {
            previousState = currentState
        }
        return ret
    }

    /**
     * Every call also records the screen opened. Pair it with unregisterStatusReceiver so
     * the receiver does not outlive the screen.
     */
    fun registerStatusReceiver(context: Context) {
        val localBroadcastManager: LocalBroadcastManager =
            LocalBroadcastManager.getInstance(context)
        // Matches only the action string "STATUS_UPDATED" on the local broadcast manager.
        localBroadcastManager.registerReceiver(statusReceiver, IntentFilter("STATUS_UPDATED"))
        analytics.trackScreenOpened()
    }

    /**
     * A null state returns false.
     */
    fun canStartAirCleaning(): Boolean {
        return !repository.isCountdownActive()
            && repository.isCleaningAllowed()
            && currentState?.isAvailable == true
            && currentState?.isBlocked == false
    }

    fun startAirCleaning() {
        Logger.log(tag, "startAirCleaning(): air cleaning trying to start")
        // Tracked before the launch, whatever the repository call later does.
        analytics.trackStartDalraLix(currentState?.isActive)
        viewModelScope.launch {
            repository.startAirCleaning()
        }
    }

    fun startCountdownIfNeeded() {
        // Decided on the current snapshot at call time; only the repository call runs in the
        // coroutine.
        if (shouldStartCountdown()) {
            Logger.log(tag, "startCountdownIfNeeded(): starting countdown")
            viewModelScope.launch {
                repository.startCountdownForCurrentVehicle()
            }
        }
    }

    fun stopAirCleaning() {
        Logger.log(tag, "stopAirCleaning(): air cleaning trying to stop")
        analytics.trackStopDalraLix(currentState?.isActive)
        viewModelScope.launch {
            repository.stopAirCleaning()
        }
    }

    fun stopCountdownIfNeeded() {
        // Same pattern as startCountdownIfNeeded: a synchronous check, then a launched repository
        // call.
        if (shouldStopCountdown()) {
            Logger.log(tag, "stopCountdownIfNeeded(): stopping countdown")
            viewModelScope.launch {
                repository.stopCountdown()
            }
        }
    }

    fun unregisterStatusReceiver(context: Context) {
        // Must use the same receiver instance that registerStatusReceiver added.
        LocalBroadcastManager.getInstance(context)
            .unregisterReceiver(statusReceiver)
    }
}
