package app.modules

import Uo.FragmentRegistry
import climate.about.ClimateAboutNavigation
import app.navigation2.ClimateSettingsNavigation
import climate.navigation.registerClimateDestination
import cyvivex.CyviVexPlaceholderScreenRegistrar
import edittimer.registerEditTimerDestination

/**
 * Climate, climate settings, climate timer and edit-timer destinations; registerClimateDestination
 * resolves to climate.navigation through its import.
 */
fun installServiceModules(registry: FragmentRegistry) {
    registerClimateDestination(registry)
    ClimateAboutNavigation.register(registry)
    ClimateSettingsNavigation.registerClimateSettings(registry)
    CyviVexPlaceholderScreenRegistrar.registerScreen(registry)
    registerEditTimerDestination(registry)
}
