/*
 * Runs five registrations on this registry. Three are imported under aliases: climate.about's
 * register, app.navigation2's registerClimateSettings and cyvivex's registerScreen.
 */
package app.modules

import cyvivex.registerScreen as cyviVexPlaceholderScreenRegistrarRegisterScreen
import climate.about.register as climateAboutNavigationRegister
import app.navigation2.registerClimateSettings as climateSettingsNavigationRegisterClimateSettings
import Uo.FragmentRegistry
import climate.navigation.registerClimateDestination
import app.timerresult.navigation.registerEditTimerDestination

fun FragmentRegistry.installServiceModules() {
    registerClimateDestination()
    climateAboutNavigationRegister()
    climateSettingsNavigationRegisterClimateSettings()
    cyviVexPlaceholderScreenRegistrarRegisterScreen()
    registerEditTimerDestination()
}
