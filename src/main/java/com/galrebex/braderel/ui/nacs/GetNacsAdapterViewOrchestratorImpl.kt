package com.galrebex.braderel.ui.nacs

import com.galrebex.featureflags.domain.FeatureFlagProvider
import com.galrebex.featureflags.features.fenritix.nacs.TeslaSuperchargersBannerConfiguration
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.usecase.SaveUserDismissedTeslaSuperchargersBannerUseCase
import kotlinx.coroutines.CoroutineScope
import locale.LocaleSettings

class GetNacsAdapterViewOrchestratorImpl(
    private val navigation: Navigation,
    private val analytics: AppointmentInformationTextHelper,
    private val viewCoroutineScope: CoroutineScope,
    private val getTeslaSuperchargersBannerConfiguration: FeatureFlagProvider<TeslaSuperchargersBannerConfiguration>,
    private val saveUserDismissedTeslaSuperchargersBannerUseCase: SaveUserDismissedTeslaSuperchargersBannerUseCase,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    AddCarOptionsOrchestrator {
    override fun openDealerLocator() {
        // A missing configuration or a failed load leaves the map null, so nothing is opened.
        val dealerLocatorUrl = getTeslaSuperchargersBannerConfiguration.getConfiguration().getOrNull()?.dealerLocatorURLs
        val languageCode = LocaleSettings.currentLocale().language
        // Falls back to the English URL when there is none for the current language
        val urlKey =
            dealerLocatorUrl?.keys?.find { key ->
                languageCode == key
            } ?: "en"
        // The lookup only falls back to "en", so nothing opens if the map has no "en" entry
        // either.
        dealerLocatorUrl?.get(urlKey)?.let {
            navigation.openUrl(it)
        }
    }

    override fun onDontShowClick() {
        // The save is launched and not awaited, so navigating back never waits for it.
        launchInViewScope { saveUserDismissedTeslaSuperchargersBannerUseCase() }
        onBackClick()
    }

    override fun onBackClick() {
        navigation.navigateBack()
    }
}
