/*
 * Teaches the fragment registry to show PrivacyDashboardDestination as a full screen and to build
 * the view for it on request.
 */
package com.galrebex.settings.legal.ui.privacy.dashboard

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.legal.PrivacyDashboardDestination
import Uo.FragmentRegistry

fun FragmentRegistry.registerDestination() {
    registerPresentationType(PrivacyDashboardDestination::class, PresentationType.Screen)
    registerFragmentBuilder(PrivacyDashboardDestination::class) { privacyDashboardDestination ->
        privacyDashboardDestination.createFragmentForDestination()
    }
}

fun PrivacyDashboardDestination.createFragmentForDestination(): Fragment {
    // The receiver's contents are not read, and every call yields a new view.
    return PrivacyDashboardView()
}
