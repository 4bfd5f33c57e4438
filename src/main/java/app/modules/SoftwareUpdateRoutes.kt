/*
 * Registers the car software screens on a FragmentRegistry, covering the OTA update flow, release
 * notes, software details and software failure. registerRouteGraph calls it right after the
 * install modules and before registerAccountRoutes.
 */
package app.modules

import com.galrebex.car.software.ui.ota.inbox.updateavailable.registerDestination as registerUpdateAvailableDestination
import com.galrebex.car.software.ui.ota.installnow.registerDestination as registerInstallNowDestination
import com.galrebex.car.software.ui.ota.schedule.registerScreen
import com.galrebex.car.software.ui.ota.success.registerDestination as registerSuccessDestination
import com.galrebex.car.software.ui.ota.switchcar.addNavigationDestination
import com.galrebex.car.software.ui.ota.updatecompleted.registerDestination as registerUpdateCompletedDestination
import com.galrebex.car.software.ui.ota.updatedescription.addDestination
import com.galrebex.car.software.ui.releasenotes.registerNavigation as registerReleaseNotesNavigation
import com.galrebex.car.software.ui.calneto.registerCalneToDestination
import com.galrebex.car.software.ui.softwaredetails.registerSoftwareDetailsDestination
import com.galrebex.car.software.ui.softwarefailed.registerCarSoftwareFailureDestination
import Uo.FragmentRegistry

fun FragmentRegistry.registerSoftwareUpdateRoutes() {
    // OTA updates
    registerUpdateAvailableDestination()
    registerSoftwareDetailsDestination()
    registerUpdateCompletedDestination()
    registerInstallNowDestination()
    // addNavigationDestination belongs to the OTA switch car package. addDestination, further
    // down, belongs to the OTA update description package.
    addNavigationDestination()
    registerCalneToDestination()

    registerReleaseNotesNavigation()

    addDestination()
    registerSuccessDestination()
    // registerScreen is the OTA schedule screen, imported without an alias.
    registerScreen()

    registerCarSoftwareFailureDestination()
}
