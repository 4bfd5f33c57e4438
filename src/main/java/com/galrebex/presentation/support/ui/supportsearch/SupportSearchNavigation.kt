/*
 * Turns search screen actions into navigation. Article and car selector destinations go through
 * the NavigationController, carrying the session's country code and an optional VIN. Market
 * support opens in a web browser, and close is forwarded to the wrapped ScreenCloser.
 */
package com.galrebex.presentation.support.ui.supportsearch

import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.support.ArticleDetailsDestination
import com.galrebex.navigation.destinations.support.CarSelectorDestination
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation
import com.galrebex.presentation.support.domain.MarketContentModel
import com.galrebex.presentation.support.session.configuration.SessionConfiguration
import support.manuals.ManualsUrls
import Uo.NavigationController

class SupportSearchNavigation(
    private val backNavigation: ScreenCloser,
    private val webBrowserNavigation: WebBrowserNavigation,
    private val sessionConfiguration: SessionConfiguration,
    private val navigation: NavigationController,
) : ScreenCloser {

    fun openArticle(articleId: String) {
        // A missing VIN stays null instead of being wrapped, so the destination receives no
        // vehicle.
        val vin = sessionConfiguration.vin?.let { Vin(it) }
        navigation.navigateTo(
            ArticleDetailsDestination(
                articleId = articleId,
                vin = vin,
                countryCode = sessionConfiguration.countryCode,
            ),
        )
    }

    override fun close() {
        backNavigation.close()
    }

    fun openCarSelector() {
        val vin = sessionConfiguration.vin?.let { Vin(it) }
        navigation.navigateTo(
            CarSelectorDestination(
                countryCode = sessionConfiguration.countryCode,
                vin = vin,
            ),
        )
    }

    fun openMarketSupport(marketId: String) {
        // The international market gets a fixed address, and every other market id is resolved by
        // ManualsUrls.getSupportUrl. The comparison calls MarketContentModel.international() on
        // each call only to read its id.
        val wsUrl = if (marketId == MarketContentModel.international().marketId) {
            "https://www.carmaker.example/intl/support"
        } else {
            ManualsUrls.getSupportUrl(marketId)
        }

        webBrowserNavigation.openWebBrowser(wsUrl)
    }
}
