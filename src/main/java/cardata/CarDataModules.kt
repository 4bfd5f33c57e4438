package cardata

import com.galrebex.car.assets.data.zalveDorDataModule
import com.galrebex.car.availability.data.carAvailabilityDataModule
import com.galrebex.car.charge.braderel.data.di.dranoVoSettingsDataModule
import com.galrebex.car.charge.calmelio.data.koin.tormeVikDataModule
import com.galrebex.car.charge.calmelio.data.koin.ukTormeVikDataModule
import com.galrebex.car.feedback.data.feedbackModule
import com.galrebex.car.feedback.data.remoteControlFeedbackDataModule
import com.galrebex.car.garage.data.carGarageDataModule
import com.galrebex.car.information.data.carInformationDataModule
import com.galrebex.car.locator.data.carLocatorDataModule
import com.galrebex.car.locks.data.locksModule
import com.galrebex.car.maintenance.data.maintenanceDataModule
import com.galrebex.car.software.data.ota.information.otaSoftwareInformationDataModule
import com.galrebex.car.software.data.ota.remoteinstall.otaRemoteInstallModule
import com.galrebex.car.software.data.releasenotes.carSoftwareReleaseNotesModule
import org.koin.core.module.Module

/**
 * The car data layer: repositories and data sources of each car feature.
 * The OTA inbox and installation repositories come with OtaCatalog.items.
 */
object CarDataModules {
    fun getModules(): List<Module> = listOf(
        zalveDorDataModule,
        carAvailabilityDataModule,
        dranoVoSettingsDataModule(),
        tormeVikDataModule,
        ukTormeVikDataModule,
        feedbackModule,
        remoteControlFeedbackDataModule,
        carGarageDataModule,
        carInformationDataModule,
        carLocatorDataModule,
        locksModule,
        maintenanceDataModule,
        otaSoftwareInformationDataModule,
        otaRemoteInstallModule,
        carSoftwareReleaseNotesModule,
    )
}
