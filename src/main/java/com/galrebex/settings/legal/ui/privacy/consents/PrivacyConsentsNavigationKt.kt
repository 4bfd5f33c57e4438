/*
 * Registers the privacy consents destination with the Screen presentation type and a fragment
 * builder that creates a PrivacyConsentsScreen for it.
 */
package com.galrebex.settings.legal.ui.privacy.consents

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.legal.PrivacyConsentsDestination

fun FragmentRegistry.registerPrivacyConsentsDestination() {
    registerPresentationType(PrivacyConsentsDestination::class, PresentationType.Screen)
    registerFragmentBuilder(PrivacyConsentsDestination::class) {
        createPrivacyConsentsFragment(it)
    }
}

/**
 * Each call constructs a new PrivacyConsentsScreen instance.
 */
internal fun createPrivacyConsentsFragment(
    destination: PrivacyConsentsDestination
): Fragment = PrivacyConsentsScreen()
