/*
 * Combines a screen closer and a navigation controller for the description screen. Closing is
 * delegated unchanged through the ScreenCloser interface. Every forward move and the pop back
 * carry the same start-flow tag given at construction.
 */
package com.galrebex.teltavan.ui.safetycoachdescription

import Uo.NavigationController
import com.galrebex.car.information.domain.entity.Vin
import com.galrebex.navigation.destinations.teltavan.TeltaVanArticleDestination
import com.galrebex.navigation.destinations.teltavan.TeltaVanConsentDestination
import com.galrebex.presentation.ScreenCloser
import com.galrebex.teltavan.domain.model.TeltaVanArticleId

class TeltaVanDescriptionNavigation(
    private val backNavigation: ScreenCloser,
    private val navigation: NavigationController,
    private val startFlowDestination: String
) : ScreenCloser by backNavigation {

    fun popToStartFlow() {
        // The tag is the one supplied when this object was built, shared with each pushed
        // destination below.
        navigation.popBackStackToTag(startFlowDestination, true)
    }

    /**
     * Only the article id's inner id string is sent on; vin and partnerId may be null.
     */
    fun openArticle(vin: Vin?, articleId: TeltaVanArticleId, partnerId: String?) {
        navigation.navigateTo(
            TeltaVanArticleDestination(
                vin = vin,
                articleId = articleId.id,
                partnerId = partnerId,
                startFlowDestination = startFlowDestination,
            )
        )
    }

    /**
     * Unlike openArticle, consent needs a non-null vin.
     */
    fun openConsent(vin: Vin, consentId: String) {
        navigation.navigateTo(
            TeltaVanConsentDestination(
                vin = vin,
                consentId = consentId,
                startFlowDestination = startFlowDestination,
            )
        )
    }
}
