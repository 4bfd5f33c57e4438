/*
 * Exposes the repository's security state to the home-tab UI and turns it into yes/no checks,
 * dialog items and one-shot lock-transition signals. securityState is obtained once at
 * construction, and every query reads its current value, so before the first emission each
 * capability check is false. Lock and unlock run on the IO dispatcher in viewModelScope and are
 * not awaited. The car top view collects the ZalveDor use case flow into its own LiveData, one
 * collection at a time.
 */
package se.evtanor.vcc.ui.fragments.hometab.security

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import zalvedor.ZalveDorUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.ui.fragments.hometab.dialog.list.ListDialogItem
import se.evtanor.vcc.ui.fragments.hometab.util.LockStatus
import se.evtanor.vcc.vehicle.datastorage.TemState
import se.evtanor.vcc.vehicle.parameters.AlarmSetType
import se.evtanor.vcc.vehicle.parameters.UnlockType
import se.evtanor.vcc.ui.fragments.hometab.CarTopViewRenderState
import se.evtanor.vcc.ui.fragments.hometab.util.CarState

class SecurityViewModel(
    private val settings: Settings,
    private val repository: SecurityRepository,
    private val zalveDorUseCase: ZalveDorUseCase
) : ViewModel() {

    private val carTopViewState = MutableLiveData<CarTopViewRenderState>()
    val securityState = repository.getSecurityState()

    /**
     * These are the trackers for the two consume methods. Each starts UNKNOWN and is overwritten
     * only by a non-null lockStatus from the current SecurityData.
     */
    private var lockStatus = LockStatus.UNKNOWN
    private var previousLockStatus = LockStatus.UNKNOWN

    private var carTopViewJob: Job? = null

    fun getCarTopViewState(): LiveData<CarTopViewRenderState> = carTopViewState

    fun getCarTopViewRenderState(vin: String, carState: CarState) {
        // carState is captured per call and attached to every asset the flow emits until the next
        // call, so cancelling keeps an older collection from overwriting the state with another
        // vin or carState.
        carTopViewJob?.cancel()
        carTopViewJob = viewModelScope.launch {
            // Each call starts another collection and cancels the previous one.
            zalveDorUseCase.invoke(vin).collect { renderState ->
                carTopViewState.value = CarTopViewRenderState.Update(asset = renderState, carState = carState)
            }
        }
    }

    fun getSecurityData(): SecurityData? = securityState.value

    fun isVehicleLocked() = getSecurityData()?.isLocked == true

    fun canLockWithReducedGuard() = getSecurityData()?.canLockWithReducedGuard == true

    fun canLock() = getSecurityData()?.canLock == true

    fun canUnlock() = getSecurityData()?.canUnlock == true

    fun canUnlockTrunk() = getSecurityData()?.canUnlockTrunk == true

    /**
     * True in three cases: temState is NONE, the vehicle is not Vocmo and the data allows
     * preconditioning, or the device is offline. With no data yet, only the offline check can make
     * it true.
     */
    fun isPreconditioningAllowed() = getSecurityData()?.temState == TemState.NONE || (!repository.isVocmoVehicle && getSecurityData()?.isPreconditioningAllowed == true) || repository.isOffline

    fun isVocmoVehicle() = repository.isVocmoVehicle

    /**
     * Public method to trigger locking with optional AlarmSetType.
     * Delegates the lock call to the SecurityRepository.
     */
    fun lock(alarmSetType: AlarmSetType = AlarmSetType.UNSPECIFIED) {
        // The job is cancelled together with the ViewModel, and no result or error is reported
        // back to the caller.
        viewModelScope.launch(Dispatchers.IO) {
            repository.lock(alarmSetType)
        }
    }

    /**
     * Reads a stored boolean flag, giving false when it was never set.
     */
    fun isUnlockWithVolvoIdEnabled(): Boolean = settings.getBoolean("unlock_with_volvo_id", false)

    /**
     * Returns true once when an unlocked->locked state transition has occurred.
     */
    fun consumeUnlockTransition(): Boolean {
        // Example: with previousLockStatus UNLOCKED and the current data locked, this gives true.
        // previousLockStatus then takes the current lockStatus, e.g. LOCKED, so the next call
        // returns false. With no data it returns false and keeps the tracker.
        val didTransition = getSecurityData()?.isLocked == true && previousLockStatus == LockStatus.UNLOCKED
        // update for next check
        getSecurityData()?.lockStatus?.let { previousLockStatus = it }
        return didTransition
    }

    /**
     * Returns true once when a locked->unlocked state transition has occurred.
     */
    fun consumeLockTransition(): Boolean {
        // Uses its own tracker, lockStatus, so calling one consume method does not reset the
        // other. isLocked is checked while the tracker is updated from lockStatus, which are two
        // separate SecurityData fields.
        val didTransition = getSecurityData()?.isLocked == false && lockStatus == LockStatus.LOCKED
        // update for next check
        getSecurityData()?.lockStatus?.let { lockStatus = it }
        return didTransition
    }

    fun refreshInteriorLights() = repository.refreshInteriorLightsState()

    fun refreshPostLockState() = repository.refreshPostLockState()

    fun refreshPostLockStateIfNeeded() {
        // Refreshes only when the repository reports a cached Vocmo vehicle, whereas
        // refreshPostLockState refreshes unconditionally.
        if (repository.isVocmoVehicleCached) {
            repository.refreshPostLockState()
        }
    }

    fun unlock(unlockType: UnlockType) {
        // The unlock type is passed through unchanged; how it is used is up to the repository.
        viewModelScope.launch(Dispatchers.IO) {
            repository.unlock(unlockType)
        }
    }

    fun getDialogItems(): List<ListDialogItem> =
        ArrayList<ListDialogItem>().apply {
            // Items are added in display order. With no security data the unlocked branch runs
            // and, with every check false, the list is empty.
            if (isVehicleLocked()) {
                if (canLockWithReducedGuard()) {
                    add(ListDialogItem.LOCK_WITH_REDUCED_GUARD)
                }
                if (canUnlockTrunk()) {
                    add(ListDialogItem.UNLOCK_TRUNK)
                }
                if (canLock()) {
                    add(ListDialogItem.LOCK)
                }
            } else {
                if (canUnlock()) {
                    add(ListDialogItem.UNLOCK)
                }
                if (canLockWithReducedGuard()) {
                    add(ListDialogItem.LOCK_WITH_REDUCED_GUARD)
                }
            }
        }
}
