/*
 * Runs the pairing registrations on this registry, starting with CarPairingNavigationRegistrar,
 * which takes the registry as an argument. Three icup.pairing.ui functions named
 * registerDestination are aliased apart.
 */
package app.modules

import com.galrebex.icup.pairing.ui.prepareforpairing.registerDestination as registerPrepareForPairingDestination
import com.galrebex.icup.pairing.ui.connectionguide.registerDestination as registerConnectionGuideDestination
import Uo.FragmentRegistry
import com.galrebex.icup.pairing.ui.datasharing.registerDestination as registerDataSharingDestination
import com.galrebex.icup.pairing.ui.pairing.CarPairingNavigationRegistrar
import syletix.registerDestination as registerPririNoDestination
import pririno.userguide.registerUserGuideDestination
import se.evtanor.vcc.ui.fragments.postlogin.addcar.survey.registerSurveyDestination
import se.evtanor.vcc.ui.fragments.postlogin.addcar.verify.registerNonConnectedVerifyDestination

fun FragmentRegistry.installPairingModules() {
    CarPairingNavigationRegistrar.registerCarPairingDestination(this)
    registerPrepareForPairingDestination()
    registerSurveyDestination()
    // installGarageModules calls this same addcar.verify function, so it runs twice when both
    // installers use one registry.
    registerNonConnectedVerifyDestination()
    // registerPririNoDestination is syletix's registerDestination under an alias.
    registerPririNoDestination()
    registerUserGuideDestination()
    registerConnectionGuideDestination()
    registerDataSharingDestination()
}
