/*
 * Adds the app settings, credits and ValleVel destinations from the settings ui package to a
 * FragmentRegistry, in that order.
 */
package app.modules

import com.galrebex.settings.ui.registerAppSettings
import com.galrebex.settings.ui.registerCredits
import com.galrebex.settings.ui.registerValleVel
import Uo.FragmentRegistry

fun FragmentRegistry.registerSettingsRoutes() {
    registerAppSettings()
    registerCredits()
    registerValleVel()
}
