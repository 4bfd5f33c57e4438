/*
 * Drives the Privorio onboarding screen. On start it asks the configuration checker whether
 * learn-more is supported and writes that flag to the presentable. Click handlers record analytics
 * where needed and then route through the navigator, and the shop link is built from the market
 * and the locale's language.
 */
package com.galrebex.privorio.ui.onboarding

import app.locale.time.LocaleMarketMapper
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

internal class PrivorioOnboardingViewOrchestratorImpl(
    private val presentable: PrivorioOnboardingContract.FlagWriter,
    private val navigation: PrivorioNavigator,
    private val analytics: PrivorioAnalytics,
    private val supportsPrivorioLearnMore: HasConfigurationChecker,
    private val market: String,
    private val local: Locale,
    private val marketFormatter: LocaleMarketMapper,
    private val previousScreen: String,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(
    navigation = navigation,
    viewCoroutineScope = viewCoroutineScope
), PrivorioOnboardingOrchestrator {

    override fun start() {
        getSupportsPrivorioLearnMore()
    }

    fun getSupportsPrivorioLearnMore() {
        // The checker's result is handed straight to setFlag, and the call runs inside the base
        // orchestrator's launchUnit helper.
        launchUnit { presentable.setFlag(supportsPrivorioLearnMore()) }
    }

    override fun onScanQrCodeClicked() {
        analytics.trackScanQrCode()
        navigation.openPrivorioActivation()
    }

    override fun onTermsClicked() {
        // The terms text opens the legal documents, the navigator's only documents route.
        navigation.openLegalDocuments()
    }

    override fun onLearnMoreClicked() {
        analytics.trackLearnMore()
        // Only the locale's language goes into the tag together with the market, so the locale's
        // region plays no part in the shop link.
        navigation.openShop(marketFormatter.toLocaleTag(market, local.language))
    }

    override fun onNextClicked() {
        // Next goes to the same legal documents route as the terms link and tracks no analytics.
        navigation.openLegalDocuments()
    }

    override fun onStart() {
        super.onStart()
        // The previous step is tracked after the base onStart, each time this screen starts.
        analytics.trackPreviousStep(previousScreen)
    }
}
