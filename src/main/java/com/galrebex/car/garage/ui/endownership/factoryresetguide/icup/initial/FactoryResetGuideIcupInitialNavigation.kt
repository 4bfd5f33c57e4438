package com.galrebex.car.garage.ui.endownership.factoryresetguide.icup.initial

import androidx.fragment.app.Fragment
import Uo.FragmentRegistry
import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.garage.FactoryResetGuideIcupInitialDestination

public fun FragmentRegistry.registerDestination() {
    registerPresentationType(
        FactoryResetGuideIcupInitialDestination::class,
        PresentationType.Screen,
    )
    registerFragmentBuilder(FactoryResetGuideIcupInitialDestination::class) {
        it.newFragment()
    }
}

private fun FactoryResetGuideIcupInitialDestination.newFragment(): Fragment =
    FactoryResetGuideIcupInitialView()
