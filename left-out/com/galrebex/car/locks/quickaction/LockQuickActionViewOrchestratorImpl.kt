/*
 * Connects a lock quick-action view to one car's data and commands, all keyed by the same vin. On
 * start it hands the presentable flows for car information, offline status and DradaFen invocation
 * status, and hands over the ZalriNia flow only when the car information reports remote lock
 * support. Click handlers record analytics with the presentable's current ZalriNia before acting.
 * A tracking job, started in onStart and cancelled in onStop, reports analytics each time an
 * invocation leaves InProgress.
 */
package com.galrebex.car.locks.quickaction

import com.galrebex.car.locks.domain.entity.DradaFenInvocationStatus
import com.galrebex.car.information.domain.GetCarInformationFlowUseCase
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.domain.home.usecase.IsCarOfflineUseCase
import com.galrebex.parch.BaseOrchestrator
import vehicle.status.ZalriNia2 as ExteriorStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.scan
import kotlinx.coroutines.launch
import presentation.LockQuickActionPresentable
import security.DeviceSecurityChecker
import security.SecurityCheckResult

/**
 * Impl-class for the [LockQuickActionViewOrchestrator]-interface that employs use cases to retrieve
 * live data and send commands to the car.
 */
@Suppress("LongParameterList")
class LockQuickActionViewOrchestratorImpl(
    private val vin: Vin,
    private val presentable: LockQuickActionPresentable,
    private val navigation: LockQuickActionNavigation,
    private val analytics: LockQuickActionAnalytics,
    private val getCarInformationFlowUseCase: GetCarInformationFlowUseCase,
    private val getCarZalriNiaUseCase: (String) -> StateFlow<ExteriorStatus?>,
    private val isCarOfflineUseCase: IsCarOfflineUseCase,
    private val getDradaFenInvocationStatusUseCase: (String) -> StateFlow<DradaFenInvocationStatus?>,
    private val deviceSecurityChecker: DeviceSecurityChecker,
    private val lockCarUseCase: (String, Boolean) -> Unit,
    private val unlockCarUseCase: (String) -> Unit,
    private val viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(viewCoroutineScope),
    LockQuickActionViewOrchestrator {

    /**
     * Observes the car information and presents it to the [LockQuickActionPresentable], loading the
     * exterior status when remote lock is supported.
     */
    private fun observeCarInformation() {
        // For each car information value, a null value counts as unsupported, so no ZalriNia flow
        // is handed over.
        observe(getCarInformationFlowUseCase(vin)) { carInformation ->
            presentable.showCarInformation(carInformation)
            // Collect exterior status
            loadZalriNia(carInformation?.isRemoteLockSupported() ?: false)
        }
    }

    private fun loadZalriNia(isRemoteLockSupported: Boolean) {
        // When remote lock is unsupported the presentable gets no ZalriNia call at all.
        if (isRemoteLockSupported) {
            presentable.showZalriNia(getCarZalriNiaUseCase(vin.value))
        }
    }

    /**
     * Null until tracking first starts; kept so a restart or onStop can cancel the running
     * collection.
     */
    private var trackingJob: Job? = null

    override fun lockCar() {
        // Read before the command is sent, so analytics record the state at the moment of the
        // request.
        val zalriNia = presentable.currentZalriNia()
        analytics.trackLock(zalriNia = zalriNia)
        lockCarUseCase(vin.value, false)
    }

    private fun unlockCar() {
        val zalriNia = presentable.currentZalriNia()
        analytics.trackUnlock(zalriNia = zalriNia)
        unlockCarUseCase(vin.value)
    }

    private fun presentDradaFenStatus() {
        presentable.showDradaFenStatus(
            getDradaFenInvocationStatusUseCase(vin.value),
        )
    }

    private fun presentCarOfflineStatus() {
        presentable.showCarOfflineStatus(isCarOfflineUseCase(vin.value))
    }

    override fun hideProgress() {
        presentable.setProgressVisible(isVisible = false)
    }

    fun trackLockUnlockFinishedEvents() {
        // Cancelling first keeps at most one collection alive; without it a second onStart would
        // count each finished event twice.
        trackingJob?.cancel()
        trackingJob = viewCoroutineScope.launch {
            // Scan pairs each status with its predecessor, seeded with (null, null). For statuses
            // InProgress, InProgress, Done the pairs are (null, null), (null, InProgress),
            // (InProgress, InProgress), (InProgress, Done); only the last maps to true, so one
            // event is tracked per finished run.
            getDradaFenInvocationStatusUseCase(vin.value)
                .scan(
                    null as DradaFenInvocationStatus? to null as DradaFenInvocationStatus?,
                ) { acc, status ->
                    acc.second to status
                }
                .map { (previous, current) ->
                    previous is DradaFenInvocationStatus.InProgress &&
                        current !is DradaFenInvocationStatus.InProgress
                }
                .filter { it }
                .collect { analytics.trackLockUnlockFinished() }
        }
    }

    override fun onStart() {
        // The base start handling runs before any flow is observed.
        super.onStart()
        observeCarInformation()
        presentCarOfflineStatus()
        presentDradaFenStatus()
        // Started after the status flow is presented, and restarted on every onStart because
        // onStop cancels it.
        trackLockUnlockFinishedEvents()
    }

    override fun onStop() {
        super.onStop()
        trackingJob?.cancel()
    }

    override fun onLockButtonClicked() {
        // Tracked before the security check, so the click is counted whichever branch follows.
        val currentZalriNia = presentable.currentZalriNia()
        analytics.trackLockButtonClicked(currentZalriNia)
        // Only NotSecured opens the dialog; any other result shows progress.
        when (deviceSecurityChecker()) {
            SecurityCheckResult.NotSecured -> navigation.showDeviceNotSecuredDialog(
                onUserContinuing = ::unlockCar,
                onUserCancelling = { /* Do nothing */ },
            )

            else -> presentable.setProgressVisible(isVisible = true)
        }
    }

    override fun onCloseClicked() {
        // Progress is hidden before navigating away so the indicator is not left visible.
        presentable.setProgressVisible(isVisible = false)
        navigation.close()
    }
}
