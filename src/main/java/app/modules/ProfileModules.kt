package app.modules

import Uo.FragmentRegistry
import app.navigation.core.SoldeRoAboutNavigation
import soldero.registerNavigation

fun installProfileModules(registry: FragmentRegistry) {
    // Imported from soldero; both calls here belong to engine remote start.
    registerNavigation(registry)
    SoldeRoAboutNavigation.register(registry)
}
