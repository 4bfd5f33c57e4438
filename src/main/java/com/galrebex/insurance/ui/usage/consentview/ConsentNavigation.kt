/*
 * Routes the consent screen's navigation requests to the NavigationController and, through Kotlin
 * delegation, forwards all ScreenCloser calls to the injected backNavigation, so callers use one
 * object for both moving forward and closing.
 */
package com.galrebex.insurance.ui.usage.consentview

import Uo.NavigationController
import app.insurance.Policy
import com.galrebex.navigation.destinations.insurance.ExternalPartnerConsentDestination
import com.galrebex.navigation.destinations.insurance.PolicyDetailsDestination
import com.galrebex.navigation.destinations.web.CustomTabsDestination
import com.galrebex.presentation.ScreenCloser

class ConsentNavigation(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
    private val previousRoute: String,
) : ScreenCloser by backNavigation {
    fun navigateToPolicyDetails(policy: Policy) {
        // Passes along previousRoute, which is read from the fragment arguments when this object
        // is created.
        navigation.navigateTo(PolicyDetailsDestination(policy.policyNumber, previousRoute))
    }

    fun navigateToExternalPartnerConsent() {
        navigation.navigateTo(ExternalPartnerConsentDestination)
    }

    fun openLink(link: String) {
        navigation.navigateTo(CustomTabsDestination(link))
    }
}
