/*
 * Routes article details actions. Back goes to the navigation controller and close goes to the
 * injected screen closer. Related articles push a new article details destination carrying the
 * session's VIN and country code, and external links open in a web browser.
 */
package com.galrebex.presentation.support.ui.articledetails

import Uo.NavigationController
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.support.ArticleDetailsDestination
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation
import com.galrebex.presentation.support.session.configuration.SessionConfiguration

class ArticleDetailsNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
    private val webBrowserNavigation: WebBrowserNavigation,
    private val sessionConfiguration: SessionConfiguration,
) : ScreenCloser {

    fun navigateUp() {
        navigation.navigateUp()
    }

    override fun close() {
        backNavigation.close()
    }

    fun navigateToArticle(articleId: String) {
        // The stored VIN string is wrapped in Vin again, so the next destination carries the same
        // session context this screen received.
        val vin = sessionConfiguration.vin?.let { Vin(it) }
        val countryCode = sessionConfiguration.countryCode
        navigation.navigateTo(ArticleDetailsDestination(articleId, vin, countryCode))
    }

    fun openExternalUrl(url: String) {
        val urlWithProtocol = when {
            url.startsWith("http://") || url.startsWith("https://") -> url
            else -> "http://$url"
        }

        webBrowserNavigation.openWebBrowser(urlWithProtocol)
    }
}
