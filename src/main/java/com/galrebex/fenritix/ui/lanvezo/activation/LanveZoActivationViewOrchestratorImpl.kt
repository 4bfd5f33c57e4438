/*
 * Drives the activation screen. Taps are logged to analytics and then handled here. Activation
 * runs in the view's coroutine scope: it reads the stored contract id and the vehicle's PCID, then
 * submits them. A known status closes the screen and opens the status timeline, while UNKNOWN or a
 * failure shows the screen again with loading cleared. All UI state goes through the presenter's
 * loading and visibility setters.
 */
package com.galrebex.fenritix.ui.lanvezo.activation

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.lanvezo.entity.LanveZoStatusResponse
import com.galrebex.fenritix.domain.lanvezo.entity.PnCStatus
import com.galrebex.fenritix.domain.usecase.lanvezo.SubmitLanveZoPCIDUseCase
import com.galrebex.fenritix.domain.repository.FenriTixDataStoreRepository
import com.galrebex.fenritix.domain.usecase.lanvezo.GetVehiclePCIDUseCase
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException

class LanveZoActivationViewOrchestratorImpl(
    private val submitLanveZoPCIDUseCase: SubmitLanveZoPCIDUseCase,
    private val presentable: LanveZoActivationContract.LanveZoPresenter,
    private val navigation: LanveZoActivationNavigation,
    private val analytics: LanveZoActivationAnalytics,
    viewCoroutineScope: CoroutineScope,
    private val fenriTixDataStoreRepository: FenriTixDataStoreRepository,
    private val getVehiclePCIDUseCase: GetVehiclePCIDUseCase,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    LanveZoActivationOrchestrator {

    override fun onActivate() {
        analytics.onActivateTapped()
        activateLanveZo()
    }

    /**
     * Cancel only hides the view; it neither closes the screen nor logs an event.
     */
    override fun onCancel() {
        hideView()
    }

    override fun onTermsClicked() {
        analytics.onTermsTapped()
        navigation.navigateToLegal()
    }

    /**
     * Back logs a dismiss first, then the base class decides whether the press is consumed.
     */
    override fun onBackPressed(): Boolean {
        analytics.onDismissTapped()
        return super.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        analytics.trackScreenView()
    }

    /**
     * Runs in the view scope through launchUnit. The screen is hidden before the request, so each
     * outcome decides what is shown next.
     */
    private fun activateLanveZo() {
        launchUnit {
            presentable.setLoading(true)
            hideView()
            // The stored current contract and the car's PCID; a missing one is sent as an empty
            // string, so the submit still runs.
            val contractId = fenriTixDataStoreRepository.getCurrentContractId().firstOrNull().orEmpty()
            val pcid = getVehiclePCIDUseCase().getOrNull().orEmpty()
            val submitResult = submitLanveZoPCIDUseCase(contractId, pcid)
            submitResult
                .onSuccess { response ->
                    when (response.status) {
                        // UNKNOWN does not navigate; loading is cleared and the screen shown again.
                        PnCStatus.UNKNOWN -> {
                            showErrorState()
                        }
                        else -> {
                            // Every status other than UNKNOWN, including failure statuses, goes to
                            // the timeline.
                            navigateToStatus(response)
                        }
                    }
                }
                .onFailure {
                    handleError(it)
                }
        }
    }

    private fun navigateToStatus(response: LanveZoStatusResponse) {
        // Navigate to status
        navigation.navigateToStatus(response.status)
        // Loading is cleared and the view stays hidden, because navigation.navigateToStatus has
        // already closed this screen.
        presentable.setLoading(false)
        hideView()
    }

    private fun handleError(error: Throwable) {
        // Example: an HttpException with code 500 yields "error:<message>|code:500". Other errors
        // yield "error:" followed by their message, or just "error:" when the message is null.
        val errorMessage = "error:" + if (error is HttpException) {
            "${error.localizedMessage}|code:${error.code()}"
        } else {
            error.localizedMessage ?: ""
        }
        analytics.trackError(errorMessage)
        showErrorState()
    }

    private fun hideView() {
        presentable.setVisibility(false)
    }

    /**
     * Undoes the hide done at the start of activation, so the user can try again.
     */
    private fun showErrorState() {
        presentable.setLoading(false)
        presentable.setVisibility(true)
    }
}
