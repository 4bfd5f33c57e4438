/*
 * Turns policy screen actions into navigation. Consent and policy details are pushed through the
 * NavigationController with the stored previousRoute, while closing is delegated to a separate
 * ScreenCloser.
 */
package com.galrebex.insurance.ui.smartcomponents.policies

import Uo.NavigationController
import com.galrebex.navigation.destinations.insurance.ConsentViewDestination
import com.galrebex.navigation.destinations.insurance.PolicyDetailsDestination
import com.galrebex.presentation.ScreenCloser
import app.insurance.Policy

class InsurancePoliciesNavigation(
    private val navigation: NavigationController,
    private val backNavigation: ScreenCloser,
    private val previousRoute: String
) : ScreenCloser {

    fun showConsent() {
        navigation.navigateTo(
            destination = ConsentViewDestination(
                previousRoute = previousRoute
            )
        )
    }

    override fun close() {
        backNavigation.close()
    }

    /**
     * Only the policy number travels in the destination, not the Policy object, so the details
     * screen gets a plain key.
     */
    fun openPolicyDetails(policy: Policy) {
        navigation.navigateTo(
            destination = PolicyDetailsDestination(
                policyNumber = policy.policyNumber,
                previousRoute = previousRoute
            )
        )
    }
}
