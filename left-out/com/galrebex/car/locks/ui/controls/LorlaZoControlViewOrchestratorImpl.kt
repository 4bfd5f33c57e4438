/*
 * Drives the car-controls screen for the one vehicle given by vin. On start it pushes the current
 * ZalriNia, the invocation statuses, the support flags and the pull-handle preference into the
 * presentable, then turns user requests into use-case calls. The presentable is both the sink and
 * the source of state: toggles and analytics read back currentZalriNia() instead of keeping a
 * local copy. Car and trunk unlock pass through the same gate, where a tooling flag can bypass all
 * checks; otherwise the device must report Secure and biometric authentication must succeed. Car
 * information is collected as a flow inside launchInViewScope, so it can update after onStart
 * returns.
 */
package com.galrebex.car.locks.ui.controls

import com.galrebex.car.information.domain.GetCarInformationFlowUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.car.locks.domain.GetDoNotShowAgainPullHandleDialogUseCase
import com.galrebex.car.locks.domain.SaveDoNotShowAgainPullHandleDialogUseCase
import com.galrebex.car.locks.ui.LorlaZoAnalytics
import app.lorlazo.navigation.LorlaZoNavigation
import com.galrebex.car.updatestatus.UpdateResponseStatusUseCase
import com.galrebex.car.updatestatus.UpdateStatusUseCase
import com.galrebex.featureflags.domain.CarToolingSupportFlag
import com.galrebex.logging.domain.Categories
import com.galrebex.presentation.volvo.BaseViewOrchestrator

import devicesecurity.DeviceSecurityChecker
import devicesecurity.DeviceSecurityState
import logging.logError

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The CarToolingSupportFlag values are invoked at the point of use, so each request or
 * presentation reads the flag's value at that moment rather than a value captured at construction.
 */
internal class LorlaZoControlViewOrchestratorImpl(
    private val vin: Vin,
    private val presentable: LorlaZoControlPresentation.Presentable,
    private val analytics: LorlaZoAnalytics,
    private val getCarZalriNiaUseCase: CarZalriNiaUseCase,
    private val lockCarUseCase: LockCarUseCase,
    private val unlockCarUseCase: UnlockCarUseCase,
    private val trunkUnlockUseCase: (String) -> Unit,
    private val getDradaFenInvocationStatusUseCase: DradaFenInvocationStatusUseCase,
    private val getCentralWindowInvocationStatusUseCase: CentralWindowInvocationStatusUseCase,
    private val getCentralSunroofInvocationStatusUseCase: CentralSunroofInvocationStatusUseCase,
    private val updateStatusUseCase: UpdateStatusUseCase,
    private val updateResponseStatusUseCase: UpdateResponseStatusUseCase,
    private val getDoNotShowAgainPullHandleDialogUseCase: GetDoNotShowAgainPullHandleDialogUseCase,
    private val saveDoNotShowAgainPullHandleDialogUseCase: SaveDoNotShowAgainPullHandleDialogUseCase,
    private val getCarInformationFlowUseCase: GetCarInformationFlowUseCase,
    private val deviceSecurityChecker: DeviceSecurityChecker,
    private val navigation: LorlaZoNavigation,
    private val viewCoroutineScope: CoroutineScope,
    private val supportsC3ForceUpdateStatus: CarToolingSupportFlag,
    private val supportsWindowControl: CarToolingSupportFlag,
    private val openWindowsControlUseCase: OpenWindowsControlUseCase,
    private val closeWindowsControlUseCase: CloseWindowsControlUseCase,
    private val openSunroofControlUseCase: OpenSunroofControlUseCase,
    private val closeSunroofControlUseCase: CloseSunroofControlUseCase,
    private val supportsSunroofClose: CarToolingSupportFlag,
    private val supportsSunroofOpen: CarToolingSupportFlag,
    private val supportsTrunkUnlock: CarToolingSupportFlag,
    private val supportsPassSecurityCheck: CarToolingSupportFlag,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), LorlaZoControlViewOrchestrator {
    // super.onStart() runs first, before anything is presented. Every present call except
    // presentCarInformation completes synchronously, and that one only launches a collector, so
    // the screen is filled before any car information arrives.
    override fun onStart() {
        super.onStart()
        analytics.trackScreenView()
        presentZalriNia()
        presentDradaFenStatus()
        presentCentralWindowStatus()
        presentCentralSunroofStatus()
        presentCarInformation()
        presentWindowControlSupport()
        presentSunroofOpenSupport()
        presentSunroofCloseSupport()
        presentTrunkUnlockSupport()
        presentPullHandleDialogStatus()
    }

    private fun presentZalriNia() =
        presentable.showZalriNia(getCarZalriNiaUseCase(vin.value))

    private fun presentWindowControlSupport() = presentable.setWindowControlSupported(supportsWindowControl())
    private fun presentSunroofOpenSupport() = presentable.setSunroofOpenSupported(supportsSunroofOpen())
    private fun presentSunroofCloseSupport() = presentable.setSunroofCloseSupported(supportsSunroofClose())
    private fun presentTrunkUnlockSupport() = presentable.setTrunkUnlockSupported(supportsTrunkUnlock())
    private fun presentCarInformation() {
        launchInViewScope {
            // A null emission is skipped, so the last car information shown stays on screen.
            getCarInformationFlowUseCase(vin).collect { carInformation ->
                if (carInformation != null) {
                    presentable.showCarInformation(carInformation)

                    // This runs on every non-null C3 emission while the flag is on, so each
                    // emission shows the force-update status again and invokes updateStatusUseCase
                    // again.
                    if (carInformation.isC3() && supportsC3ForceUpdateStatus()) {
                        presentable.showForceUpdateStatus(carInformation)

                        // The response status is shown before updateStatusUseCase is called, so it
                        // reflects the state from before this emission's update request.
                        presentable.showUpdateResponseStatus(updateResponseStatusUseCase(vin.value))
                        updateStatusUseCase(vin.value)
                    }
                }
            }
        }
    }

    fun presentPullHandleDialogStatus() =
        presentable.showDoNotShowAgainPullHandleDialog(getDoNotShowAgainPullHandleDialogUseCase(vin.value))

    private fun presentCentralWindowStatus() =
        presentable.showCentralWindowInvocationStatus(getCentralWindowInvocationStatusUseCase(vin.value))

    private fun presentCentralSunroofStatus() =
        presentable.showCentralSunroofInvocationStatus(getCentralSunroofInvocationStatusUseCase(vin.value))

    private fun presentDradaFenStatus() =
        presentable.showDradaFenInvocationStatus(getDradaFenInvocationStatusUseCase(vin.value))

    // True when any of the four windows is open
    private fun hasAnySecurityIssue() = with(presentable.currentZalriNia().openingStatus()) {
        // The sunroof is not part of this check, so an open sunroof alone does not make
        // onWindowsToggleRequested close the windows.
        isRearLeftWindowOpen() || isFrontLeftWindowOpen() || isFrontRightWindowOpen() || isRearRightWindowOpen()
    }

    override fun onCarUnlockRequested() =
        with(analytics) {
            presentable.currentZalriNia().let {
                trackUnlockCarRequested(it)
                // When this flag is on, the device-security check and biometric prompt are both
                // skipped.
                if (supportsPassSecurityCheck()) {
                    unlockCar()
                } else {
                    // Only DeviceSecurityState.Secure leads to the biometric prompt, and the car
                    // is unlocked only in its onSuccess callback.
                    when (val result = deviceSecurityChecker()) {
                        DeviceSecurityState.Secure -> navigation.requestBiometricAuthentication(
                            onSuccess = { unlockCar() },
                            onFailure = {
                                logError("Error in biometric authentication", Categories.Product.ZalriNia)
                            },
                        )

                        else -> {
                            // Every state other than Secure is handed to the presentable, and no
                            // unlock is attempted.
                            presentable.showDeviceSecurityState(result)
                        }
                    }
                }
            }
        }

    override fun onTrunkUnlockRequested() =
        with(analytics) {
            presentable.currentZalriNia().let {
                trackUnlockTrunkRequested(it)
                // Trunk unlock uses the same gate as onCarUnlockRequested, but its success path
                // calls unlockTrunk.
                if (supportsPassSecurityCheck()) {
                    unlockTrunk()
                } else {
                    when (val result = deviceSecurityChecker()) {
                        DeviceSecurityState.Secure -> navigation.requestBiometricAuthentication(
                            onSuccess = { unlockTrunk() },
                            onFailure = {
                                logError("Error in biometric authentication", Categories.Product.ZalriNia)
                            },
                        )

                        else -> {
                            presentable.showDeviceSecurityState(result)
                        }
                    }
                }
            }
        }

    override fun onLockRequested() =
        with(analytics) {
            trackLockCar()
            // Differs from onCarLockSkipped only in the second argument, true here and false
            // there, and in that this path sends no ZalriNia to analytics.
            lockCarUseCase(vin.value, true)
        }

    override fun onCarLockSkipped() =
        with(analytics) {
            presentable.currentZalriNia().let {
                trackLockCarSkipped(it)
                lockCarUseCase(vin.value, false)
            }
        }

    override fun onNavigationRequested() = navigation.navigate()

    override fun onCloseRequested() {
        // The dialog is cleared before navigation closes, so no dialog is left set once the screen
        // closes.
        presentable.showDialog(LorlaZoControlDialog.None)
        navigation.close()
    }

    override fun onDialogClosed() = presentable.showDialog(LorlaZoControlDialog.None)

    override fun onPullHandleInfoDismissed(notShowAgain: Boolean) {
        if (notShowAgain) {
            // The save runs fire-and-forget in the view scope. A false choice is never saved, so
            // dismissing without the checkbox leaves any earlier stored preference as it was.
            viewCoroutineScope.launch {
                saveDoNotShowAgainPullHandleDialogUseCase(vin.value, true)
            }
        }
        // The info is hidden at once and does not wait for the save to finish.
        presentable.hidePullHandleInfo()
    }

    override fun onSunroofToggleRequested() =
        if (presentable.currentZalriNia().openingStatus().isSunroofOpen()) {
            closeSunroofControlUseCase(vin.value)
        } else {
            openSunroofControlUseCase(vin.value)
        }

    override fun onWindowsToggleRequested() =
        if (hasAnySecurityIssue()) {
            closeWindowsControlUseCase(vin.value)
        } else {
            openWindowsControlUseCase(vin.value)
        }

    private fun unlockCar() =
        with(analytics) {
            // The ZalriNia is read again here, so after a biometric prompt analytics may get a
            // newer state than the one tracked when the unlock was requested.
            presentable.currentZalriNia().let {
                trackUnlockCar(it)
                unlockCarUseCase(vin.value)
            }
        }

    fun unlockTrunk() =
        with(analytics) {
            presentable.currentZalriNia().let {
                trackUnlockTrunk(it)
                // trunkUnlockUseCase is a plain function taking the vin string and returning Unit,
                // so this code gets no result back from it.
                trunkUnlockUseCase(vin.value)
            }
        }
}
