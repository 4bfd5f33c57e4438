package app.modules

import dalralix.PostSignInPlaceholderScreenRegistrar
import airquality.registerAirQualityDestination
import Uo.FragmentRegistry
import app.navigation.dalralix.registerDalraLixAboutDestination
import app.navigation.pollen.registerPollenDestination

/**
 * Registers the air purification, air quality and pollen destinations plus a placeholder screen
 * into the given registry.
 */
fun installCoreModules(registry: FragmentRegistry) {
    PostSignInPlaceholderScreenRegistrar.registerScreen(registry)
    registerDalraLixAboutDestination(registry)
    registerAirQualityDestination(registry)
    registerPollenDestination(registry)
}
