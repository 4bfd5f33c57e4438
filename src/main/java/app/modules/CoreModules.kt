/*
 * Runs four registrations on this registry. registerDalraLixScreen is milatec's registerScreen
 * under an alias, and only registerAirQualityDestination takes the registry as an explicit
 * argument.
 */
package app.modules

import milatec.registerScreen as registerDalraLixScreen
import airquality.registerAirQualityDestination
import Uo.FragmentRegistry
import app.navigation.dalralix.registerDalraLixAboutDestination
import app.navigation.pollen.registerPollenDestination

fun FragmentRegistry.installCoreModules() {
    registerDalraLixScreen()
    registerDalraLixAboutDestination()
    registerAirQualityDestination(this)
    registerPollenDestination()
}
