package com.galrebex.teltavan.ui.safetycoachconsent

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.teltavan.domain.usecase.ConsentStatusUseCase
import com.galrebex.teltavan.domain.usecase.PutTeltaVanConsentUseCase
import com.galrebex.teltavan.ui.safetycoachconsent.TeltaVanConsentContract.TeltaVanConsentViewActions
import teltavan.consent.TeltaVanConsentRequest
import kotlinx.coroutines.CoroutineScope

/**
 * Drives the consent screen for one vin and consentId. It loads the description, sends the user's
 * answer and routes on the result.
 */
internal class TeltaVanConsentOrchestratorImpl(
    private val vin: Vin,
    private val consentId: String,
    private val presentable: TeltaVanConsentViewActions,
    private val navigation: TeltaVanConsentNavigator,
    private val analytics: TeltaVanConsentAnalytics,
    private val getTeltaVanConsentDescriptionUseCase: ConsentStatusUseCase,
    private val putTeltaVanConsentUseCase: PutTeltaVanConsentUseCase,
    coroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation,
    coroutineScope,
    presentable::presentLoading
),
    TeltaVanConsentOrchestrator {

    override fun onStart() {
        super.onStart()
        analytics.trackScreenView()
        presentConsentDescription()
    }

    /**
     * A failed load shows no description and puts the view into its general error state through
     * onAccept.
     */
    private fun presentConsentDescription() = whileLoading {
        getTeltaVanConsentDescriptionUseCase(vin, consentId).let { result ->
            if (result.isSuccess) {
                presentable.showDescription(result.getOrThrow())
            }
            if (result.isFailure) {
                presentable.onAccept()
            }
        }
    }

    /**
     * The view switches to the accept decision before the request runs. Success opens the score
     * overview for this vin, and failure sets the put-failed state.
     */
    override fun onConsentClick() = launchUnit {
        analytics.trackConsentAccepted()
        presentable.onLearnMore()
        putTeltaVanConsentUseCase.put(buildConsentAnswer(true))
            .let { result ->
                if (result.isSuccess) {
                    navigation.navigateToScoreOverview(vin)
                }
                if (result.isFailure) {
                    presentable.onRetry()
                }
            }
    }

    /**
     * Sends no answer and only resets the view to idle.
     */
    override fun onDecline() {
        presentable.onBackPressed()
    }

    private fun buildConsentAnswer(answer: Boolean) =
        TeltaVanConsentRequest(
            consentId = consentId,
            vin = vin.value,
            answer = answer
        )

    override fun openLink(url: String) {
        navigation.openUrl(url)
    }

    /**
     * Same flow as accepting, sent with accepted = false. Success calls this orchestrator's own
     * onBackPressed, not the view's.
     */
    override fun onDontConsentClick() = launchUnit {
        analytics.trackConsentDeclined()
        presentable.onDeclineConsent()
        putTeltaVanConsentUseCase.put(buildConsentAnswer(false))
            .let { result ->
                if (result.isSuccess) {
                    onBackPressed()
                }
                if (result.isFailure) {
                    presentable.onRetry()
                }
            }
    }
}
