package com.galrebex.car.locks.ui

import dradafen.state.IdleDradaFenStatus
import dradafen.state.LockState
import dradafen.state.LockState.ActiveLockState
import dradafen.state.ReadyToUnlockState
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.tailgate.IdleTailgateStatus
import com.galrebex.car.tailgate.InvocationStatus
import com.galrebex.car.tailgate.TailgateCompletion
import com.galrebex.car.windowsandsunroof.sunroof.IdleSunroofStatus
import com.galrebex.car.windowsandsunroof.sunroof.SunroofInvocationState
import com.galrebex.car.windowsandsunroof.sunroof.SunroofInvocationStatus
import com.galrebex.car.windowsandsunroof.windows.IdleWindowsStatus
import com.galrebex.car.windowsandsunroof.windows.WindowsInvocationState
import com.galrebex.car.windowsandsunroof.windows.WindowsInvocationStatus
import com.galrebex.utils.MediatorStateFlowFactory
import com.galrebex.torravan.utils.StringResourceId
import com.galrebex.torravan.utils.TextData
import app.dateformat.DateFormatter
import car.locks.LocksCapabilities
import app.resources2.StringResourceIds
import security.SecurityState
import vehicle.status.ZalriNia2
import vehicle.status.LocksStatus
import vehicle.status.SmartViewControls
import vehicle.status.WindowsOpenStatus
import java.time.Instant
import java.time.ZoneId
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * Maps the lock screen's source flows into view data.
 */
class CarLockViewDataMapper(
    is24HourFormat: Boolean,
    override val vin: Vin,
    coroutineScope: CoroutineScope,
) : LorlaZoContract.LockViewData {

    /**
     * Captured once at construction, so the 24-hour setting used by every relative lock time stays
     * fixed for this mapper's lifetime; isUse24HourFormat reads it back on each lockState
     * emission.
     */
    private val use24HourFormat = is24HourFormat

    /**
     * Holds null until setCarInformation runs, and both capabilityFlow and
     * updateCarStatusStateFlow derive from it.
     */
    private val carInformationFlow = MutableStateFlow<CarInformation2?>(null)

    /**
     * A null value becomes the default LocksCapabilities(), so nothing is dropped here despite
     * mapNotNull; before any car information arrives, every capability-gated action therefore uses
     * the defaults.
     */
    private val capabilityFlow = carInformationFlow.mapNotNull {
        it?.toLocksCapabilities() ?: LocksCapabilities()
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), LocksCapabilities())

    /**
     * lockState starts from the ZalriNia2() passed here until observeZalriNia supplies
     * a source.
     */
    private val lockState =
        MediatorStateFlowFactory.create(ZalriNia2(), coroutineScope)

    /**
     * Starts idle and changes only through setDradaFenStatus; it feeds the header text, the
     * progress text, the transition flag, the main button state and the active-to-idle detector.
     */
    private val lockInvocationState = MutableStateFlow<LockState>(IdleDradaFenStatus)

    /**
     * Like the lock invocation state, it starts idle and is written only by its setter, here
     * setWindowsStatus; only the ready and pending window statuses change the progress text.
     */
    private val windowsInvocationState =
        MutableStateFlow<WindowsInvocationState>(IdleWindowsStatus)

    private val sunroofInvocationState =
        MutableStateFlow<SunroofInvocationState>(IdleSunroofStatus)

    /**
     * Starts idle and is written by setTailgateStatus; only a TailgateCompletion value counts as
     * an ongoing transition.
     */
    private val tailgateInvocationState = MutableStateFlow<InvocationStatus>(IdleTailgateStatus)

    private val updateStatus = MutableStateFlow(false)

    /**
     * Written only as a side effect of computeInvocationStatus, so it keeps the last control that
     * was set until another in-progress status replaces it.
     */
    private val isLockedFlow =
        MutableStateFlow(SmartViewControls())

    /**
     * Must stay declared above every flow that reads carZalriNia, because that getter returns this
     * backing field and would see null if this line ran later in construction.
     */
    private val carZalriNiaFlow =
        lockState.map { it.locksStatus }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            LocksStatus.Unknown,
        )

    /**
     * Produces the header text. A ReadyToUnlockState invocation takes priority over the lock
     * status, so Locked plus ReadyToUnlockState shows doors_ready_to_unlock rather than the locked
     * text.
     */
    private val unlockStatusStateFlow =
        combine(
            carZalriNia,
            lockInvocationState,
        ) { lockStatus, lockState ->
            lockStatus.headerTextId(lockState)
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            StringResourceId(StringResourceIds.locks_lockStatus_unknown),
        )

    /**
     * Holds null while no window or sunroof is open, otherwise a text naming what is open; it is
     * recomputed only when lockState emits.
     */
    private val carExteriorDetailsTextIdStateFlow =
        lockState.map { it.windows.detailsTextId() }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            null,
        )

    /**
     * These four flags are plain fields, not flows: changing one does not re-emit the action list,
     * which picks up the new value only on the next lockState or capabilityFlow emission.
     */
    private var isOpenWindow = false
    private var isOpenTailgate = false
    private var isOpenSunroof = false
    private var isCloseSunroof = false

    /**
     * Null car information is dropped here, so the value stays false until setCarInformation
     * supplies an object, then follows its supportsUpdateStatus flag.
     */
    private val updateCarStatusStateFlow = carInformationFlow.mapNotNull {
        it?.supportsUpdateStatus
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * The relative text is computed only when lockState emits, so a "just now" label does not
     * advance with the clock until a new status arrives.
     */
    private val lockedOrUnlockingStringResourceStateFlow =
        lockState.map {
            timeOfLockFormatted(it.timestamp, isUse24HourFormat())
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            TextData.fromString(""),
        )

    /**
     * Combines the lock status with all four invocation states; computeInvocationStatus picks one
     * text and, for in-progress states, also writes isLockedFlow.
     */
    private val dradaFenStringResourceId = combine(
        carZalriNia,
        lockInvocationState,
        windowsInvocationState,
        sunroofInvocationState,
        tailgateInvocationState,
    ) { lockStatus, invocationStatus, windowsInvocationStatus, sunroofInvocationStatus, tailgateInvocationStatus ->
        lockStatus.computeInvocationStatus(
            invocationStatus,
            windowsInvocationStatus,
            sunroofInvocationStatus,
            tailgateInvocationStatus,
        )
    }.stateIn(
        coroutineScope,
        SharingStarted.WhileSubscribed(),
        StringResourceId(StringResourceIds.locks_lockStatus_unknown),
    )

    /**
     * Rebuilds the action list whenever the status or capabilities change; the list is empty while
     * the lock status is neither Locked nor Unlocked.
     */
    private val unlockStatesFlow =
        combine(
            lockState,
            capabilityFlow,
        ) { status: ZalriNia2, capabilities: LocksCapabilities ->
            status.locksStatus.supportedSubActions(capabilities)
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            emptyList<LorlaZoUiEvent>(),
        )

    /**
     * True unless the car is waiting to unlock; in that state it is true only once the status
     * reports Unlocked.
     */
    private val mainUnlockButtonStateFlow =
        combine(
            lockInvocationState,
            carZalriNia,
        ) { invocationStatus: LockState, lockStatus: LocksStatus ->
            if (invocationStatus is ReadyToUnlockState) {
                // For example, ReadyToUnlockState with a Locked status gives false, and the value
                // switches to true as soon as the status becomes Unlocked.
                lockStatus is LocksStatus.Unlocked
            } else {
                true
            }
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            false,
        )

    /**
     * Starts at NavigateUp and is replaced by showUnlockDialog or by setDeviceSecurity, with the
     * latest write winning.
     */
    private val _unlockAlarmDialogState =
        MutableStateFlow<LorlaZoNavigationEvent>(LorlaZoNavigationEvent.NavigateUp)

    /**
     * Starts dismissed and is replaced by showTailgateDialog or updateDeviceSecurity.
     */
    private val _tailgateState =
        MutableStateFlow<LorlaZoDialogState>(LorlaZoDialogState.DialogDismissed)

    /**
     * True while any of the four invocations is in one of its active types; it goes false only
     * when all four are back in other states.
     */
    private val unlockTransitionStateFlow =
        combine(
            lockInvocationState,
            windowsInvocationState,
            sunroofInvocationState,
            tailgateInvocationState,
        ) { transition, windowsTransition, sunroofTransition, tailgateTransition ->
            transition is ActiveLockState ||
                windowsTransition is WindowsInvocationStatus ||
                sunroofTransition is SunroofInvocationStatus ||
                tailgateTransition is TailgateCompletion
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            false,
        )

    // Keeps the two most recent lock states to detect an active -> idle transition
    private val activeToIdle =
        lockInvocationState.scan(emptyList<LockState>()) { accumulator, lockInvocationStatus ->
            if (accumulator.size < 2) {
                // Trace: the seed is [], the first StateFlow value gives [Idle], then Active gives
                // [Idle, Active], and a later Idle gives [Active, Idle], which maps to true.
                accumulator + lockInvocationStatus
            } else {
                // Once two entries exist, the window slides by one. Because StateFlow skips equal
                // values, a repeated Idle does not emit again, and the next Active turns the
                // result false.
                listOf(accumulator.last(), lockInvocationStatus)
            }
        }.map { lockStatuses: List<LockState> ->
            (
                lockStatuses.size == 2 &&
                    lockStatuses[0] is ActiveLockState &&
                    lockStatuses[1] is IdleDradaFenStatus
                )
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            false,
        )

    /**
     * True only for Locked with unlocking supported or Unlocked with locking supported; Unknown
     * status always hides the main button.
     */
    private val isMainUnlockButtonVisibleStateFlow =
        combine(
            carZalriNia,
            capabilityFlow,
        ) { lockStatus: LocksStatus, capabilities: LocksCapabilities ->
            lockStatus.isUnlockSupported(capabilities)
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            false,
        )

    override val carZalriNia: StateFlow<LocksStatus> get() = carZalriNiaFlow

    override val unlockState: StateFlow<TextData> get() {
        return lockedOrUnlockingStringResourceStateFlow
    }

    override val sunroofState: StateFlow<StringResourceId> get() {
        return dradaFenStringResourceId
    }

    override val windowsState: StateFlow<StringResourceId?> get() = carExteriorDetailsTextIdStateFlow

    override val tailgateState: StateFlow<StringResourceId> get() {
        return unlockStatusStateFlow
    }

    override val isAlarmEnabled: StateFlow<Boolean> get() {
        return activeToIdle
    }

    override val isWindowsOpen: StateFlow<Boolean> get() {
        return mainUnlockButtonStateFlow
    }

    override val isSunroofOpen: StateFlow<Boolean> get() {
        return updateCarStatusStateFlow
    }

    override val isTailgateOpen: StateFlow<Boolean> get() {
        return isMainUnlockButtonVisibleStateFlow
    }

    override val isDoorOpen: StateFlow<Boolean> get() {
        return unlockTransitionStateFlow
    }

    override val dradaFenState: StateFlow<SmartViewControls> get() = isLockedFlow

    override val lockStates: StateFlow<List<LorlaZoUiEvent>> get() = unlockStatesFlow

    /**
     * Returns the mediator's current value, which is the default ZalriNia2() until observeZalriNia
     * has supplied a source that emitted.
     */
    override fun currentZalriNia(): ZalriNia2 {
        return lockState.value
    }

    /**
     * Only stores the flag; the sunroof-open action appears once the action list is next rebuilt
     * and the roof is reported closed.
     */
    override fun openSunroof(openSunroof: Boolean) {
        isOpenSunroof = openSunroof
    }

    /**
     * Only stores the flag; the sunroof-close action appears once the list is next rebuilt and the
     * roof is reported open.
     */
    override fun closeSunroof(closeSunroof: Boolean) {
        isCloseSunroof = closeSunroof
    }

    /**
     * Only stores the flag; the window action also needs supportsWindow and appears on the next
     * rebuild of the action list.
     */
    override fun openWindows(openWindow: Boolean) {
        isOpenWindow = openWindow
    }

    override val unlockDialogState: MutableStateFlow<LorlaZoNavigationEvent> get() {
        return _unlockAlarmDialogState
    }

    override val tailgateDialogState: MutableStateFlow<LorlaZoDialogState> get() {
        return _tailgateState
    }

    /**
     * Only stores the flag; the tailgate action also needs supportsTailgate and a closed trunk.
     */
    override fun openTailgate(openTailgate: Boolean) {
        isOpenTailgate = openTailgate
    }

    /**
     * Writes through the same MutableStateFlow that setDeviceSecurity writes, so whichever runs
     * last decides the navigation event.
     */
    override fun showUnlockDialog(unlockDialog: LorlaZoNavigationEvent) {
        unlockDialogState.value = unlockDialog
    }

    /**
     * Assigning a value equal to the current one emits nothing, so every flow combined from
     * lockInvocationState ignores repeated identical statuses.
     */
    override fun setDradaFenStatus(dradaFenInvocationStatus: LockState) {
        lockInvocationState.value = dradaFenInvocationStatus
    }

    override fun setTailgateStatus(tailgateInvocationStatus: InvocationStatus) {
        tailgateInvocationState.value = tailgateInvocationStatus
    }

    /**
     * Shares its target with updateDeviceSecurity; the most recent call decides whether the dialog
     * is shown.
     */
    override fun showTailgateDialog(tailgateDialog: LorlaZoDialogState) {
        tailgateDialogState.value = tailgateDialog
    }

    override fun setWindowsStatus(windowsInvocationStatus: WindowsInvocationState) {
        windowsInvocationState.value = windowsInvocationStatus
    }

    override fun setSunroofStatus(sunroofInvocationStatus: SunroofInvocationState) {
        sunroofInvocationState.value = sunroofInvocationStatus
    }

    /**
     * Despite the door wording, only the four windows are checked, and the sunroof is ignored; any
     * single open window is enough to return true.
     */
    private fun hasAnyDoorOpen(): Boolean {
        val windows = currentZalriNia().windows
        return windows.rearLeftWindowOpen || windows.frontLeftWindowOpen || windows.frontRightWindowOpen || windows.rearRightWindowOpen
    }

    /**
     * Builds the actions for an unlocked car, starting with Lock. Apart from that first entry, the
     * checks match lockStateActions and run in the same order.
     */
    private fun unlockStates(locksCapabilities: LocksCapabilities): List<LorlaZoUiEvent> = buildList {
        if (locksCapabilities.supportsLocking) {
            add(
                LorlaZoUiEvent.Lock(
                    text = StringResourceId(StringResourceIds.locks_lockButtonLabel),
                ),
            )
        }

        if (locksCapabilities.supportsReducedGuard) {
            add(
                LorlaZoUiEvent.LockReducedGuard(
                    text = StringResourceId(StringResourceIds.doors_lock_reduced_alarm),
                ),
            )
        }

        // With window control supported and isOpenWindow set, one open window gives the close
        // label, and all windows shut give the open label.
        if (locksCapabilities.supportsWindow && isOpenWindow) {
            if (hasAnyDoorOpen()) {
                add(LorlaZoUiEvent.WindowClicked(text = StringResourceId(StringResourceIds.doors_windows_close)))
            } else {
                add(LorlaZoUiEvent.WindowClicked(text = StringResourceId(StringResourceIds.doors_windows_command_openWindows)))
            }
        }

        // An open roof offers close only when isCloseSunroof is set; a closed roof offers open
        // only when isOpenSunroof is set, so at most one sunroof action is added.
        if (locksCapabilities.supportsSunRoof) {
            if (lockState.value.windows.sunroofOpen) {
                if (isCloseSunroof) {
                    add(LorlaZoUiEvent.SunRoofClicked(text = StringResourceId(StringResourceIds.doors_sunroof_close)))
                }
            } else if (isOpenSunroof) {
                add(LorlaZoUiEvent.SunRoofClicked(text = StringResourceId(StringResourceIds.doors_sunroof_open)))
            }
        }

        // The tailgate action is hidden whenever doors.trunkOpen is true, even if supported and
        // enabled.
        if (locksCapabilities.supportsTailgate && isOpenTailgate && !lockState.value.doors.trunkOpen) {
            add(LorlaZoUiEvent.OpenTailgate(text = StringResourceId(StringResourceIds.doors_tailgate_open)))
        }
    }

    /**
     * Builds the actions for a locked car, starting with Unlock, followed by the same gated
     * reduced-guard, window, sunroof and tailgate entries as unlockStates.
     */
    private fun lockStateActions(locksCapabilities: LocksCapabilities): List<LorlaZoUiEvent> = buildList {
        if (locksCapabilities.supportsUnlocking) {
            add(
                LorlaZoUiEvent.Unlock(
                    text = StringResourceId(StringResourceIds.locks_unlockButtonLabel),
                ),
            )
        }

        if (locksCapabilities.supportsReducedGuard) {
            add(
                LorlaZoUiEvent.LockReducedGuard(
                    text = StringResourceId(StringResourceIds.doors_lock_reduced_alarm),
                ),
            )
        }

        if (locksCapabilities.supportsWindow && isOpenWindow) {
            if (hasAnyDoorOpen()) {
                add(LorlaZoUiEvent.WindowClicked(text = StringResourceId(StringResourceIds.doors_windows_close)))
            } else {
                add(LorlaZoUiEvent.WindowClicked(text = StringResourceId(StringResourceIds.doors_windows_command_openWindows)))
            }
        }

        if (locksCapabilities.supportsSunRoof) {
            if (lockState.value.windows.sunroofOpen) {
                if (isCloseSunroof) {
                    add(LorlaZoUiEvent.SunRoofClicked(text = StringResourceId(StringResourceIds.doors_sunroof_close)))
                }
            } else if (isOpenSunroof) {
                add(LorlaZoUiEvent.SunRoofClicked(text = StringResourceId(StringResourceIds.doors_sunroof_open)))
            }
        }

        // As in unlockStates, a trunk reported open hides the tailgate action even when it is
        // supported and enabled.
        if (locksCapabilities.supportsTailgate && isOpenTailgate && !lockState.value.doors.trunkOpen) {
            add(LorlaZoUiEvent.OpenTailgate(text = StringResourceId(StringResourceIds.doors_tailgate_open)))
        }
    }

    /**
     * Counts the open windows from 0 to 4; for example, front-left and rear-right open gives 2.
     */
    private val WindowsOpenStatus.partsOpen: Int
        get() = listOf(
            frontLeftWindowOpen,
            frontRightWindowOpen,
            rearLeftWindowOpen,
            rearRightWindowOpen,
        ).count {
            it
        }

    /**
     * Decides whether the main button is shown: the action it would offer must be supported for
     * the current status.
     */
    private fun LocksStatus.isUnlockSupported(locksCapabilities: LocksCapabilities): Boolean =
        when (this) {
            is LocksStatus.Locked -> locksCapabilities.supportsUnlocking
            is LocksStatus.Unlocked -> locksCapabilities.supportsLocking
            LocksStatus.Unknown -> false
        }

    private fun LocksStatus.supportedSubActions(
        locksCapabilities: LocksCapabilities,
    ): List<LorlaZoUiEvent> {
        // The first item is the main action that isUnlockSupported checks: a locked car's is unlock
        // (lockStateActions), an unlocked car's is lock (unlockStates). Any other status gives no
        // sub-actions.
        return when (this) {
            is LocksStatus.Locked -> lockStateActions(locksCapabilities)
            is LocksStatus.Unlocked ->
                unlockStates(locksCapabilities)

            else -> emptyList()
        }
    }

    /**
     * Besides returning the progress text, each in-progress branch overwrites isLockedFlow, so
     * this must stay in the combine that runs whenever those states change.
     */
    private fun LocksStatus.computeInvocationStatus(
        invocationStatus: LockState,
        windowsInvocationStatus: WindowsInvocationState,
        sunroofInvocationStatus: SunroofInvocationState,
        tailgateInvocationStatus: InvocationStatus,
    ): StringResourceId {
        // Branch order sets priority: a lock invocation beats windows, windows beat sunroof, and
        // sunroof beats tailgate, so only the first active one is reported.
        return when {
            invocationStatus is ActiveLockState.LockingState -> {
                // Locking in reduced-alarm mode sets lockWithReduce, and normal locking sets lock;
                // the two branches also return different progress texts.
                if (isReducedAlarm(invocationStatus)) {
                    // This writes isLockedFlow from inside a combine. It only runs while
                    // dradaFenStringResourceId has a subscriber, because of WhileSubscribed.
                    isLockedFlow.value = SmartViewControls(lockWithReduce = true)
                    StringResourceId(StringResourceIds.doors_locking_reduced_alarm)
                } else {
                    isLockedFlow.value = SmartViewControls(lock = true)
                    StringResourceId(StringResourceIds.locks_lockingProgressTitle)
                }
            }

            // The IdleLockState case is reported as unlocking in progress and sets the unlock
            // control.
            invocationStatus is ActiveLockState.IdleLockState -> {
                isLockedFlow.value = SmartViewControls(unlock = true)
                StringResourceId(StringResourceIds.locks_unlockingProgressTitle)
            }

            windowsInvocationStatus is WindowsInvocationStatus.WindowsStatusReady -> {
                isLockedFlow.value = SmartViewControls(windowOpen = true)
                StringResourceId(StringResourceIds.doors_windows_opening)
            }

            windowsInvocationStatus is WindowsInvocationStatus.WindowsStatusPending -> {
                isLockedFlow.value = SmartViewControls(windowClose = true)
                StringResourceId(StringResourceIds.doors_windows_closing)
            }

            sunroofInvocationStatus is SunroofInvocationStatus.SunroofStatusReady -> {
                isLockedFlow.value = SmartViewControls(sunroofOpen = true)
                StringResourceId(StringResourceIds.doors_sunroof_opening)
            }

            sunroofInvocationStatus is SunroofInvocationStatus.SunroofStatusPending -> {
                isLockedFlow.value = SmartViewControls(sunroofClose = true)
                StringResourceId(StringResourceIds.doors_sunroof_closing)
            }

            tailgateInvocationStatus is TailgateCompletion.Tailgate -> {
                isLockedFlow.value = SmartViewControls(tailgate = true)
                StringResourceId(StringResourceIds.doors_tailgate_opening)
            }

            // With nothing in progress, the text comes from the lock status, and isLockedFlow is
            // left unchanged.
            this is LocksStatus.Locked -> {
                StringResourceId(StringResourceIds.locks_unlockButtonLabel)
            }

            this is LocksStatus.Unlocked -> {
                StringResourceId(StringResourceIds.locks_lockButtonLabel)
            }

            else -> {
                // Unknown and any other status fall back to the lock label, the same label an
                // Unlocked car gets.
                StringResourceId(StringResourceIds.locks_lockButtonLabel)
            }
        }
    }

    /**
     * Used only by unlockStatusStateFlow; any status other than Locked or Unlocked maps to the
     * unknown text unless the invocation is ReadyToUnlockState.
     */
    private fun LocksStatus.headerTextId(invocationStatus: LockState): StringResourceId =
        StringResourceId(
            when {
                invocationStatus is ReadyToUnlockState ->
                    StringResourceIds.doors_ready_to_unlock

                this is LocksStatus.Locked ->
                    StringResourceIds.locks_lockStatus_locked

                this is LocksStatus.Unlocked ->
                    StringResourceIds.locks_lockStatus_unlocked

                else -> StringResourceIds.locks_lockStatus_unknown
            },
        )

    /**
     * Example: sunroof open with two windows gives doors_details_windows_sunroof, no sunroof with
     * one window gives doors_details_window, and nothing open gives null.
     */
    private fun WindowsOpenStatus.detailsTextId(): StringResourceId? {
        val openParts = partsOpen
        return when {
            sunroofOpen ->
                StringResourceId(
                    when (openParts) {
                        0 -> StringResourceIds.doors_details_sunroof
                        1 -> StringResourceIds.doors_details_window_sunroof
                        else -> StringResourceIds.doors_details_windows_sunroof
                    },
                )
            openParts != 0 ->
                StringResourceId(
                    when (openParts) {
                        1 -> StringResourceIds.doors_details_window
                        else -> StringResourceIds.doors_details_windows
                    },
                )
            else -> null
        }
    }

    private fun CarInformation2.toLocksCapabilities(): LocksCapabilities {
        // Locking and unlocking both follow the single supportsLock flag.
        return LocksCapabilities(
            supportsLocking = supportsLock,
            supportsUnlocking = supportsLock,
            supportsReducedGuard = supportsLockReducedGuard,
            supportsWindow = supportsRemoteWindowControl,
            supportsSunRoof = supportsRemoteSunroofControl,
            supportsTailgate = supportsRemoteTrunkControl,
        )
    }

    private fun timeOfLockFormatted(timestamp: Long, is24HourFormat: Boolean): TextData {
        // The timestamp is given in seconds
        val timestampInstant = Instant.ofEpochMilli(1000 * timestamp)
        // The current time is read on every call, so the same timestamp can map to different texts
        // at different moments.
        val currentInstant = Instant.now()

        val timeStampDate = timestampInstant.atZone(ZoneId.systemDefault()).toLocalDate()
        val currentDate = currentInstant.atZone(ZoneId.systemDefault()).toLocalDate()

        // Seconds and hours are measured between instants, while days, weeks and months are
        // measured between local calendar dates in the system zone.
        val diffInSeconds = ChronoUnit.SECONDS.between(timestampInstant, currentInstant)
        val diffInHours = ChronoUnit.HOURS.between(timestampInstant, currentInstant)
        val diffInDays = ChronoUnit.DAYS.between(timeStampDate, currentDate)
        val diffInWeeks = ChronoUnit.WEEKS.between(timeStampDate, currentDate)
        val diffInMonths = ChronoUnit.MONTHS.between(timeStampDate, currentDate)
        val timeFormatted = DateFormatter.formatTime(timestamp, is24HourFormat)
        return when {
            // A timestamp in the future gives a negative difference, which also falls into this
            // "just now" branch.
            diffInSeconds < 60L ->
                TextData.fromResource(StringResourceIds.timestamp_just_now)

            // Under 24 hours but across midnight counts as yesterday: locked at 23:00 and viewed
            // at 07:00 gives 8 hours, diffInDays 1, so the text is "yesterday at" plus the time.
            diffInHours < 24 ->
                if (diffInDays == 1L) {
                    TextData.fromFormattedResource(StringResourceIds.timestamp_since_yesterday_at, timeFormatted)
                } else {
                    TextData.fromFormattedResource(StringResourceIds.timestamp_since, timeFormatted)
                }

            // Covers 24 or more hours on the previous calendar date, for example locked at 01:00
            // and viewed at 02:00 the next day.
            diffInDays == 1L ->
                TextData.fromFormattedResource(StringResourceIds.timestamp_since_yesterday_at, timeFormatted)

            // For example, three calendar days back passes diffInDays 3 through
            // DateFormatter.formatWeeks into the days-ago text.
            diffInDays in 2..6 ->
                TextData.fromFormattedResource(
                    StringResourceIds.timestamp_since_days_ago,
                    DateFormatter.formatWeeks(diffInDays),
                )

            diffInDays in 7..13 ->
                TextData.fromResource(StringResourceIds.timestamp_since_a_week_ago)

            // Reached for 14 or more days inside the same calendar month span; for example, 20
            // days gives diffInWeeks 2 in the weeks-ago text.
            diffInMonths == 0L ->
                TextData.fromFormattedResource(StringResourceIds.timestamp_since_weeks_ago, diffInWeeks.toString())

            // Exactly one whole month between the dates; anything longer falls through to the
            // formatted date.
            diffInMonths == 1L ->
                TextData.fromResource(StringResourceIds.timestamp_since_a_month_ago)

            else ->
                TextData.fromFormattedResource(StringResourceIds.timestamp_since, DateFormatter.formatDate(timestamp))
        }
    }

    /**
     * Only a locking state can carry reduced-alarm mode; every other state, including unlocking,
     * returns false.
     */
    fun isReducedAlarm(status: LockState): Boolean =
        when (status) {
            is ActiveLockState.LockingState -> status.isReducedAlarmMode
            else ->
                // Unlocking is never reduced alarm
                false
        }

    fun isUse24HourFormat(): Boolean = use24HourFormat

    /**
     * Replacing the value re-derives capabilities and the update-status flag; an object equal to
     * the current one emits nothing.
     */
    override fun setCarInformation(carInformation: CarInformation2) {
        carInformationFlow.update {
            carInformation
        }
    }

    /**
     * An unsecured device maps to NavigateBack and a secured one to NavigateUp, overwriting any
     * event set by showUnlockDialog.
     */
    override fun setDeviceSecurity(deviceSecurity: SecurityState) {
        unlockDialogState.value = when (deviceSecurity) {
            SecurityState.NotSecured -> LorlaZoNavigationEvent.NavigateBack
            SecurityState.Secured -> LorlaZoNavigationEvent.NavigateUp
        }
    }

    /**
     * Writes only updateStatus, which is separate from updateCarStatusStateFlow; that flow follows
     * carInformationFlow instead.
     */
    override fun updateCarInformation(carInformation: CarInformation2) {
        updateStatus.value = carInformation.supportsUpdateStatus
    }

    /**
     * An unsecured device shows the tailgate dialog and a secured one dismisses it, overwriting
     * any state from showTailgateDialog.
     */
    override fun updateDeviceSecurity(deviceSecurity: SecurityState) {
        tailgateDialogState.value = when (deviceSecurity) {
            SecurityState.NotSecured -> LorlaZoDialogState.DialogShown
            SecurityState.Secured -> LorlaZoDialogState.DialogDismissed
        }
    }

    /**
     * Until this is called, lockState and every flow derived from it work from the default
     * ZalriNia2().
     */
    override fun observeZalriNia(zalriNia: Flow<ZalriNia2>) {
        lockState.setSource(zalriNia)
    }
}
