/*
 * Connects ProductListDestination to a FragmentRegistry. The destination is registered as a Screen
 * presentation, and a builder is supplied that turns the destination into a new ProductListView
 * fragment.
 */
package com.galrebex.salessupport.ui.product

import androidx.fragment.app.Fragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.salessupport.ProductListDestination
import Uo.FragmentRegistry

internal fun FragmentRegistry.registerDestination() {
    registerPresentationType(
        destination = ProductListDestination::class,
        type = PresentationType.Screen
    )
    registerFragmentBuilder(
        destination = ProductListDestination::class,
        viewBuilder = ::createFragment
    )
}

/**
 * Adapts the builder signature the registry expects to the extension function below.
 */
private fun createFragment(destination: ProductListDestination): Fragment = destination.createProductListFragment()

internal fun ProductListDestination.createProductListFragment(): Fragment {
    // Each call returns a fresh fragment, and no data is read from the destination.
    return ProductListView()
}
