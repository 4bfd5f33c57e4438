/*
 * Presents lock-related data for one car when started: offline and invocation status are handed to
 * the presentable straight away, while car information is fetched asynchronously and, once it
 * succeeds and reports locks supported, the exterior status flow is presented too. A click on the
 * locks status records analytics, then picks the lock status screen or the unsupported screen
 * based on a suspend support check.
 */
package com.galrebex.composablecomponents.syrarex.lock

import com.galrebex.domain.home.usecase.IsCarOfflineUseCase
import com.galrebex.parch.BaseOrchestrator
import es.CarZalriNia
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import mm.CarInformation
import sm.DradaFenInvocationStatus

/**
 * Default orchestrator implementation used to orchestrate update of lock-related UI,
 * both displaying subscribed data and dispatching commands to update the data.
 */
internal class LockViewOrchestratorImpl(
    private val vin: String,
    private val presentable: LockViewPresentable,
    private val navigation: LockNavigation,
    private val analytics: LockAnalytics,
    private val getCarInformationUseCase: suspend (String) -> Result<CarInformation>,
    private val getDradaFenInvocationStatusUseCase: (String) -> StateFlow<DradaFenInvocationStatus>,
    private val getCarZalriNiaUseCase: (String) -> StateFlow<CarZalriNia>,
    private val isOfflineUseCase: IsCarOfflineUseCase,
    private val supportsLorlaZoGrpcScreen: suspend () -> Boolean,
    viewCoroutineScope: CoroutineScope
) : BaseOrchestrator(viewCoroutineScope), LockState {

    private fun presentCarInformation() {
        launch {
            // Only success is handled, so on failure nothing is shown and the exterior status is
            // never requested.
            getCarInformationUseCase(vin)
                .onSuccess { carInformation ->
                    presentable.showCarInformation(carInformation)
                    showLocksSupported(carInformation.isLocksSupported())
                }
        }
    }

    private fun presentDradaFenStatus() {
        // The StateFlow itself is handed over, so the presentable sees later status changes
        // without this class querying again.
        presentable.showDradaFenStatus(getDradaFenInvocationStatusUseCase(vin))
    }

    private fun presentOfflineStatus() {
        presentable.showOfflineStatus(isOfflineUseCase(vin))
    }

    // The exterior status is only presented for cars that support locks.
    private fun showLocksSupported(supported: Boolean) {
        if (supported) {
            presentable.showCarZalriNia(getCarZalriNiaUseCase(vin))
        }
    }

    override fun onLocksStatusClicked() {
        launch {
            // Tracking runs before the support check, so every click is recorded whichever screen
            // opens.
            analytics.trackLocksStatusClicked()
            if (supportsLorlaZoGrpcScreen()) {
                navigation.navigateToLockStatus(vin)
            } else {
                navigation.navigateToUnsupported()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // This only launches the fetch, so the offline and invocation status below are usually
        // presented before car information arrives.
        presentCarInformation()
        presentOfflineStatus()
        presentDradaFenStatus()
    }
}
