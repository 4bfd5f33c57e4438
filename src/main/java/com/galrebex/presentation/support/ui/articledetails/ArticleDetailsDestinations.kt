/*
 * Registers article details destinations with the fragment registry as full screens. It builds
 * each fragment from the destination's article id, country code and VIN.
 */
package com.galrebex.presentation.support.ui.articledetails

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.support.ArticleDetailsDestination
import com.galrebex.presentation.support.session.configuration.SessionConfiguration

internal fun FragmentRegistry.registerDestination() {
    registerPresentationType(ArticleDetailsDestination::class, PresentationType.Screen)
    registerFragmentBuilder(ArticleDetailsDestination::class, ::createFragment)
}

private fun createFragment(destination: ArticleDetailsDestination) = destination.createArticleDetailsFragment()

internal fun ArticleDetailsDestination.createArticleDetailsFragment(): Fragment {
    // The VIN wrapper is unwrapped to its raw string. The configuration built here leaves orderId,
    // isCbv and vehicleType at their defaults.
    val vinValue = vin?.value
    return ArticleDetailsFragment.newInstance(
        articleId,
        SessionConfiguration(countryCode = countryCode, vin = vinValue),
    )
}
