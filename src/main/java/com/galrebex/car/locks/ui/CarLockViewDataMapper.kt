package com.galrebex.car.locks.ui

import dradafen.state.IdleDradaFenStatus
import dradafen.state.LockState
import dradafen.state.LockState.ActiveLockState
import dradafen.state.ReadyToUnlockState
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.tailgate.IdleTailgateStatus
import com.galrebex.car.tailgate.InvocationStatus2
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

    private val use24HourFormat = is24HourFormat

    private val carInformationFlow = MutableStateFlow<CarInformation2?>(null)

    /**
     * The elvis operator means null car information maps to default capabilities. So mapNotNull
     * never drops a value here, and the initial null yields LocksCapabilities().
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

    private val unlockState = MutableStateFlow<LockState>(IdleDradaFenStatus)

    private val windowsInvocationState =
        MutableStateFlow<WindowsInvocationState>(IdleWindowsStatus)

    private val sunroofInvocationState =
        MutableStateFlow<SunroofInvocationState>(IdleSunroofStatus)

    private val tailgateInvocationState = MutableStateFlow<InvocationStatus2>(IdleTailgateStatus)

    private val updateStatus = MutableStateFlow(false)

    private val isLockedFlow =
        MutableStateFlow(SmartViewControls())

    /**
     * Until the first exterior status arrives this reports Unknown. That hides the main unlock
     * button and gives no sub-actions.
     */
    private val carZalriNiaFlow =
        lockState.map { it.locksStatus }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            LocksStatus.Unknown,
        )

    private val unlockStatusStateFlow =
        combine(
            carZalriNia(),
            unlockState,
        ) { lockStatus, lockState ->
            lockStatus.headerTextId(lockState)
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            StringResourceId(StringResourceIds.locks_lockStatus_unknown),
        )

    private val carExteriorDetailsTextIdStateFlow =
        lockState.map { it.windows.detailsTextId() }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            null,
        )

    /**
     * These are plain fields, not flows. Changing them does not re-emit lockStates(), so the
     * action list reflects them only on the next lockState or capability emission.
     */
    private var isOpenWindow = false
    private var isOpenTailgate = false
    private var isOpenSunroof = false
    private var isCloseSunroof = false

    /**
     * Unlike capabilityFlow, this drops the initial null, so it stays false until
     * setCarInformation is called.
     */
    private val updateCarStatusStateFlow = carInformationFlow.mapNotNull {
        it?.supportsUpdateStatus
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), false)

    /**
     * The relative text is computed against Instant.now() only when lockState emits. It does not
     * advance with the clock alone, so "just now" stays until the next exterior status.
     */
    private val lockedOrUnlockingStringResourceStateFlow =
        lockState.map {
            timeOfLockFormatted(it.timestamp, isUse24HourFormat())
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            TextData.fromString(""),
        )

    private val dradaFenStringResourceId = combine(
        carZalriNia(),
        unlockState,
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
     * The list is rebuilt only when lockState or capabilityFlow emits, and it reads the sunroof
     * and window fields as they are at that moment.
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
            emptyList<ActionItem>(),
        )

    private val mainUnlockButtonStateFlow =
        combine(
            unlockState,
            carZalriNia(),
        ) { invocationStatus: LockState, lockStatus: LocksStatus ->
            if (invocationStatus is ReadyToUnlockState) {
                lockStatus is LocksStatus.Unlocked
            } else {
                true
            }
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            false,
        )

    private val _unlockAlarmDialogState =
        MutableStateFlow<UnlockDialogState>(UnlockDialogState.UnlockDialogHidden)

    private val _tailgateState =
        MutableStateFlow<TailgateDialogState>(TailgateDialogState.TailgateDialogHidden)

    private val unlockTransitionStateFlow =
        combine(
            unlockState,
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
        unlockState.scan(emptyList<LockState>()) { accumulator, lockInvocationStatus ->
            if (accumulator.size < 2) {
                // The first two emissions fill the window: [] then [a] then [a, b]. After that it
                // slides, so [a, b] plus c gives [b, c].
                accumulator + lockInvocationStatus
            } else {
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

    private val isMainUnlockButtonVisibleStateFlow =
        combine(
            carZalriNia(),
            capabilityFlow,
        ) { lockStatus: LocksStatus, capabilities: LocksCapabilities ->
            lockStatus.isUnlockSupported(capabilities)
        }.stateIn(
            coroutineScope,
            SharingStarted.WhileSubscribed(),
            false,
        )

    override fun carZalriNia(): StateFlow<LocksStatus> = carZalriNiaFlow

    override fun unlockState(): StateFlow<TextData> {
        return lockedOrUnlockingStringResourceStateFlow
    }

    override fun sunroofState(): StateFlow<StringResourceId> {
        return dradaFenStringResourceId
    }

    override fun windowsState(): StateFlow<StringResourceId?> = carExteriorDetailsTextIdStateFlow

    override fun tailgateState(): StateFlow<StringResourceId> {
        return unlockStatusStateFlow
    }

    override fun isAlarmEnabled(): StateFlow<Boolean> {
        return activeToIdle
    }

    override fun isWindowsOpen(): StateFlow<Boolean> {
        return mainUnlockButtonStateFlow
    }

    override fun isSunroofOpen(): StateFlow<Boolean> {
        return updateCarStatusStateFlow
    }

    override fun isTailgateOpen(): StateFlow<Boolean> {
        return isMainUnlockButtonVisibleStateFlow
    }

    override fun isDoorOpen(): StateFlow<Boolean> {
        return unlockTransitionStateFlow
    }

    override fun smartViewControls(): StateFlow<SmartViewControls> = isLockedFlow

    override fun lockStates(): StateFlow<List<ActionItem>> = unlockStatesFlow

    /**
     * This reads lockState directly, so it returns the latest source value even when no view data
     * flow is being collected.
     */
    override fun currentZalriNia(): ZalriNia2 {
        return lockState.value
    }

    override fun openSunroof(openSunroof: Boolean) {
        isOpenSunroof = openSunroof
    }

    override fun closeSunroof(closeSunroof: Boolean) {
        isCloseSunroof = closeSunroof
    }

    override fun openWindows(openWindow: Boolean) {
        isOpenWindow = openWindow
    }

    override fun unlockDialogState(): MutableStateFlow<UnlockDialogState> {
        return _unlockAlarmDialogState
    }

    override fun tailgateDialogState(): MutableStateFlow<TailgateDialogState> {
        return _tailgateState
    }

    override fun openTailgate(openTailgate: Boolean) {
        isOpenTailgate = openTailgate
    }

    override fun setUnlockDialogVisible(unlockDialog: UnlockDialogState) {
        unlockDialogState().value = unlockDialog
    }

    override fun setDradaFenStatus(dradaFenInvocationStatus: LockState) {
        unlockState.value = dradaFenInvocationStatus
    }

    override fun setTailgateStatus(tailgateInvocationStatus: InvocationStatus2) {
        tailgateInvocationState.value = tailgateInvocationStatus
    }

    override fun setTailgateDialogVisible(tailgateDialog: TailgateDialogState) {
        tailgateDialogState().value = tailgateDialog
    }

    override fun setWindowsStatus(windowsInvocationStatus: WindowsInvocationState) {
        windowsInvocationState.value = windowsInvocationStatus
    }

    override fun setSunroofStatus(sunroofInvocationStatus: SunroofInvocationState) {
        sunroofInvocationState.value = sunroofInvocationStatus
    }

    private fun hasAnyDoorOpen(): Boolean {
        val windows = currentZalriNia().windows
        return windows.rearLeftWindowOpen || windows.frontLeftWindowOpen || windows.frontRightWindowOpen || windows.rearRightWindowOpen
    }

    /**
     * Items are added in a fixed order: main lock action, reduced alarm, windows, sunroof,
     * tailgate.
     */
    private fun unlockStates(locksCapabilities: LocksCapabilities): List<ActionItem> = buildList {
        if (locksCapabilities.supportsLocking) {
            add(
                ActionItem.LockButtonAction(
                    text = StringResourceId(StringResourceIds.locks_lockButtonLabel),
                ),
            )
        }

        if (locksCapabilities.supportsReducedGuard) {
            add(
                ActionItem.ReducedAlarmAction(
                    text = StringResourceId(StringResourceIds.doors_lock_reduced_alarm),
                ),
            )
        }

        // The window action appears only if supported and enabled via openWindows(true). Its label
        // is "close" when any of the four side windows is open.
        if (locksCapabilities.supportsWindow && isOpenWindow) {
            if (hasAnyDoorOpen()) {
                add(ActionItem.WindowsAction(text = StringResourceId(StringResourceIds.doors_windows_close)))
            } else {
                add(ActionItem.WindowsAction(text = StringResourceId(StringResourceIds.doors_windows_command_openWindows)))
            }
        }

        // With the sunroof open, only a close action can appear, gated by closeSunroof(true). With
        // it shut, only an open action can appear, gated by openSunroof(true).
        if (locksCapabilities.supportsSunRoof) {
            if (lockState.value.windows.sunroofOpen) {
                if (isCloseSunroof) {
                    add(ActionItem.SunroofAction(text = StringResourceId(StringResourceIds.doors_sunroof_close)))
                }
            } else if (isOpenSunroof) {
                add(ActionItem.SunroofAction(text = StringResourceId(StringResourceIds.doors_sunroof_open)))
            }
        }

        // The tailgate action is hidden whenever doors.windowOpen is true, even if supported and
        // enabled.
        if (locksCapabilities.supportsTailgate && isOpenTailgate && !lockState.value.doors.windowOpen) {
            add(ActionItem.TailgateOpenAction(text = StringResourceId(StringResourceIds.doors_tailgate_open)))
        }
    }

    private fun lockStateActions(locksCapabilities: LocksCapabilities): List<ActionItem> = buildList {
        if (locksCapabilities.supportsUnlocking) {
            add(
                ActionItem.UnlockButtonAction(
                    text = StringResourceId(StringResourceIds.locks_unlockButtonLabel),
                ),
            )
        }

        if (locksCapabilities.supportsReducedGuard) {
            add(
                ActionItem.ReducedAlarmAction(
                    text = StringResourceId(StringResourceIds.doors_lock_reduced_alarm),
                ),
            )
        }

        if (locksCapabilities.supportsWindow && isOpenWindow) {
            if (hasAnyDoorOpen()) {
                add(ActionItem.WindowsAction(text = StringResourceId(StringResourceIds.doors_windows_close)))
            } else {
                add(ActionItem.WindowsAction(text = StringResourceId(StringResourceIds.doors_windows_command_openWindows)))
            }
        }

        if (locksCapabilities.supportsSunRoof) {
            if (lockState.value.windows.sunroofOpen) {
                if (isCloseSunroof) {
                    add(ActionItem.SunroofAction(text = StringResourceId(StringResourceIds.doors_sunroof_close)))
                }
            } else if (isOpenSunroof) {
                add(ActionItem.SunroofAction(text = StringResourceId(StringResourceIds.doors_sunroof_open)))
            }
        }

        if (locksCapabilities.supportsTailgate && isOpenTailgate && !lockState.value.doors.windowOpen) {
            add(ActionItem.TailgateOpenAction(text = StringResourceId(StringResourceIds.doors_tailgate_open)))
        }
    }

    /**
     * Counts the four side windows only, so the result is 0 to 4. The sunroof is handled
     * separately in detailsTextId.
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
     * Shows the main button only when the car can perform the opposite of its current state.
     * Unknown never shows it.
     */
    private fun LocksStatus.isUnlockSupported(locksCapabilities: LocksCapabilities): Boolean =
        when (this) {
            is LocksStatus.Locked -> locksCapabilities.supportsUnlocking
            is LocksStatus.Unlocked -> locksCapabilities.supportsLocking
            LocksStatus.Unknown -> false
        }

    private fun LocksStatus.supportedSubActions(
        locksCapabilities: LocksCapabilities,
    ): List<ActionItem> {
        // Locked uses unlockStates and Unlocked uses lockStateActions. Any other status gives no
        // sub-actions.
        return when (this) {
            is LocksStatus.Locked -> unlockStates(locksCapabilities)
            is LocksStatus.Unlocked ->
                lockStateActions(locksCapabilities)

            else -> emptyList()
        }
    }

    private fun LocksStatus.computeInvocationStatus(
        invocationStatus: LockState,
        windowsInvocationStatus: WindowsInvocationState,
        sunroofInvocationStatus: SunroofInvocationState,
        tailgateInvocationStatus: InvocationStatus2,
    ): StringResourceId {
        // The order of the branches sets the precedence. Central locking wins over windows, then
        // sunroof, then tailgate, and the car's lock status is used only when no operation
        // matches.
        return when {
            invocationStatus is ActiveLockState.LockingState -> {
                if (isReducedAlarm(invocationStatus)) {
                    // This writes isLockedFlow from inside a combine. It only runs while
                    // dradaFenStringResourceId has a subscriber, because of WhileSubscribed.
                    isLockedFlow.value = SmartViewControls(alarmEnable = true)
                    StringResourceId(StringResourceIds.doors_locking_reduced_alarm)
                } else {
                    isLockedFlow.value = SmartViewControls(isLocked = true)
                    StringResourceId(StringResourceIds.locks_lockingProgressTitle)
                }
            }

            invocationStatus is ActiveLockState.IdleLockState -> {
                isLockedFlow.value = SmartViewControls(isUnlocking = true)
                StringResourceId(StringResourceIds.locks_unlockingProgressTitle)
            }

            windowsInvocationStatus is WindowsInvocationStatus.Opening -> {
                isLockedFlow.value = SmartViewControls(isWindowOpen = true)
                StringResourceId(StringResourceIds.doors_windows_opening)
            }

            windowsInvocationStatus is WindowsInvocationStatus.Closing -> {
                isLockedFlow.value = SmartViewControls(isWindowsClose = true)
                StringResourceId(StringResourceIds.doors_windows_closing)
            }

            sunroofInvocationStatus is SunroofInvocationStatus.Opening -> {
                isLockedFlow.value = SmartViewControls(isSunroofOpen = true)
                StringResourceId(StringResourceIds.doors_sunroof_opening)
            }

            sunroofInvocationStatus is SunroofInvocationStatus.Closing -> {
                isLockedFlow.value = SmartViewControls(isSunroofClose = true)
                StringResourceId(StringResourceIds.doors_sunroof_closing)
            }

            tailgateInvocationStatus is TailgateCompletion.Opening -> {
                isLockedFlow.value = SmartViewControls(isTailgateOpen = true)
                StringResourceId(StringResourceIds.doors_tailgate_opening)
            }

            // The Locked, Unlocked and fallback branches leave isLockedFlow at whatever the last
            // operation set.
            this is LocksStatus.Locked -> {
                StringResourceId(StringResourceIds.locks_unlockButtonLabel)
            }

            this is LocksStatus.Unlocked -> {
                StringResourceId(StringResourceIds.locks_lockButtonLabel)
            }

            else -> {
                StringResourceId(StringResourceIds.locks_lockButtonLabel)
            }
        }
    }

    /**
     * ReadyToUnlockState overrides the car's reported Locked or Unlocked header.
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
     * Examples: sunroof plus 2 windows gives windows_sunroof, 1 window alone gives window, and
     * nothing open gives null.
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
        // Locking, unlocking and passive entry all follow the single supportsLock flag.
        return LocksCapabilities(
            supportsLocking = supportsLock,
            supportsUnlocking = supportsLock,
            supportsReducedGuard = supportsLockReducedGuard,
            supportsPassiveEntry = supportsLock,
            supportsWindow = supportsRemoteWindowControl,
            supportsSunRoof = supportsRemoteSunroofControl,
            supportsTailgate = supportsRemoteTrunkControl,
        )
    }

    private fun timeOfLockFormatted(timestamp: Long, is24HourFormat: Boolean): TextData {
        // The timestamp is given in seconds
        val timestampInstant = Instant.ofEpochMilli(1000 * timestamp)
        val currentInstant = Instant.now()

        val timeStampDate = timestampInstant.atZone(ZoneId.systemDefault()).toLocalDate()
        val currentDate = currentInstant.atZone(ZoneId.systemDefault()).toLocalDate()

        val diffInSeconds = ChronoUnit.SECONDS.between(timestampInstant, currentInstant)
        val diffInHours = ChronoUnit.HOURS.between(timestampInstant, currentInstant)
        // Days, weeks and months are counted on local calendar dates in the system zone, but
        // seconds and hours are counted on instants.
        val diffInDays = ChronoUnit.DAYS.between(timeStampDate, currentDate)
        val diffInWeeks = ChronoUnit.WEEKS.between(timeStampDate, currentDate)
        val diffInMonths = ChronoUnit.MONTHS.between(timeStampDate, currentDate)
        val timeFormatted = DateFormatter.formatTime(timestamp, is24HourFormat)
        return when {
            diffInSeconds < 60L ->
                TextData.fromResource(StringResourceIds.timestamp_just_now)

            // This catches a lock before midnight seen after midnight. For example, locked at
            // 23:30 and read at 00:10 gives 0 hours but 1 calendar day, so it shows "since
            // yesterday at".
            diffInHours < 24 ->
                if (diffInDays == 1L) {
                    TextData.fromFormattedResource(StringResourceIds.timestamp_since_yesterday_at, timeFormatted)
                } else {
                    TextData.fromFormattedResource(StringResourceIds.timestamp_since, timeFormatted)
                }

            diffInDays == 1L ->
                TextData.fromFormattedResource(StringResourceIds.timestamp_since_yesterday_at, timeFormatted)

            diffInDays in 2..6 ->
                TextData.fromFormattedResource(
                    StringResourceIds.timestamp_since_days_ago,
                    DateFormatter.formatWeeks(diffInDays),
                )

            diffInDays in 7..13 ->
                TextData.fromResource(StringResourceIds.timestamp_since_a_week_ago)

            // Reached only at 14 or more days within the same calendar-month difference. For
            // example, 20 days ago gives diffInWeeks 2.
            diffInMonths == 0L ->
                TextData.fromFormattedResource(StringResourceIds.timestamp_since_weeks_ago, diffInWeeks.toString())

            // MONTHS.between counts whole months between dates, so 10 March to 9 April is still 0
            // and is handled above.
            diffInMonths == 1L ->
                TextData.fromResource(StringResourceIds.timestamp_since_a_month_ago)

            else ->
                TextData.fromFormattedResource(StringResourceIds.timestamp_since, DateFormatter.formatDate(timestamp))
        }
    }

    fun isReducedAlarm(status: LockState): Boolean =
        when (status) {
            is ActiveLockState.LockingState -> status.isReducedAlarmMode
            else ->
                // Unlocking is never reduced alarm
                false
        }

    fun isUse24HourFormat(): Boolean = use24HourFormat

    override fun setCarInformation(carInformation: CarInformation2) {
        carInformationFlow.update {
            carInformation
        }
    }

    override fun setDeviceSecurity(deviceSecurity: SecurityState) {
        // An unsecured device shows the unlock dialog. The when has no else, so a new
        // SecurityState value needs its own branch.
        unlockDialogState().value = when (deviceSecurity) {
            SecurityState.NotSecured -> UnlockDialogState.UnlockDialogVisible
            SecurityState.Secured -> UnlockDialogState.UnlockDialogHidden
        }
    }

    override fun updateCarInformation(carInformation: CarInformation2) {
        updateStatus.value = carInformation.supportsUpdateStatus
    }

    override fun updateDeviceSecurity(deviceSecurity: SecurityState) {
        // Same rule as setDeviceSecurity, applied to the tailgate dialog.
        tailgateDialogState().value = when (deviceSecurity) {
            SecurityState.NotSecured -> TailgateDialogState.TailgateDialogVisible
            SecurityState.Secured -> TailgateDialogState.TailgateDialogHidden
        }
    }

    override fun observeZalriNia(zalriNia: Flow<ZalriNia2>) {
        lockState.setSource(zalriNia)
    }
}
