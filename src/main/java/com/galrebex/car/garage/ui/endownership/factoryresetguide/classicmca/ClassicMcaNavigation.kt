package com.galrebex.car.garage.ui.endownership.factoryresetguide.classicmca

import com.galrebex.presentation.ScreenCloser
import androidx.fragment.app.l_2
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.garage.ClassicMcaFactoryResetDestination
import Uo.FragmentRegistry

class ClassicMcaNavigation(private val backNavigation: ScreenCloser) : ScreenCloser{
    /**
     * Closing is passed straight to the injected ScreenCloser.
     */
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

fun sheetFor(destination: ClassicMcaFactoryResetDestination): l_2 =
    with(destination) {
        createSheet()
    }

fun ClassicMcaFactoryResetDestination.createSheet(): l_2 {
    return FactoryResetGuideClassicMcaView()
}
