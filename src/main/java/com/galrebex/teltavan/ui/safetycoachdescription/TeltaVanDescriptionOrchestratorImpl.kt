/*
 * Drives the TeltaVan description screen: on start it loads the summary for the vehicle's VIN,
 * records the screen view and hands the result to the presenter, whose stored state later supplies
 * the status, admin role and consent id. User taps become analytics events, navigation to articles
 * or consent, or screen-status changes such as showing the revoke-consent bottom sheet. Revoking
 * consent runs as a coroutine that moves the screen through RevokingConsent to a success or
 * failure status.
 */
package com.galrebex.teltavan.ui.safetycoachdescription

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.teltavan.domain.model.TeltaVanArticleId
import com.galrebex.teltavan.domain.model.TeltaVanStatus
import com.galrebex.teltavan.domain.usecase.GetTeltaVanSummaryUseCase
import com.galrebex.teltavan.domain.usecase.PutTeltaVanConsentUseCase
import com.galrebex.teltavan.ui.safetycoachdescription.model.ButtonAction
import teltavan.consent.TeltaVanConsentRequest
import kotlinx.coroutines.CoroutineScope
import app.teltavan.ui2.ScreenStatus

class TeltaVanDescriptionOrchestratorImpl(
    private val vin: Vin,
    private val presentable: TeltaVanDescriptionContract.Presenter,
    navigation: TeltaVanDescriptionNavigation,
    private val analytics: TeltaVanAnalytics,
    private val getTeltaVanDescriptionUseCase: GetTeltaVanSummaryUseCase,
    private val putTeltaVanConsentUseCase: PutTeltaVanConsentUseCase,
    coroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = coroutineScope,
    presentLoading = presentable::presentLoading,
), TeltaVanDescriptionOrchestrator {

    /**
     * Keeps the constructor's navigation reference for this class's own close, openArticle and
     * openConsent calls.
     */
    private val navigation = navigation

    override fun onStart() {
        super.onStart()
        presentTeltaVanDescription()
    }

    fun presentTeltaVanDescription() = launchUnit {
        // If the returned status is neither ACTIVE nor NEEDS_ACTIVATION, describeStatus throws
        // inside trackScreenView before setDescription runs, so the presenter keeps no
        // description.
        val result = getTeltaVanDescriptionUseCase(vin)
        if (result.isSuccess) {
            result.getOrThrow().let {
                analytics.trackScreenView(it.status, it.isAdmin)
                presentable.setDescription(it)
            }
        }
        if (result.isFailure) {
            analytics.trackOnboardingError()
            presentable.setState(ScreenStatus.GeneralError)
        }
    }

    override fun onCancelClick() {
        presentable.setState(ScreenStatus.Idle)
    }

    override fun onButtonClick(action: ButtonAction) {
        when (action) {
            ButtonAction.RevokeConsent -> confirmRevokeConsent()
            ButtonAction.CancelRevokeConsent -> with(analytics) {
                trackLeaveCancelled()
                presentable.setState(ScreenStatus.Idle)
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Once consent has been revoked, going back leaves the screen entirely.
        if (presentable.getState() == ScreenStatus.RevokeConsentSuccess) {
            onNavigateBack()
            return true
        }
        return super.onBackPressed()
    }

    override fun onNavigateBack() {
        navigation.close()
    }

    override fun onArticleClick(articleId: TeltaVanArticleId) {
        // Tracking runs first and may skip itself, but navigation still proceeds with the
        // presenter's link value, which is null until a description has been set.
        trackArticleTap(articleId)
        navigation.openArticle(vin, articleId, presentable.getLinkUrl())
    }

    private fun trackArticleTap(articleId: TeltaVanArticleId): Unit = with(analytics) {
        // Returns without tracking while no description is loaded, since both the status and the
        // admin flag come from it.
        val status = presentable.getStatus() ?: return
        val admin = presentable.getAdmin() ?: return
        when (articleId) {
            TeltaVanArticleId.SCORE_CALCULATION -> {
                trackScoreCalculationTap(status, admin)
            }

            TeltaVanArticleId.SAFETY_COACH -> {
                trackAboutTeltaVan(status, admin)
            }
        }
    }

    override fun onLearnMoreClick() {
        // The set-up tap is recorded even when no consent id is available and the screen falls
        // back to GeneralError.
        analytics.trackSetUpTap()
        presentable.getDescriptionId()?.let {
            navigation.openConsent(vin, it)
        } ?: presentable.setState(ScreenStatus.GeneralError)
    }

    override fun onLeaveClick() = with(analytics) {
        trackLeaveTeltaVan()
        presentable.setState(ScreenStatus.ShowRevokeConsentBottomSheet)
    }

    override fun onStayClick() {
        presentable.setState(ScreenStatus.Idle)
    }

    override fun onCloseClick() {
        // Only admins who still need activation get the onboarding-close event; the back handling
        // below runs for every user, and its Boolean result is dropped.
        if (presentable.getStatus() == TeltaVanStatus.NEEDS_ACTIVATION && presentable.getAdmin() == true) {
            analytics.trackOnboardingClose()
        }
        onBackPressed()
    }

    private fun confirmRevokeConsent() = launchUnit {
        // The confirmation is tracked before the consent id check, so it is recorded even when no
        // request is sent.
        analytics.trackLeaveConfirmed()
        val consentId = presentable.getDescriptionId() ?: run {
            presentable.setState(ScreenStatus.GeneralError)
            return@launchUnit
        }
        // RevokingConsent remains the status while the put call is pending. The result then
        // replaces it with RevokeConsentFailed, or with RevokeConsentSuccess, which makes
        // onBackPressed close the screen.
        presentable.setState(ScreenStatus.RevokingConsent)

        // answer = false is what turns this consent request into a revocation.
        val request = TeltaVanConsentRequest(
            consentId = consentId,
            vin = vin.value,
            answer = false,
        )

        putTeltaVanConsentUseCase.put(request).apply {
            if (isSuccess) {
                presentable.setState(ScreenStatus.RevokeConsentSuccess)
            }
            if (isFailure) {
                presentable.setState(ScreenStatus.RevokeConsentFailed)
            }
        }
    }
}
