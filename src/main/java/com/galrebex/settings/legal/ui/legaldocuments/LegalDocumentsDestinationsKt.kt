/*
 * Registers LegalDocumentsViewDestination with the FragmentRegistry. It is shown as a full Screen,
 * and its builder turns the destination into a LegalDocumentsView fragment.
 */
package com.galrebex.settings.legal.ui.legaldocuments

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.legal.LegalDocumentsViewDestination

fun FragmentRegistry.registerDestinations() {
    registerPresentationType(LegalDocumentsViewDestination::class, PresentationType.Screen)

    registerFragmentBuilder(LegalDocumentsViewDestination::class) {
        createLegalDocumentsFragment(destination = it)
    }
}

/**
 * The destination's hideBottomSheet flag is passed through as hideBottomTabs.
 */
private fun createLegalDocumentsFragment(destination: LegalDocumentsViewDestination): Fragment =
    LegalDocumentsView.newInstance(
        hideBottomTabs = destination.hideBottomSheet,
    )

/**
 * Builds the same fragment as the registered builder from a destination that is already in hand,
 * without going through the registry.
 */
fun LegalDocumentsViewDestination.createFragmentForDestination(): Fragment =
    LegalDocumentsView.newInstance(
        hideBottomTabs = this.hideBottomSheet,
    )
