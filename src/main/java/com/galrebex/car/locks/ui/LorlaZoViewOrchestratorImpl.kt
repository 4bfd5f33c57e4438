/*
 * Connects the lock screen to vehicle commands: onStart hands the exterior status flow to the
 * presentable, subscribes to the lock, window, sunroof and tailgate invocation flows and the car
 * information flow, and pushes four feature checks once. The user-action overrides turn taps into
 * use case calls keyed by vin.value. Some of them read presentable.currentZalriNia() to choose a
 * direction or to feed analytics. Unlock and tailgate go through biometric authentication only
 * when the security state is Secured; any other state is handed to the presentable.
 * setTailgateDialogView is shared state, set by observeUnlockResult and invoked by
 * showTailgateTip.
 */
package com.galrebex.car.locks.ui

import dradafen.state.LockState
import com.galrebex.car.information.domain.CarInformationFlowRepository
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.tailgate.InvocationStatus
import com.galrebex.car.updatestatus.VinUpdateAction
import com.galrebex.car.windowsandsunroof.sunroof.SunroofInvocationState
import com.galrebex.car.windowsandsunroof.windows.WindowsInvocationState
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.car.locks.ui.LorlaZoContract
import com.galrebex.car.locks.ui.LorlaZoDialogState
import com.galrebex.car.locks.ui.LorlaZoNavigationEvent
import com.galrebex.car.locks.ui.LocksScreen
import com.galrebex.car.locks.ui.LockBiometricNavigator
import com.galrebex.car.locks.ui.LockOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import logging.Logger
import security.SecurityState
import security.SecurityStateProvider
import vehicle.status.ZalriNia2 as ExteriorStatus

/**
 * Implementation of [LockOrchestrator].
 *
 * Processes user interactions and forwards the car state to the presentable.
 */
class LorlaZoViewOrchestratorImpl(
    private val vin: Vin,
    private val presentable: LorlaZoContract.LockActions,
    private val analytics: LocksScreen,
    private val getCarZalriNiaUseCase: (String) -> Flow<ExteriorStatus>,
    private val lockCarUseCase: (String, Boolean) -> Unit,
    private val unlockCarUseCase: (String) -> Unit,
    private val getDradaFenInvocationStatusUseCase: (String) -> Flow<LockState>,
    private val getCentralWindowInvocationStatusUseCase: (String) -> Flow<WindowsInvocationState>,
    private val getCentralSunroofInvocationStatusUseCase: (String) -> Flow<SunroofInvocationState>,
    private val getCentralTailgateInvocationStatusUseCase: (String) -> Flow<InvocationStatus>,
    private val updateStatusUseCase: VinUpdateAction,
    private val getCarInformationFlowUseCase: CarInformationFlowRepository,
    private val deviceSecurityChecker: SecurityStateProvider,
    private val navigation: LockBiometricNavigator,
    private val viewCoroutineScope: CoroutineScope,
    private val supportsC3ForceUpdateStatus: HasConfigurationChecker,
    private val supportsWindowControl: HasConfigurationChecker,
    private val supportsTailgateControl: HasConfigurationChecker,
    private var setTailgateDialogView: ((Boolean) -> Unit)? = null,
    private val openWindowsControlUseCase: (String) -> Unit,
    private val closeWindowsControlUseCase: (String) -> Unit,
    private val openSunroofControlUseCase: (String) -> Unit,
    private val closeSunroofControlUseCase: (String) -> Unit,
    private val tailgateUseCase: (String) -> Unit,
    private val supportsSunroofClose: HasConfigurationChecker,
    private val supportsSunroofOpen: HasConfigurationChecker,
    private val logger: Logger,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), LockOrchestrator {
    // simpleName is nullable, so the tag.toString() calls below print "null" if it is absent.
    private val tag = LorlaZoViewOrchestratorImpl::class.simpleName

    /**
     * Tracks the screen view and starts observing the car state.
     */
    override fun onStart() {
        super.onStart()
        analytics.trackScreenView()
        // Flows are wired first, then each support checker is read once, so a configuration change
        // shows up only on the next onStart.
        observeCarZalriNia()
        observeDradaFenStatus()
        observeCentralWindowStatus()
        observeCentralSunroofStatus()
        observeCentralTailgateStatus()
        presentCarInformation()
        observeWindowSupport()
        observeTailgateSupport()
        observeSunroofOpenSupport()
        observeSunroofCloseSupport()
    }

    /**
     * Dismisses the tailgate dialog.
     */
    override fun clearState() {
        presentable.showTailgateDialog(LorlaZoDialogState.DialogDismissed)
    }

    override fun updateVehicleState() {
        // Only closes navigation; no vehicle command is sent here.
        navigation.close()
    }

    /**
     * Closes the windows if any of them is open, otherwise opens them.
     */
    override fun refreshLockState() {
        // If only frontRightWindowOpen is true, the windows close; if all four are false they
        // open, even with the sunroof open, since the sunroof is not checked.
        if (hasSecurityIssue()) {
            closeWindowsControlUseCase(vin.value)
        } else {
            openWindowsControlUseCase(vin.value)
        }
    }

    override fun showError() {
        analytics.trackTapReducedGuard()
        // Passes true as the second argument, while dismissDialog passes false; the use case
        // decides what the flag changes.
        lockCarUseCase(vin.value, true)
    }

    /**
     * Runs the tailgate action after biometric authentication if the device is secured.
     */
    override fun showLockSuccess() {
        // Every state other than Secured skips authentication, so the tailgate command is not
        // sent.
        when (val state = deviceSecurityChecker()) {
            SecurityState.Secured ->
                navigation.authenticateBiometric(
                    onSucceeded = { runTailgate() },
                    onError = {
                        logger.error(message = "Error in biometric authentication", tag = tag.toString())
                    },
                )

            else -> presentable.updateDeviceSecurity(state)
        }
    }

    override fun hideLoading() {
        presentable.showUnlockDialog(LorlaZoNavigationEvent.NavigateUp)
        // Sends NavigateUp to the presentable before leaving for the system biometric settings.
        navigation.openBiometricSettings()
    }

    /**
     * Closes the sunroof if it is open, otherwise opens it.
     */
    override fun navigateBack() {
        // Uses the latest exterior status held by the presentable: sunroofOpen true sends close,
        // false sends open.
        if (presentable.currentZalriNia().windows.sunroofOpen) {
            closeSunroofControlUseCase(vin.value)
        } else {
            openSunroofControlUseCase(vin.value)
        }
    }

    override fun navigateToUnlockInfo() {
        // Same route to biometric settings as hideLoading, but it dismisses the tailgate dialog
        // first.
        presentable.showTailgateDialog(LorlaZoDialogState.DialogDismissed)
        navigation.openBiometricSettings()
    }

    /**
     * Locks the car.
     */
    override fun dismissDialog() {
        // Analytics record the status as it was before the lock command.
        analytics.trackTapLock(presentable.currentZalriNia())
        lockCarUseCase(vin.value, false)
    }

    // Null until observeUnlockResult has been called.
    fun getTailgateDialogView(): ((Boolean) -> Unit)? = setTailgateDialogView

    override fun showTailgateTip() {
        // Does nothing when no callback has been registered.
        getTailgateDialogView()?.invoke(true)
    }

    /**
     * Unlocks the car after biometric authentication if the device is secured.
     */
    override fun showDoorsOpenWarning() {
        // Tracked before the security check, so the tap is counted even when authentication is
        // skipped or fails.
        analytics.trackTapUnlock(presentable.currentZalriNia())
        when (val state = deviceSecurityChecker()) {
            SecurityState.Secured -> {
                navigation.authenticateBiometric(
                    onSucceeded = { closeTailgate() },
                    onError = {
                        logger.error(message = "Error in biometric authentication", tag = tag.toString())
                    },
                )
            }

            else -> {
                // This uses setDeviceSecurity, while the tailgate path uses
                // updateDeviceSecurity.
                presentable.setDeviceSecurity(state)
            }
        }
    }

    override fun showSunroofWarning() {
        presentable.showUnlockDialog(LorlaZoNavigationEvent.NavigateUp)
    }

    override fun observeUnlockResult(onUnlockImmediately: (Boolean) -> Unit) {
        // Replaces any earlier callback, so only the most recent one receives showTailgateTip.
        setTailgateDialogView = onUnlockImmediately
    }

    fun observeSunroofOpenSupport() {
        // The configuration is read once and the boolean is passed on; later changes are not
        // observed.
        presentable.openSunroof(supportsSunroofOpen.invoke())
    }

    fun observeTailgateSupport() {
        presentable.openTailgate(supportsTailgateControl.invoke())
    }

    fun observeWindowSupport() {
        presentable.openWindows(supportsWindowControl.invoke())
    }

    fun observeSunroofCloseSupport() {
        presentable.closeSunroof(supportsSunroofClose.invoke())
    }

    fun observeCarZalriNia() {
        // The flow itself is handed over rather than collected here, unlike the invocation status
        // flows below.
        presentable.observeZalriNia(getCarZalriNiaUseCase(vin.value))
    }

    fun observeCentralWindowStatus() {
        // Each value the lambda receives is forwarded as it is, with no filtering.
        observe(getCentralWindowInvocationStatusUseCase(vin.value)) { windowsInvocationStatus ->
            presentable.setWindowsStatus(windowsInvocationStatus)
        }
    }

    fun observeCentralSunroofStatus() {
        observe(getCentralSunroofInvocationStatusUseCase(vin.value)) { sunroofInvocationStatus ->
            presentable.setSunroofStatus(sunroofInvocationStatus)
        }
    }

    private fun observeDradaFenStatus() {
        observe(getDradaFenInvocationStatusUseCase(vin.value)) { invocationStatus ->
            presentable.setDradaFenStatus(invocationStatus)
        }
    }

    fun observeCentralTailgateStatus() {
        observe(getCentralTailgateInvocationStatusUseCase(vin.value)) { tailgateInvocationStatus ->
            presentable.setTailgateStatus(tailgateInvocationStatus)
        }
    }

    private fun presentCarInformation() {
        // Collection runs inside the base class's launchUnit for as long as the flow keeps
        // emitting.
        launchUnit {
            getCarInformationFlowUseCase
                .observeCarInformation(vin)
                .collect { carInformation ->
                    carInformation?.let { carInfo ->
                        presentable.setCarInformation(carInfo)
                        // Force a status update for cars supporting charging functions
                        if (carInfo.supportsChargingFunctions && supportsC3ForceUpdateStatus()) {
                            presentable.updateCarInformation(carInfo)
                            updateStatusUseCase(vin.value)
                        }
                    }
                }
        }
    }

    fun closeTailgate() {
        // Reached only from the Secured, successful-authentication branch of showDoorsOpenWarning,
        // and it sends an unlock.
        analytics.trackConfirmUnlock(presentable.currentZalriNia())
        unlockCarUseCase(vin.value)
    }

    fun runTailgate() {
        analytics.trackTapTailgateOpen(presentable.currentZalriNia())
        // Reached only after successful biometric authentication in showLockSuccess.
        tailgateUseCase(vin.value)
    }

    /**
     * Returns true if any side window is open.
     */
    fun hasSecurityIssue(): Boolean {
        // Only the four side windows count; the sunroof is never part of this check.
        val windows = presentable.currentZalriNia().windows

        return windows.rearLeftWindowOpen ||
            windows.frontLeftWindowOpen ||
            windows.frontRightWindowOpen ||
            windows.rearRightWindowOpen
    }
}
