/*
 * Turns the article screen's actions into navigation. Another article goes onto the navigator as
 * an ArticleDetailRoute carrying the same vin, and a link goes to the web browser navigation. Back
 * and close both end in one ScreenCloser.close().
 */
package com.galrebex.support.ui.articledetail

import Uo.NavigationController
import com.galrebex.navigation.destinations.support.ArticleDetailRoute
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.presentation.ScreenCloser
import com.galrebex.presentation.WebBrowserNavigation

/** Navigation of the support article screen: linked articles, web links and closing. */
class ArticleDetailNavigation(
    private val navigator: NavigationController,
    private val navigation: WebBrowserNavigation,
    private val screenHelper: AndroidScreenHelper,
) : ScreenCloser {

    fun navigateToArticle(articleId: String, vin: String) {
        navigator.navigateTo(ArticleDetailRoute(vin = vin, articleId = articleId))
    }

    fun navigateToUrl(url: String) {
        navigation.openWebBrowser(url = url)
    }

    fun navigateBack() = close()

    /**
     * Each call builds a new closer from the screen helper, and nothing is kept between calls.
     */
    override fun close() = ScreenCloser.create(screenHelper).close()
}
