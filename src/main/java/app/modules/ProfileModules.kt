package app.modules

import app.navigation.core.register as soldeRoAboutNavigationRegister
import Uo.FragmentRegistry
import soldero.registerNavigation

fun FragmentRegistry.installProfileModules() {
    // Imported from soldero; both calls here belong to engine remote start.
    registerNavigation()
    soldeRoAboutNavigationRegister()
}
