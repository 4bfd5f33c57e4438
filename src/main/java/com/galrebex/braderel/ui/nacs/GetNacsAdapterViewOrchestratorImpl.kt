/*
 * Handles the Tesla Superchargers banner actions: opening a dealer locator URL picked by device
 * language from remote configuration, saving a don't-show choice, and dismissing by navigating
 * back.
 */
package com.galrebex.braderel.ui.nacs

import com.galrebex.featureflags.domain.RemoteConfigurationProvider
import com.galrebex.featureflags.features.fenritix.nacs.TeslaSuperchargersBannerConfiguration
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import com.galrebex.fenritix.domain.usecase.SaveUserDismissedTeslaSuperchargersBannerUseCase
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

class GetNacsAdapterViewOrchestratorImpl(
    private val navigation: Navigation,
    private val viewCoroutineScope: CoroutineScope,
    private val getTeslaSuperchargersBannerConfiguration: RemoteConfigurationProvider<TeslaSuperchargersBannerConfiguration>,
    private val saveUserDismissedTeslaSuperchargersBannerUseCase: SaveUserDismissedTeslaSuperchargersBannerUseCase,
) : BaseViewOrchestrator(navigation, viewCoroutineScope),
    AddCarOptionsOrchestrator {
    override fun onFindRetailerClick() {
        // Null when the configuration fails to load, so the click then does nothing.
        val dealerLocatorUrl = getTeslaSuperchargersBannerConfiguration.get().getOrNull()?.dealerLocatorURLs
        val languageCode = Locale.getDefault().language
        // Falls back to the English URL when there is none for the current language
        val urlKey =
            dealerLocatorUrl?.keys?.find { key ->
                languageCode == key
            } ?: "en"
        // Example: device language "fr" with keys "en" and "de" picks "en"; if "en" is missing
        // too, nothing opens.
        dealerLocatorUrl?.get(urlKey)?.let {
            navigation.openUrl(it)
        }
    }

    override fun onDontShowClick() {
        // The save runs in the view scope without being awaited, so the back navigation happens
        // right away.
        launchInViewScope { saveUserDismissedTeslaSuperchargersBannerUseCase() }
        dismiss()
    }

    override fun dismiss() {
        navigation.navigateBack()
    }
}
