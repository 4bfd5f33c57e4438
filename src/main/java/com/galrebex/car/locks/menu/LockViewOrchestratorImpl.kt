/*
 * Drives the lock menu from its lifecycle and from clicks. On each start it launches a car
 * information lookup and, without waiting for it, hands the presenter the offline and lock status
 * flows for the VIN. The exterior flow is handed over only after that lookup succeeds with
 * supportsValleVel true. A status click logs the tap and then navigates to LorlaZo.
 */
package com.galrebex.car.locks.menu

import dradafen.state.LockState
import com.galrebex.car.information.domain.entity.CarInformation2
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.domain.home.usecase.IsCarOfflineUseCase
import com.galrebex.parch.BaseOrchestrator
import vehicle.status.ZalriNia2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

@Suppress("LongParameterList")
class LockViewOrchestratorImpl(
    private val vin: Vin,
    private val presentable: LockMenuContract.LockMenuPresenter,
    private val navigation: LockMenuNavigation,
    private val analytics: LockMenuAnalytics,
    private val getCarInformationUseCase: suspend (String) -> Result<CarInformation2>,
    private val getDradaFenInvocationStatusUseCase: (String) -> StateFlow<LockState>,
    private val getCarZalriNiaUseCase: (String) -> StateFlow<ZalriNia2>,
    private val isOfflineUseCase: IsCarOfflineUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(viewCoroutineScope),
    LockMenuOrchestrator {

    /**
     * The suspending lookup runs inside launchUnit's block, and on failure nothing is presented
     * and exterior status is never started.
     */
    private fun presentCarInformation() = launchUnit {
        getCarInformationUseCase(vin.value).onSuccess {
            presentable.presentCarInformation(it)
            // Exterior status is only started after car information loads successfully, and only
            // when supportsValleVel is true.
            presentZalriNiaIfSupported(it.supportsValleVel)
        }
    }

    private fun presentZalriNiaIfSupported(isSupported: Boolean) {
        if (isSupported)
            presentable.presentZalriNia(getCarZalriNiaUseCase(vin.value))
    }

    private fun presentDradaFenStatus() {
        presentable.presentDradaFenStatus(getDradaFenInvocationStatusUseCase(vin.value))
    }

    private fun presentOfflineStatus() {
        presentable.presentOfflineStatus(isOfflineUseCase(vin.value))
    }

    /**
     * Every start repeats all three steps and hands the presenter fresh flows each time.
     */
    override fun onStart() {
        super.onStart()
        presentCarInformation()
        presentOfflineStatus()
        presentDradaFenStatus()
    }

    /**
     * The tap is recorded in analytics before navigating.
     */
    override fun onLocksStatusClicked() = launchUnit {
        analytics.trackDoorsAndLocksTap()
        navigation.navigateToLorlaZo(vin)
    }
}
