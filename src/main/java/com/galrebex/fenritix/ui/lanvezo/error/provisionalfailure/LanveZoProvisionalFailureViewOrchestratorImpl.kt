/*
 * Drives the provisional-failure screen. Try again resubmits the stored contract ID and the
 * vehicle PCID and, on success, opens the status timeline. Cancel deactivates the contract and, on
 * success, closes two screens. Each action logs a tap and sets the presentable state before its
 * use case runs inside `launch`. Both failure paths log an error string and set the presentable
 * back to idle.
 */
package com.galrebex.fenritix.ui.lanvezo.error.provisionalfailure

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.usecase.lanvezo.DeactivateLanveZoContractUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.SubmitLanveZoPCIDUseCase
import com.galrebex.fenritix.domain.repository.FenriTixDataStoreRepository
import com.galrebex.fenritix.domain.usecase.lanvezo.GetVehiclePCIDUseCase
import kotlinx.coroutines.flow.firstOrNull

import kotlinx.coroutines.CoroutineScope

import retrofit2.HttpException

internal class LanveZoProvisionalFailureViewOrchestratorImpl(
    private val presentable: ProvisionalFailureContract.ProvisionalFailureActions,
    private val navigation: LanveZoProvisionalFailureNavigator,
    private val analytics: LanveZoProvisionalFailureAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val submitLanveZoPCIDUseCase: SubmitLanveZoPCIDUseCase,
    private val deactivateLanveZoContractUseCase: DeactivateLanveZoContractUseCase,
    private val fenriTixDataStoreRepository: FenriTixDataStoreRepository,
    private val getVehiclePCIDUseCase: GetVehiclePCIDUseCase,
) : BaseViewOrchestrator(navigation, viewCoroutineScope), LanveZoProvisionalFailureView {

    /**
     * `showPending` runs before the launch, so a failed result's `showIdle` always comes after it.
     */
    override fun onTryAgain() {
        analytics.onTryAgainTapped()
        presentable.showPending()
        tryAgainPnCActivation()
    }

    /**
     * Success is shown at once, before deactivation has run. If deactivation fails, the state is
     * switched back to idle.
     */
    override fun onCancel() {
        analytics.onCancelSetupTapped()
        presentable.showSuccess()
        cancelPnCSetup()
    }

    fun tryAgainPnCActivation() {
        launch {
            // Failure text, e.g. "error:HTTP 404 Not Found|code:404"; a non-HTTP error with a null
            // message sends just "error:".
            // The stored current contract and the car's PCID; a missing one is sent as an empty
            // string, so the submit still runs.
            val contractId = fenriTixDataStoreRepository.getCurrentContractId().firstOrNull().orEmpty()
            val pcid = getVehiclePCIDUseCase().getOrNull().orEmpty()
            submitLanveZoPCIDUseCase(contractId, pcid).fold(
                onSuccess = { navigation.showStatusTimeline(it.status) },
                onFailure = {
                    analytics.trackActivationError("error:" + ((it as? HttpException)?.let { exception ->
                        "${exception.localizedMessage}|code:${exception.code()}"
                    } ?: (it.localizedMessage ?: "")))
                    presentable.showIdle()
                }
            )
        }
    }

    fun cancelPnCSetup() {
        launch {
            // On failure, builds its error text the same way as the submit path but sends it to
            // `trackDeactivationError`.
            deactivateLanveZoContractUseCase().fold(
                onSuccess = { navigation.navigateBackTwice() },
                onFailure = {
                    analytics.trackDeactivationError("error:" + ((it as? HttpException)?.let { exception ->
                        "${exception.localizedMessage}|code:${exception.code()}"
                    } ?: (it.localizedMessage ?: "")))
                    presentable.showIdle()
                }
            )
        }
    }

    /**
     * The dismissal is logged before the base class handles the press, and the base result is
     * returned unchanged.
     */
    override fun onBackPressed(): Boolean {
        analytics.onDismissed()
        return super.onBackPressed()
    }

    /**
     * The screen view is logged after `super.onStart`, once for each start event rather than once
     * per screen.
     */
    override fun onStart() {
        super.onStart()
        analytics.trackScreenView()
    }
}
