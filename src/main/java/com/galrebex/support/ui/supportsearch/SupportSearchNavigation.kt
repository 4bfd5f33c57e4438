package com.galrebex.support.ui.supportsearch

import Uo.NavigationController
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.support.ArticleDetailsDestination
import com.galrebex.presentation.ScreenCloser

/**
 * Navigation of the support search screen: opens an article of the car's manual, and closes the
 * screen through backNavigation.
 */
class SupportSearchNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
) : ScreenCloser {

    fun openArticle(vin: String, articleId: String) {
        navigation.navigateTo(
            ArticleDetailsDestination(
                articleId = articleId,
                vin = Vin(vin),
                countryCode = null,
            ),
        )
    }

    override fun close() {
        backNavigation.close()
    }
}
