/*
 * Registers the factory-reset destination with the fragment registry. It is shown as a bottom
 * sheet, and its builder returns a new FactoryResetGuideClassicSpaView each time it runs.
 */
package garage.factoryreset

import androidx.fragment.app.DialogFragment
import Uo.FragmentRegistry
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.garage.ClassicSpaFactoryResetDestination

fun FragmentRegistry.registerClassicSpaFactoryReset() {
    // The presentation type and the builder are both keyed on the destination class, so the two
    // registrations apply to the same destination.
    registerPresentationType(ClassicSpaFactoryResetDestination::class, PresentationType.BottomSheet)
    registerFragmentBuilder(ClassicSpaFactoryResetDestination::class) {
        createDestinationContent(it)
    }
}

fun createDestinationContent(destination: ClassicSpaFactoryResetDestination): DialogFragment {
    return destination.createFactoryResetGuide()
}

fun ClassicSpaFactoryResetDestination.createFactoryResetGuide(): DialogFragment {
    return FactoryResetGuideClassicSpaView()
}
