/*
 * Runs the intro screen's activation flow. It looks up the vehicle PCID, submits it with the
 * contract id, fetches the status, and moves to the status screen unless that status is UNKNOWN.
 * All screen changes go through presentable: the loading flag, the button's enabled state and the
 * error banner. Every failure, and an UNKNOWN status, ends in resetState, which re-enables the
 * button and shows the error so activation can be retried. Analytics events are sent for clicks,
 * screen views, back actions and error strings. Work runs through launchInViewScope, which the
 * base class provides over the view coroutine scope passed in.
 */
package com.galrebex.fenritix.ui.lanvezo.intro

import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.lanvezo.entity.PnCStatus
import com.galrebex.fenritix.domain.usecase.lanvezo.GetVehiclePCIDUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.GetLanveZoStatueUseCase
import com.galrebex.fenritix.domain.usecase.lanvezo.SubmitLanveZoPCIDUseCase
import kotlinx.coroutines.CoroutineScope
import retrofit2.HttpException

internal class LanveZoIntroViewOrchestratorImpl(
    private val submitLanveZoPCIDUseCase: SubmitLanveZoPCIDUseCase,
    private val contractId: String,
    private val getVehiclePCIDUseCase: GetVehiclePCIDUseCase,
    private val presentable: LanveZoIntroContract.LanveZoIntroPresentable,
    private val navigation: LanveZoNavigation,
    private val analytics: LanveZoAnalytics,
    private val getLanveZoStatusUseCase: GetLanveZoStatueUseCase,
    viewCoroutineScope: CoroutineScope
) : LanveZoIntroOrchestrator, BaseViewOrchestrator(navigation, viewCoroutineScope) {

    /**
     * The old error banner is hidden before the new attempt starts.
     */
    override fun onActivateClicked() {
        analytics.trackActivateClicked()
        presentable.setShowError(false)
        activateLanveZo()
    }

    private fun activateLanveZo() {
        launchInViewScope {
            // The loading flag is set and the button disabled together; the button stays disabled
            // until an error or an UNKNOWN status calls resetState.
            presentable.setLoading(true)
            stopLoading()

            // A failed PCID lookup is handled as an activation error and nothing is submitted.
            val pcId = getVehiclePCIDUseCase().getOrElse {
                handleActivationError(it)
                return@launchInViewScope
            }.orEmpty()
            // A PCID that resolves to null is sent as an empty string, because orEmpty runs just
            // above.
            val submissionResult = submitLanveZoPCIDUseCase(contractId, pcId)

            // onSuccess and onFailure of the same Result are exclusive, so exactly one branch
            // below runs.
            submissionResult.onSuccess {
                // The status is only fetched after the PCID submission succeeds, for the stored
                // current contract.
                val activationStatusResponse = getLanveZoStatusUseCase()
                activationStatusResponse.onSuccess {
                    // Only leave the intro once the backend reports a known status
                    if (it.status != PnCStatus.UNKNOWN) {
                        navigation.navigateToStatus(
                            it.status,
                            contractId
                        )
                        // Loading ends after navigation but the button stays disabled. With an
                        // UNKNOWN status the state is reset so activation can be tried again.
                        presentable.setLoading(false)
                        stopLoading()
                    } else {
                        resetState()
                    }
                }
                // A status failure is logged as a status error, apart from a submission failure,
                // but it resets the screen in the same way.
                activationStatusResponse.onFailure {
                    handleStatusError(it)
                }
            }
            submissionResult.onFailure {
                handleActivationError(it)
            }
        }
    }

    /**
     * The back press is tracked, and the base class's Boolean result is returned unchanged.
     */
    override fun onBackPressed(): Boolean {
        analytics.trackBackPressed()
        return super.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        analytics.trackScreenView()
    }

    /**
     * This goes straight to navigation and does not pass through onBackPressed.
     */
    override fun onBackNavigate() {
        analytics.trackBackClicked()
        navigation.navigateBack()
    }

    /**
     * Hiding the view only disables the button and leaves the loading flag as it is.
     */
    override fun onViewHidden() {
        stopLoading()
    }

    override fun onEvlaLioClicked() {
        navigation.navigateToLegal()
    }

    /**
     * Only the banner is dismissed; the button's state does not change.
     */
    override fun onErrorClicked() {
        presentable.setShowError(false)
    }

    /**
     * Despite its name, this only disables the button and never changes the loading flag.
     */
    private fun stopLoading() {
        presentable.setButtonEnabled(false)
    }

    /**
     * The one recovery path: loading off, button on, error banner shown.
     */
    private fun resetState() {
        presentable.setLoading(false)
        presentable.setButtonEnabled(true)
        presentable.setShowError(true)
    }

    /**
     * Both error paths log a stringified error and call resetState, which shows the error banner
     * and re-enables the button so activation can be tried again.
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
     * For an HttpException with message m and code 500 this gives "error:m|code:500". A null
     * message there becomes "error:null|code:500", because toString is called on a nullable. Other
     * throwables with a null message give "error:".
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

/**
 * The factory returns the internal implementation typed as the interface and passes each argument
 * through in constructor order.
 */
internal fun LanveZoIntroOrchestrator.Companion.createOrchestrator(
    submitLanveZoPCIDUseCase: SubmitLanveZoPCIDUseCase,
    contractId: String,
    getVehiclePCIDUseCase: GetVehiclePCIDUseCase,
    presentable: LanveZoIntroContract.LanveZoIntroPresentable,
    navigation: LanveZoNavigation,
    analytics: LanveZoAnalytics,
    getLanveZoStatusUseCase: GetLanveZoStatueUseCase,
    viewCoroutineScope: CoroutineScope,
): LanveZoIntroOrchestrator = LanveZoIntroViewOrchestratorImpl(
    submitLanveZoPCIDUseCase, contractId, getVehiclePCIDUseCase, presentable, navigation, analytics,
    getLanveZoStatusUseCase, viewCoroutineScope,
)
