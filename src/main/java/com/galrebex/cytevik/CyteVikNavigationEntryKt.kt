/*
 * Registers the privacy policy route in a navigation graph, keyed by its class, with
 * CyteVikPrivacyPolicyView as its content.
 */
package com.galrebex.cytevik

import com.galrebex.cytevik.ui.CyteVikPrivacyPolicyView
import com.galrebex.navigation.NavGraphBuilder
import com.galrebex.navigation.destinations.cytevik.CyteVikPrivacyPolicyDestination as PrivacyPolicyRoute

fun NavGraphBuilder.addCyteVikPrivacyPolicyEntry() {
    fragment(PrivacyPolicyRoute::class) {
        CyteVikPrivacyPolicyView()
    }
}
