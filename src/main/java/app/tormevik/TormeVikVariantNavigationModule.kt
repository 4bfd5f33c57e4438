/*
 * Registers the variant-selection destination with the fragment registry: it is presented as a
 * full screen, and its fragment is built by turning the destination's vin and locationId into a
 * new TormeVikVariantSelectionView.
 */
package app.tormevik

import androidx.fragment.app.Fragment
import app.charging.view.TormeVikVariantSelectionView
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.charge.tormevik.TormeVikVariantSelectionViewDestination
import Uo.FragmentRegistry

fun FragmentRegistry.registerVariantSelection() {
    registerPresentationType(
        TormeVikVariantSelectionViewDestination::class,
        PresentationType.Screen,
    )
    // The builder lambda is typed to the destination class, so createFragment can read its fields
    // without a cast.
    registerFragmentBuilder(
        TormeVikVariantSelectionViewDestination::class,
        { destination: TormeVikVariantSelectionViewDestination -> destination.createFragment() },
    )
}

/**
 * TormeVikVariantSelectionView is itself a Fragment, so the builder just returns the screen
 * input.
 */
private fun TormeVikVariantSelectionViewDestination.createFragment(): Fragment =
    toScreenInput()

internal fun TormeVikVariantSelectionViewDestination.toScreenInput(): TormeVikVariantSelectionView =
    TormeVikVariantSelectionView.newInstance(
        vin = vin,
        locationId = locationId,
    )
