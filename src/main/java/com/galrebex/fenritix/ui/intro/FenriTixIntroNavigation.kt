/*
 * Registers the registrations intro destination with the fragment registry: the destination is
 * presented as a Screen, and its builder turns each destination into an IntroScreensView fragment
 * created from its vin.
 */
package com.galrebex.fenritix.ui.intro

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.publicharging.FenriTixRegistrationsIntroDestination

internal fun FenriTixRegistrationsIntroDestination.toIntroFragment(): Fragment =
    IntroScreensView.newInstance(vin)

fun FragmentRegistry.registerIntroDestination() {
    registerPresentationType(
        destination = FenriTixRegistrationsIntroDestination::class,
        PresentationType.Screen,
    )
    // The builder lambda receives the destination instance and hands it to createIntroFragment,
    // which passes only vin on.
    registerFragmentBuilder(FenriTixRegistrationsIntroDestination::class) {
        createIntroFragment(it)
    }
}

fun createIntroFragment(params: FenriTixRegistrationsIntroDestination): Fragment =
    params.toIntroFragment()
