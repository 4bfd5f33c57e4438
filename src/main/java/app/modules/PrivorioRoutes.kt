/*
 * Registers the Privorio destinations on a FragmentRegistry in the listed order. Six come from the
 * navigation5 package, one insight list from valneto and three from the privorio ui packages.
 */
package app.modules

import com.galrebex.privorio.ui.activation.registerPrivorioActivationDestination
import com.galrebex.privorio.ui.settings.charge.registerDestination as registerPrivorioChargeSettingsDestination
import com.galrebex.privorio.ui.settings.charge.schedule.registerDestination as registerPrivorioGarleTiaDestination
import Uo.FragmentRegistry
import app.valneto.registerPrivorioInsightListNavigation
import navigation5.registerAccessTags
import navigation5.registerChargeAmpLimit
import navigation5.registerConnectWifi
import navigation5.registerMain
import navigation5.registerManageOwnership
import navigation5.registerOnboarding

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
    // registerPrivorioGarleTiaDestination aliases registerDestination in the charge settings
    // schedule package, which is a different function from the charge settings one above.
    registerPrivorioGarleTiaDestination()
}
