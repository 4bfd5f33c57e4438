/*
 * Registers the destination with the fragment registry, so that navigating to it opens a full
 * screen built from the destination's documents.
 */
package com.galrebex.settings.legal.ui.updatedterms

import Uo.FragmentRegistry
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.legal.UpdatedTermsAndConditionsDestination

internal fun FragmentRegistry.registerDestination() {
    registerPresentationType(UpdatedTermsAndConditionsDestination::class, PresentationType.Screen)
    // newInstance puts the documents into the fragment's arguments, where getConsentDocuments
    // later reads them.
    registerFragmentBuilder(UpdatedTermsAndConditionsDestination::class) { destination ->
        UpdatedTermsAndConditionsView.newInstance(destination.documents)
    }
}
