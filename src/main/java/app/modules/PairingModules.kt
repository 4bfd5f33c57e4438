package app.modules

import Uo.FragmentRegistry
import com.galrebex.icup.pairing.ui.connectionguide.registerConnectionGuideDestination
import com.galrebex.icup.pairing.ui.datasharing.registerDataSharingDestination
import com.galrebex.icup.pairing.ui.pairing.CarPairingNavigationRegistrar
import com.galrebex.icup.pairing.ui.prepareforpairing.registerPrepareForPairingDestination
import pririno.navigation.PririNoNavigation
import pririno.userguide.registerUserGuideDestination
import se.evtanor.vcc.ui.fragments.postlogin.addcar.survey.registerSurveyDestination
import se.evtanor.vcc.ui.fragments.postlogin.addcar.verify.registerNonConnectedVerifyDestination

/**
 * Registers car pairing, prepare-for-pairing, icup pairing guides and data sharing, plus the
 * add-car survey and verify steps.
 */
fun installPairingModules(registry: FragmentRegistry) {
    CarPairingNavigationRegistrar.registerCarPairingDestination(registry)
    registerPrepareForPairingDestination(registry)
    registerSurveyDestination(registry)
    // Same function installGarageModules calls; running both installers on one registry calls it
    // twice.
    registerNonConnectedVerifyDestination(registry)
    PririNoNavigation.registerDestination(registry)
    registerUserGuideDestination(registry)
    registerConnectionGuideDestination(registry)
    registerDataSharingDestination(registry)
}
