/*
 * Registers ZenroBexDestination as a full screen and gives the registry a builder that returns a
 * new ZenroBexViewFragment each time it runs, without reading any field of the destination.
 */
package com.galrebex.settings.legal.ui.privacy.zenrobex

import Uo.FragmentRegistry
import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.legal.ZenroBexDestination

fun FragmentRegistry.registerZenroBexFragment() {
    registerPresentationType(ZenroBexDestination::class, PresentationType.Screen)

    registerFragmentBuilder(ZenroBexDestination::class) { destination ->
        destination.zenroBexFragment()
    }
}

internal fun ZenroBexDestination.zenroBexFragment(): Fragment = ZenroBexViewFragment()
