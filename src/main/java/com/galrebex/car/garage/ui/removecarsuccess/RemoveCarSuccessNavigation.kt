/*
 * Registers the removal-success destination so that it is shown as a bottom sheet built from the
 * destination's fields. Also supplies a screen closer that hands closing off to another closer.
 */
package com.galrebex.car.garage.ui.removecarsuccess

import androidx.fragment.app.DialogFragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.garage.RemoveCarSuccessScreenDestination
import Uo.FragmentRegistry
import com.galrebex.presentation.ScreenCloser

fun FragmentRegistry.registerRemoveCarSuccessDestination() {
    registerPresentationType(
        destination = RemoveCarSuccessScreenDestination::class,
        type = PresentationType.BottomSheet,
    )

    registerFragmentBuilder(
        destination = RemoveCarSuccessScreenDestination::class,
    ) { it.createSheet() }
}

/**
 * Passes the VIN, the car name and the restart flag to the sheet's factory unchanged.
 */
internal fun RemoveCarSuccessScreenDestination.createSheet(): DialogFragment =
    RemoveCarSuccessScreenView.newInstance(
        vin = vin,
        carName = carName,
        restartApp = restartApp,
    )

internal class RemoveCarSuccessNavigation(
    private val backNavigation: ScreenCloser,
) : ScreenCloser {
    override fun close() {
        backNavigation.close()
    }
}
