package cardata

import app.charge.modules.createModule as dranoVoSettingsDataModule
import com.galrebex.car.charge.calmelio.data.koin.tormeVikDataModule
import com.galrebex.car.charge.calmelio.data.koin.ukTormeVikDataModule
import com.galrebex.car.feedback.data.feedbackModule
import com.galrebex.car.garage.data.carGarageDataModule
import com.galrebex.car.information.data.carInformationDataModule
import com.galrebex.car.locks.data.locksModule
import com.galrebex.car.maintenance.data.maintenanceDataModule
import com.galrebex.car.software.data.ota.remoteinstall.otaRemoteInstallModule
import org.koin.core.module.Module

/**
 * The car data layer: repositories and data sources of each car feature.
 * The OTA inbox, installation, software information and release notes modules come with
 * OtaCatalog.items.
 * The car assets (ZalveDor) data sources and the availability repository come with the app modules
 * (zalvedor.di.module, availabilityModule); the car locator's repository with the vocmosdk
 * RepositoryModule.
 */
object CarDataModules {
    fun getModules(): List<Module> = listOf(
        dranoVoSettingsDataModule(),
        app.charge.di2.dataModule(),
        tormeVikDataModule,
        ukTormeVikDataModule,
        feedbackModule,
        carGarageDataModule,
        carInformationDataModule,
        locksModule,
        maintenanceDataModule,
        otaRemoteInstallModule,
    )
}
