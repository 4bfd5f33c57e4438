/*
 * Drives the consent screen. It fetches a MarketConfig when built and on retry, and on agree it
 * submits consent for the stored disclaimer URL; both flows first check connectivity and report a
 * Timeout when offline. A returned config is routed by handleMarketConfig: inline terms open in
 * the screen and set disclaimerUrl, else a non-blank sales URL goes to navigation, else the
 * caller's error action runs. disclaimerUrl links the two flows, because agreeing does nothing
 * until an inline-terms config has set it.
 */
package com.galrebex.insurance.ui.carparksales.consentview

import com.galrebex.insurance.domain.model.InsuranceError
import com.galrebex.insurance.domain.model.TermsHandling
import com.galrebex.insurance.domain.usecase.GetUserConsentsUseCase
import com.galrebex.insurance.domain.usecase.UserConsentUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import app.insurance.MarketConfig

internal class IDDConsentViewOrchestratorImpl(
    private val presentable: ConsentContract.ConsentActions,
    private val navigation: ConsentNavigation,
    private val analytics: IDDDisclaimerAnalytics,
    private val getMarketConfigUseCase: GetUserConsentsUseCase,
    private val acceptIDDConsentUseCase: UserConsentUseCase,
    private val hasNetworkConnectivity: () -> Boolean,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation,
    viewCoroutineScope,
    // The presentable's onDismiss puts the screen back to Loading.
    { isLoading: Boolean -> if (isLoading) presentable.onDismiss() },
), ConsentOrchestrator {

    /** The disclaimer the screen shows, the one that agreeing consents to. */
    private var disclaimerUrl: String? = null

    // Loading begins during construction, so presentable and both use cases must be usable as soon
    // as the instance is built.
    init {
        loadMarketConfig()
    }

    override fun onRetry() {
        loadMarketConfig()
    }

    override fun onCancel() {
        analytics.trackBack()
        navigation.close()
    }

    override fun onBack() {
        analytics.trackCancel()
        navigation.close()
    }

    // Before any inline-terms config has arrived, disclaimerUrl is null, so the tap is tracked but
    // nothing is submitted.
    override fun agreeAndContinue() {
        analytics.trackAgreeAndContinue()
        disclaimerUrl?.let(::approveDisclaimer)
    }

    // The back press is always reported as consumed, and the screen is only flagged. onDismiss
    // clears the flag again.
    override fun onBackPressed(): Boolean {
        presentable.setBackPressed(true)
        return true
    }

    override fun onDismiss() {
        presentable.setBackPressed(false)
    }

    override fun sendEmail(email: String) {
        navigation.sendEmail(email)
    }

    override fun openDisclaimer(disclaimerUrl: String) {
        presentable.openDisclaimer(disclaimerUrl)
    }

    override fun openDisclaimerExternally(disclaimerUrl: String) {
        presentable.openDisclaimerExternally(disclaimerUrl)
    }

    fun showGeneralError() {
        presentable.showError(InsuranceError.General)
    }

    // Errors here go to openDisclaimerFailed with the URL instead of showError. For example, when
    // offline it reports (url, Timeout) without calling the use case. A successful accept is
    // routed like the first load, but a config with no usable target reports General.
    private fun approveDisclaimer(disclaimerUrl: String) {
        launchUnit {
            if (!hasNetworkConnectivity()) {
                presentable.openDisclaimerFailed(disclaimerUrl, InsuranceError.Timeout)
                return@launchUnit
            }
            // The screen is told to load the disclaimer before the consent request is sent.
            presentable.loadDisclaimer(disclaimerUrl)
            acceptIDDConsentUseCase(disclaimerUrl)
                .onSuccess { config ->
                    handleMarketConfig(config) {
                        presentable.openDisclaimerFailed(disclaimerUrl = disclaimerUrl, throwable = InsuranceError.General)
                    }
                }
                .onFailure { error ->
                    presentable.openDisclaimerFailed(disclaimerUrl = disclaimerUrl, throwable = error)
                }
        }
    }

    // Runs inside whileLoading, unlike approveDisclaimer, which uses launchUnit. Errors go to
    // showError: Timeout when offline, the use case's own error when it fails, and General when a
    // config has neither inline terms nor a sales URL.
    private fun loadMarketConfig() =
        whileLoading {
            if (!hasNetworkConnectivity()) {
                presentable.showError(InsuranceError.Timeout)
                return@whileLoading
            }

            getMarketConfigUseCase()
                .onSuccess { config ->
                    handleMarketConfig(config) {
                        presentable.showError(InsuranceError.General)
                    }
                }
                .onFailure { error ->
                    presentable.showError(error)
                }
        }

    // Inline terms take priority. A config with one Inline term and a sales URL opens the term's
    // link in the screen and ignores the sales URL. A sales URL of only spaces counts as missing
    // and falls through to onError.
    private fun handleMarketConfig(
        marketConfig: MarketConfig,
        onError: () -> Unit,
    ) {
        val salesUrl = marketConfig.sales?.url
        when {
            marketConfig.hasInlineTerms() -> {
                analytics.trackScreenView()
                // The first term's link is stored, and it is the URL that agreeAndContinue later
                // submits.
                disclaimerUrl = marketConfig.terms.first().link
                presentable.openDisclaimer(marketConfig.terms.first().link)
            }

            !salesUrl.isNullOrBlank() -> navigation.openDisclaimer(salesUrl)
            else -> onError()
        }
    }

    // True when at least one term has Inline handling; an empty list gives false.
    private fun MarketConfig.hasInlineTerms(): Boolean {
        return terms.isNotEmpty()
            && terms.firstOrNull { it.handling == TermsHandling.Inline } != null
    }
}
