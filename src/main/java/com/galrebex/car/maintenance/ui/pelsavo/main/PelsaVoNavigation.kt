package com.galrebex.car.maintenance.ui.pelsavo.main

import com.galrebex.navigation.PresentationType
import com.galrebex.navigation.destinations.car.maintenance.PelsaVoViewDestination
import Uo.FragmentRegistry

fun registerPelsaVoMain(registry: FragmentRegistry) {
    registry.registerPresentationType(PelsaVoViewDestination::class, PresentationType.Screen)
    registry.registerFragmentBuilder(PelsaVoViewDestination::class) { PelsaVoView.newInstance(it.vin) }
}
