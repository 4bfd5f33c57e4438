/*
 * Drives the lock screen for one vin, pushing car data to the presentable and turning locks-status
 * clicks into navigation. onStart hands over offline and DradaFen status at once but fetches car
 * information in a coroutine. Exterior status follows only a successful fetch, and only when that
 * car information says it is supported.
 */
package com.galrebex.car.locks.navigator

import com.galrebex.car.locks.domain.entity.DradaFenInvocationStatus
import vehicle.status.ZalriNia2 as ExteriorStatus
import com.galrebex.car.information.domain.entity.CarInformation
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.domain.home.usecase.IsCarOfflineUseCase
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow

class LockScreenNavigatorOrchestratorImpl(
    private val vin: Vin,
    private val presentable: LockScreenNavigatorContract.Presentable,
    private val navigation: LockScreenNavigation,
    private val analytics: LockScreenAnalytics,
    private val getCarInformationUseCase: suspend (String) -> Result<CarInformation>,
    private val getDradaFenInvocationStatusUseCase: (String) -> StateFlow<DradaFenInvocationStatus>,
    private val getCarZalriNiaUseCase: (String) -> StateFlow<ExteriorStatus>,
    private val isCarOfflineUseCase: IsCarOfflineUseCase,
    private val isRemoteControlExperimentRunning: Boolean,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(viewCoroutineScope), LockScreenNavigatorOrchestrator {

    private fun presentCarInformation() {
        launch {
            // A failed Result shows nothing, so neither car information nor exterior status is
            // presented.
            getCarInformationUseCase(vin.value)
                .onSuccess {
                    presentable.showCarInformation(it)
                    // Exterior support is known only from the fetched car information, so this
                    // waits for it instead of running in onStart.
                    presentCarZalriNia(it.isCarExteriorSupported)
                }
        }
    }

    private fun presentDradaFenStatus() {
        // Passes the StateFlow itself, so the presentable can follow later status changes.
        presentable.showDradaFenInvocationStatus(getDradaFenInvocationStatusUseCase(vin.value))
    }

    private fun presentCarOfflineStatus() {
        presentable.showCarOfflineStatus(isCarOfflineUseCase(vin.value))
    }

    override fun onLocksStatusClicked() {
        launch {
            analytics.trackLocksStatusClicked()
            // The flag is fixed at construction, so every click goes to the same destination.
            if (isRemoteControlExperimentRunning) {
                navigation.navigateToRemoteControl(vin)
            } else {
                navigation.navigateToLockStatus(vin)
            }
        }
    }

    override fun onStart() {
        super.onStart()
        presentCarInformation()
        presentCarOfflineStatus()
        presentDradaFenStatus()
    }

    // Exterior status is only shown for cars that support it.
    fun presentCarZalriNia(isSupported: Boolean) {
        if (isSupported) {
            presentable.showCarZalriNia(getCarZalriNiaUseCase(vin.value))
        }
    }
}
