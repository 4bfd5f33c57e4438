/*
 * Collects the seven Koin modules for inbox, installation, discovery, scheduling, status, software
 * information and release notes into one list, so callers can load them together.
 */
package app.ota.catalog

import com.galrebex.car.software.data.ota.information.otaSoftwareInformationDataModule as carInformationModule
import org.koin.core.module.Module as DiModule
import com.galrebex.car.software.data.ota.discovery.discoveryModule
import com.galrebex.car.software.data.ota.inbox.otaInboxModule
import com.galrebex.car.software.data.ota.instalation.otaInstallationModule
import com.galrebex.car.software.data.ota.schedule.otaScheduleModule
import com.galrebex.car.software.data.ota.status.otaSoftwareStatusModule as otaStatusModule
import com.galrebex.car.software.data.releasenotes.carSoftwareReleaseNotesModule as releaseNotesModule

/**
 * DI modules of the OTA (over-the-air software update) features.
 */
object OtaCatalog {

    /**
     * Several modules are imported under renamed aliases, so these names differ from their
     * declared names.
     */
    val items: List<DiModule> = listOf(
        otaInboxModule,
        otaInstallationModule,
        discoveryModule,
        otaScheduleModule,
        otaStatusModule,
        carInformationModule,
        releaseNotesModule,
    )
}
