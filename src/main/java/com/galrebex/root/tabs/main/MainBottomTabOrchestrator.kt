/*
 * Decides where the main bottom-tab screen goes when it starts. onStart first picks the car or
 * home tab from the current app mode and follows any pending deeplink. It then launches two
 * background checks on a long-running scope, which may open marketing consent or updated terms.
 * These two coroutines run independently, so their navigations can happen in either order and can
 * still run after the view scope ends.
 */
package com.galrebex.root.tabs.main

import app.dorvetra.isNoneCarType
import app.session.AppModeFlowSupplier
import com.galrebex.observability.traces.domain.span.withSpan
import com.galrebex.parch.BaseOrchestrator
import com.galrebex.settings.legal.domain.termsandconditions.LastConsentedDocumentsFetcher
import com.galrebex.settings.legal.domain.termsandconditions.ShouldShowUpdatedTerms
import com.galrebex.settings.legal.domain.termsandconditions.ShouldShowUpdatedTermsKorea
import consent2.ConsentStatus
import deeplink.ConsumePendingDeeplink
import deeplink.PendingDeeplinkProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class MainBottomTabOrchestrator(
    private val navigation: MainTabNavigator,
    private val getSelectedAppMode: AppModeFlowSupplier,
    private val getPendingDeeplink: PendingDeeplinkProvider,
    private val consumePendingDeeplink: ConsumePendingDeeplink,
    private val getMarketingConsentUseCase: suspend () -> Result<ConsentStatus>,
    private val getDocumentsForConsent: LastConsentedDocumentsFetcher,
    private val shouldShowUpdatedTerms: ShouldShowUpdatedTerms,
    private val shouldShowUpdatedTermsKoreaView: ShouldShowUpdatedTermsKorea,
    private val longRunningCoroutineScope: CoroutineScope,
    viewCoroutineScope: CoroutineScope
) : BaseOrchestrator(viewCoroutineScope) {

    override fun onStart() {
        routeByAppMode()
        handlePendingDeeplink()
        navigateToMarketingConsent()
        navigateToTermsAndConditions()
    }

    /**
     * Reads the app mode's value once, so later mode changes do not re-route.
     */
    fun routeByAppMode() {
        val selectedMode = getSelectedAppMode().value
        if (selectedMode.isNoneCarType()) {
            navigation.navigateToCarTab()
        } else {
            navigation.navigateToHomeTab()
        }
    }

    fun handlePendingDeeplink() {
        // Does nothing when no deeplink is pending. Otherwise the deeplink is consumed before
        // navigating, so it is not replayed on the next start.
        getPendingDeeplink()
            .value
            ?.let {
                consumePendingDeeplink()
                navigation.navigateToDeeplink(it)
            }
    }

    private fun navigateToTermsAndConditions() {
        // A failed fetch becomes null through getOrNull, so no terms screen opens. The Korea check
        // only chooses which terms screen is shown.
        longRunningCoroutineScope.launch {
            withSpan("Fetch terms and conditions consent") { getDocumentsForConsent() }
                .getOrNull()
                ?.takeIf { shouldShowUpdatedTerms.shouldShowUpdatedTerms(it) }
                ?.let {
                    if (shouldShowUpdatedTermsKoreaView.shouldShowUpdatedTermsKorea(it)) {
                        navigation.navigateToUpdatedTermsKorea(it)
                    } else {
                        navigation.navigateToUpdatedTerms(it)
                    }
                }
        }
    }

    fun navigateToMarketingConsent() = longRunningCoroutineScope.launch {
        getMarketingConsentUseCase()
            .onSuccess { consentStatus ->
                if (consentStatus.marketingConsentRequired && consentStatus.consented == false && !consentStatus.setByUser) {
                    navigation.navigateToMarketingConsent()
                }
            }
    }
}
