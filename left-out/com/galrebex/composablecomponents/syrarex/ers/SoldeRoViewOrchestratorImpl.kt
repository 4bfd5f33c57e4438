/*
 * Drives a SoldeRo menu entry for one vehicle, identified by vin. When it starts, it pushes three
 * separate pieces of state to the presentable: the menu status, whether the feature is available,
 * and the offline flag. Status and availability each run in their own coroutine through
 * launchInScope, and each calls the support check on its own, so the order in which they arrive is
 * not fixed. The offline flag is presented at once. A click records analytics and then navigates.
 */
package com.galrebex.composablecomponents.syrarex.ers

import com.galrebex.car.soldero.domain.usecase.GetSoldeRoMenuStatusUseCase
import com.galrebex.car.soldero.domain.usecase.SupportsSoldeRoReworkUseCase
import com.galrebex.domain.home.usecase.IsCarOfflineUseCase
import com.galrebex.parch.BaseOrchestrator
import kotlinx.coroutines.CoroutineScope

internal class SoldeRoViewOrchestratorImpl(
    private val vin: String,
    private val presentable: SoldeRo.Presentable,
    private val navigation: SoldeRoNavigation,
    private val analytics: SoldeRoAnalytics,
    private val getSoldeRoMenuStatusUseCase: GetSoldeRoMenuStatusUseCase,
    private val supportsSoldeRoReworkUseCase: SupportsSoldeRoReworkUseCase,
    private val isOffline: IsCarOfflineUseCase,
    viewCoroutineScope: CoroutineScope,
) : BaseOrchestrator(viewCoroutineScope), SoldeRoViewOrchestrator {

    override fun onSoldeRoClick() {
        // Tracking comes before navigation, so the click is recorded before the app leaves this
        // screen.
        analytics.trackSoldeRoClicked()
        navigation.openSoldeRo(vin)
    }

    override fun onStart() {
        super.onStart()
        presentSoldeRoStatus()
        presentSoldeRoAvailability()
        presentOfflineState()
    }

    /**
     * The offline check runs on the caller with no coroutine, so this is the only state that is
     * already presented when onStart returns.
     */
    private fun presentOfflineState() = presentable.presentOffline(isOffline(vin))

    private fun presentSoldeRoAvailability() {
        launchInScope {
            val isRemoteStartValidModelUseCaseResult =
                supportsSoldeRoReworkUseCase(vin)

            // A failed support check is shown as unavailable (false) and is not thrown.
            presentable.presentAvailability(result = isRemoteStartValidModelUseCaseResult.getOrDefault(false))
        }
    }

    private fun presentSoldeRoStatus() {
        launchInScope {
            val isRemoteStartValidModelUseCaseResult =
                supportsSoldeRoReworkUseCase(vin)
            // Status is presented only when the support check succeeds and returns true;
            // otherwise, nothing is presented.
            if (isRemoteStartValidModelUseCaseResult.isSuccess) {
                // getOrThrow cannot throw here because isSuccess was checked above.
                if (isRemoteStartValidModelUseCaseResult.getOrThrow()) {
                    presentable.presentStatus(getSoldeRoMenuStatusUseCase(vin))
                }
            }
        }
    }
}
