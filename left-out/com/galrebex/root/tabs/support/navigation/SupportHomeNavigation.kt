/*
 * Routes the support tab's actions to in-app screens, web pages, an optional external launcher and
 * an alert dialog. In-app screens are reached with navigation.popTo, carrying the country code and
 * VIN. Web pages go through openUrl on the injected string provider. Every external action goes
 * through the nullable externalNavigation. Back presses are handed to the injected Navigator,
 * which lets this class itself serve as a Navigator.
 */
package com.galrebex.root.tabs.support.navigation

import com.galrebex.navigation.Navigation
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.ContactVolvoStringProvider
import com.galrebex.presentation.DialogHelper
import com.galrebex.presentation.Navigator
import com.galrebex.root.tabs.support.ResourceMapper
import externalnavigation.ExternalNavigation
import kotlinx.coroutines.runBlocking
import supportdestinations.SupportCaseDestination
import supportdestinations.SupportInfoDestination
import supportdestinations.SupportSearchDestination
import supportdestinations.SupportSearchV2Destination

internal class SupportHomeNavigation(
    private val backNavigation: Navigator,
    private val androidHelper: AndroidScreenHelper,
    private val androidDialogHelper: DialogHelper,
    private val navigation: Navigation,
    private val externalNavigation: ExternalNavigation?,
    private val webBrowserNavigation: ContactVolvoStringProvider,
    private val resourceMapper: ResourceMapper,
    private val supportsSearchScreenV2: suspend () -> Boolean
) : Navigator {

    fun openHomepage() {
        webBrowserNavigation.openUrl(STR_HOMEPAGE)
    }

    fun launchExternal() {
        // When externalNavigation is null, this call does nothing, as do openExternalSettings,
        // openExternalSupportPage and launchExternalAndAwait.
        externalNavigation?.launch(androidHelper)
    }

    fun navigateToSupportCase(countryCode: String, vin: String) {
        navigation.popTo(SupportCaseDestination(countryCode = countryCode, vin = vin))
    }

    fun openExternalFaq(externalFaqUrl: String) {
        webBrowserNavigation.openUrl(externalFaqUrl)
    }

    /**
     * Suspends the caller until launchAndAwait finishes, or returns at once when there is no
     * external navigation.
     */
    suspend fun launchExternalAndAwait() {
        externalNavigation?.launchAndAwait()
    }

    fun openExternalSettings() {
        externalNavigation?.openSettings(androidHelper)
    }

    /**
     * All three texts come from resourceMapper, and cancelable is true so the dialog can be
     * dismissed without pressing its button.
     */
    fun createDialog() = androidDialogHelper.createAlertDialog(
        title = resourceMapper.getTitle(),
        message = resourceMapper.getMessage(),
        buttonText = resourceMapper.getButtonText(),
        cancelable = true
    )

    fun navigateToSupportInfo(
        countryCode: String,
        vin: String
    ) {
        navigation.popTo(SupportInfoDestination(countryCode = countryCode, vin = vin))
    }

    fun openExternalSupportPage() {
        externalNavigation?.openSupportPage(androidHelper)
    }

    fun navigateToSupportSearch(
        countryCode: String,
        vin: String
    ) {

        // Blocks until it is known which search screen is supported
        runBlocking {
            // The V2 destination takes only the vin, so countryCode is dropped on this branch.
            if (supportsSearchScreenV2()) {
                navigation.popTo(SupportSearchV2Destination(vin))
            } else {
                navigation.popTo(SupportSearchDestination(countryCode = countryCode, vin = vin))
            }
        }
    }

    fun openManuals(marketId: String) {
        // If we don't have the market id we will send them to the international manual page
        val url = if (marketId.isEmpty()) STR_MANUALS_FALLBACK else "$STR_BASE/$marketId/$STR_MANUALS"
        webBrowserNavigation.openUrl(url)
    }

    override fun navigateBack() {
        backNavigation.navigateBack()
    }

    companion object {
        private const val STR_HOMEPAGE = "https://www.carmaker.example/se"
        private const val STR_BASE = "https://www.carmaker.example"
        private const val STR_MANUALS = "support/manuals"
        /**
         * The fallback reuses STR_BASE, so changing the base changes both manual URLs.
         */
        private const val STR_MANUALS_FALLBACK = "$STR_BASE/intl/support"
    }
}
