/*
 * One destination type is registered with the fragment registry as a full screen, together with a
 * builder that creates the fragment from the documents carried by the destination.
 */
package com.galrebex.settings.legal.ui.updatedtermskorea

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.legal.UpdatedTermsAndConditionsKoreaDestination
import Uo.FragmentRegistry

fun FragmentRegistry.registerDestination() {
    // Each navigation to this destination builds a new fragment, and its arguments carry that
    // destination's documents.
    val createFragment: (UpdatedTermsAndConditionsKoreaDestination) -> Fragment = { dest ->
        UpdatedTermsAndConditionsKoreaFragment.newInstance(legalConsentDocuments = dest.documents)
    }
    registerPresentationType(
        UpdatedTermsAndConditionsKoreaDestination::class,
        PresentationType.Screen,
    )
    registerFragmentBuilder(
        UpdatedTermsAndConditionsKoreaDestination::class,
        createFragment,
    )
}
