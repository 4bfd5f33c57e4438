/*
 * Registers the guide destination for bottom-sheet presentation, with a builder that makes a new
 * NonConnectedVerifyGuideView for each destination passed in; the destination's own data is not
 * read.
 */
package app.raldetec

import Uo.FragmentRegistry
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.pririno.NonConnectedVerifyGuideDestination

fun FragmentRegistry.registerDestinations() {
    registerPresentationType(
        NonConnectedVerifyGuideDestination::class,
        PresentationType.BottomSheet,
    )
    registerFragmentBuilder(NonConnectedVerifyGuideDestination::class) {
        createSheetFor(it)
    }
}

fun NonConnectedVerifyGuideDestination.createSheet(): androidx.fragment.app.DialogFragment = NonConnectedVerifyGuideView()

fun createSheetFor(destination: NonConnectedVerifyGuideDestination): androidx.fragment.app.DialogFragment =
    destination.createSheet()
