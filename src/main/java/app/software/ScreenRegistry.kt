/*
 * Gathers the Koin modules of the car software screens into one list for loading together. Entries
 * mix factory calls, plain values such as screenModule and statusNotificationModule, and fully
 * qualified calls where several packages expose same-named functions such as createModule or
 * module.
 */
package app.software

import com.galrebex.car.software.ui.installationrequirements.installModules
import com.galrebex.car.software.ui.ota.installnow.installNowModule
import com.galrebex.car.software.ui.ota.switchcar.otaSwitchCarModule
import com.galrebex.car.software.ui.releasenotes.releaseNotesModule
import com.galrebex.car.software.ui.calneto.carCalneToViewModule
import com.galrebex.car.software.ui.softwaredetails.carSoftwareDetailsModule
import com.galrebex.car.software.ui.softwarefailed.screenModule
import com.galrebex.car.software.ui.statusnotification.statusNotificationModule
import org.koin.core.module.Module

/**
 * As a Kotlin object, screens is built once when ScreenRegistry is first used, so every factory
 * call runs then and later reads share those Module instances. Some packages give two entries,
 * e.g. releaseNotesModule() with releasenotes.createModule(), and installNowModule() with
 * installnow.module(); each is still a separate Module in the list.
 */
object ScreenRegistry {

    // Koin modules of the car software screens
    val screens: List<Module> = listOf(
        releaseNotesModule(),
        com.galrebex.car.software.ui.releasenotes.createModule(),
        com.galrebex.car.software.ui.ota.inbox.updateavailable.createModule(),
        com.galrebex.car.software.ui.ota.inbox.updateavailable.module(),
        com.galrebex.car.software.ui.ota.updatecompleted.otaUpdateCompletedModule(),
        screenModule,
        com.galrebex.car.software.ui.ota.updatedescription.createModule(),
        com.galrebex.car.software.ui.ota.installnow.module(),
        installNowModule(),
        com.galrebex.car.software.ui.ota.schedule.createOtaScheduleModule(),
        com.galrebex.car.software.ui.ota.success.OtaInstallScheduleSuccessModule.module(),
        // Binds the CarSoftwareDetailsView scope (its other-version twin carSoftwareDetailsViewModule is left out).
        carSoftwareDetailsModule(),
        carCalneToViewModule(),
        com.galrebex.car.software.ui.calneto.calneToModule(),
        otaSwitchCarModule(),
        com.galrebex.car.software.ui.softwaresuccess.createModule(),
        statusNotificationModule,
        installModules(),
    )
}
