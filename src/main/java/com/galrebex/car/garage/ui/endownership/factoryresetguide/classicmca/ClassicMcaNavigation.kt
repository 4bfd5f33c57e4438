/*
 * Controls how the classic MCA factory reset destination is shown. registerDestination makes the
 * FragmentRegistry present it as a bottom sheet and build it through sheetFor, which returns a new
 * FactoryResetGuideClassicMcaView. ClassicMcaNavigation only forwards close() to the injected
 * ScreenCloser.
 */
package com.galrebex.car.garage.ui.endownership.factoryresetguide.classicmca

import com.galrebex.presentation.ScreenCloser
import androidx.fragment.app.DialogFragment
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.garage.ClassicMcaFactoryResetDestination
import Uo.FragmentRegistry

class ClassicMcaNavigation(private val backNavigation: ScreenCloser) : ScreenCloser{
    override fun close() {
        backNavigation.close()
    }
}

fun FragmentRegistry.registerDestination() {
    registerPresentationType(
        ClassicMcaFactoryResetDestination::class,
        PresentationType.BottomSheet
    )
    registerFragmentBuilder(
        ClassicMcaFactoryResetDestination::class,
        ::sheetFor
    )
}

fun sheetFor(destination: ClassicMcaFactoryResetDestination): DialogFragment =
    with(destination) {
        createSheet()
    }

/**
 * The destination's properties are not read, so each call returns a fresh view.
 */
fun ClassicMcaFactoryResetDestination.createSheet(): DialogFragment {
    return FactoryResetGuideClassicMcaView()
}
