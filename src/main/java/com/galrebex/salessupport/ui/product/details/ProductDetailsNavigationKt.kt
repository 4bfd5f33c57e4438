/*
 * Registers ProductDetailsDestination with the fragment registry as a full screen. It also
 * supplies a builder that turns a destination into a fragment carrying the destination's URL.
 */
package com.galrebex.salessupport.ui.product.details

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.salessupport.ProductDetailsDestination
import Uo.FragmentRegistry

fun FragmentRegistry.registerDestination() {
    registerPresentationType(destination =
        ProductDetailsDestination::class, type = PresentationType.Screen
    )
    registerFragmentBuilder(destination = ProductDetailsDestination::class) { destination: ProductDetailsDestination ->
        destination.buildFragment()
    }
}

/**
 * Passes only the destination's url to the fragment factory; no other destination data reaches the
 * fragment.
 */
fun ProductDetailsDestination.buildFragment(): Fragment {
    return ProductDetailsFragment.newInstance(url = url)
}
