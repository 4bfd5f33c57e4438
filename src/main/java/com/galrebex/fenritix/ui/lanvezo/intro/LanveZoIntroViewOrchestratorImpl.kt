package com.galrebex.fenritix.ui.lanvezo.intro

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.lanvezo.entity.LanveZoStatusInfoResponse
import com.galrebex.fenritix.domain.usecase.lanvezo.GetLanveZoStatueUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.SubmitLanveZoPCIDUseCase
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException

class LanveZoIntroViewOrchestratorImpl(
    private val submitLanveZoPCIDUseCase: SubmitLanveZoPCIDUseCase,
    private val contractId: String,
    private val pcId: String,
    private val presentable: LanveZoIntroContract.LanveZoIntroPresentable,
    private val navigation: LanveZoNavigation,
    private val analytics: LanveZoAnalytics,
    private val getLanveZoStatusUseCase: GetLanveZoStatueUseCase,
    viewCoroutineScope: CoroutineScope
) : LanveZoIntroOrchestrator, BaseViewOrchestrator(navigation, viewCoroutineScope) {

    override fun onActivateClicked() {
        analytics.trackActivateClicked()
        activateLanveZo()
    }

    private fun activateLanveZo() {
        // Loading is shown and the button disabled before the request. The button stays disabled
        // until an error path calls resetState.
        launchInViewScope {
            presentable.setLoading(true)
            stopLoading()

            val submissionResult = submitLanveZoPCIDUseCase(contractId, pcId)

            submissionResult.onSuccess {
                // The status is only fetched after the PCID submission succeeds, and it is looked
                // up by contractId alone.
                val activationStatusResponse = getLanveZoStatusUseCase(contractId)
                activationStatusResponse.onSuccess {
                    // Only leave the intro once the backend reports a known status
                    if (it.status.name != LanveZoStatusInfoResponse.PnCStatus.UNKNOWN) {
                        navigation.navigateToStatus(
                            it.status,
                            contractId
                        )
                        // Loading ends after navigation but the button stays disabled. With an
                        // UNKNOWN status neither happens, so loading stays shown.
                        presentable.setLoading(false)
                        stopLoading()
                    }
                }
                activationStatusResponse.onFailure {
                    handleStatusError(it)
                }
            }
            submissionResult.onFailure {
                handleActivationError(it)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        analytics.trackBackPressed()
        return super.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        analytics.trackScreenView()
    }

    override fun onBackNavigate() {
        analytics.trackBackClicked()
        navigation.navigateBack()
    }

    override fun onViewHidden() {
        stopLoading()
    }

    private fun stopLoading() {
        presentable.setButtonEnabled(false)
    }

    private fun resetState() {
        presentable.setLoading(false)
        presentable.setButtonEnabled(true)
    }

    /**
     * Both error paths log a stringified error and call resetState, which re-enables the button so
     * activation can be tried again.
     */
    private fun handleActivationError(throwable: Throwable) {
        val errorMessage = throwable.stringify()
        analytics.trackActivationError(errorMessage)
        resetState()
    }

    private fun handleStatusError(throwable: Throwable) {
        val errorMessage = throwable.stringify()
        analytics.trackStatusError(errorMessage)
        resetState()
    }

    /**
     * An HttpException with code 404 gives "error:<message>|code:404". Any other throwable with a
     * null message gives "error:". A null message on an HttpException becomes the text "null".
     */
    private fun Throwable.stringify(): String {
        val errorMessage = if (this is HttpException) {
            "${this.localizedMessage.toString()}|code:${this.code()}"
        } else {
            this.localizedMessage?.toString() ?: ""
        }
        return "error:$errorMessage"
    }
}
