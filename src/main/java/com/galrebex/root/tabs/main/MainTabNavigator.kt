/*
 * Sends the main tab screen's navigation requests through one NavigationController. It switches
 * between the car and home tabs, opens a pending deeplink URI, and shows the marketing consent or
 * updated terms screens. The two tab switches pass popUpTo(inclusive = true) in their options. The
 * consent and terms destinations are pushed with no options.
 */
package com.galrebex.root.tabs.main

import Uo.NavOptionsBuilder
import Uo.NavigationController
import android.net.Uri
import com.galrebex.navigation.destinations.legal.UpdatedTermsAndConditionsDestination
import com.galrebex.navigation.destinations.legal.UpdatedTermsAndConditionsKoreaDestination
import com.galrebex.navigation.destinations.marketing.consent.MarketingConsentDestination
import com.galrebex.navigation.destinations.tabs.CarTabDestination
import com.galrebex.navigation.destinations.tabs.HomeTabDestination
import com.galrebex.settings.legal.domain.termsandconditions.entity.LegalConsentDocuments

internal class MainTabNavigator(private val navigation: NavigationController) {

    fun navigateToCarTab() {
        // Uses the same popUpTo options block as navigateToHomeTab.
        navigation.navigateTo(CarTabDestination) { popUpTo(inclusive = true) }
    }

    fun navigateToDeeplink(pendingDeeplink: Uri) {
        navigation.navigateToUri(pendingDeeplink)
    }

    fun navigateToHomeTab() {
        navigation.navigateTo(HomeTabDestination) { popUpTo(inclusive = true) }
    }

    fun navigateToMarketingConsent() {
        navigation.navigateTo(MarketingConsentDestination)
    }

    /**
     * Builds its destination from the same LegalConsentDocuments as navigateToUpdatedTerms; the
     * caller decides which of the two to call.
     */
    fun navigateToUpdatedTermsKorea(consentDocuments: LegalConsentDocuments) {
        navigation.navigateTo(UpdatedTermsAndConditionsKoreaDestination(consentDocuments))
    }

    fun navigateToUpdatedTerms(consentDocuments: LegalConsentDocuments) {
        navigation.navigateTo(UpdatedTermsAndConditionsDestination(consentDocuments))
    }
}
