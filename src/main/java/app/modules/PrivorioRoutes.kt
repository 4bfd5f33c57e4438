package app.modules

import com.galrebex.privorio.ui.activation.registerPrivorioActivationDestination
import com.galrebex.privorio.ui.settings.charge.registerPrivorioChargeSettingsDestination
import com.galrebex.privorio.ui.settings.charge.schedule.registerPrivorioGarleTiaDestination
import Uo.FragmentRegistry
import wallboxinsights.registerPrivorioInsightListNavigation
import wallboxnavigation.registerAccessTags
import wallboxnavigation.registerChargeAmpLimit
import wallboxnavigation.registerConnectWifi
import wallboxnavigation.registerMain
import wallboxnavigation.registerManageOwnership
import wallboxnavigation.registerOnboarding

/**
 * Onboarding, wifi, main, ownership, access tags and amp limit come from wallboxnavigation.
 * Insights, charge settings, activation and schedule come from other packages.
 */
fun FragmentRegistry.registerPrivorioRoutes() {
    registerOnboarding()
    registerConnectWifi()
    registerMain()
    registerManageOwnership()
    registerAccessTags()
    registerChargeAmpLimit()
    registerPrivorioInsightListNavigation()
    registerPrivorioChargeSettingsDestination()
    registerPrivorioActivationDestination()
    registerPrivorioGarleTiaDestination()
}
