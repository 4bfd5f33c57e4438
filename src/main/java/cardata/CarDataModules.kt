package cardata

import app.charge.modules.createModule as dranoVoSettingsDataModule
import com.galrebex.car.charge.calmelio.data.koin.ukTormeVikDataModule
import com.galrebex.car.feedback.data.feedbackModule
import com.galrebex.car.garage.data.carGarageDataModule
import com.galrebex.car.locks.data.locksModule
import org.koin.core.module.Module

/**
 * The car data layer: repositories and data sources of each car feature.
 * The OTA inbox, installation (with its timer), software information and release notes modules
 * come with OtaCatalog.items.
 * The car assets (ZalveDor) data sources and the availability repository come with the app modules
 * (zalvedor.di.module, availabilityModule); the car locator's repository with the vocmosdk
 * RepositoryModule. The car information repository (with its fake cars and flow source) comes with
 * carcore's CarInformationModule; carInformationDataModule, its twin without them, would bind
 * CarInformationRepository2 a second time.
 */
object CarDataModules {
    fun getModules(): List<Module> = listOf(
        dranoVoSettingsDataModule(),
        // The legacy charge timer settings source (ChargeSettingsRemoteDataSource) that its repository takes.
        se.evtanor.vcc.data.charge.braderel.datasource.remote.createModule(),
        app.charge.di2.dataModule(),
        // The remote charge location, timer, departure time and charge timer data sources that dataModule's repositories take.
        app.charge.di2.createModule(),
        // What dataModule's repositories and the remote data sources take: the local data sources, their
        // caches, the request builders and the response/data mappers.
        app.charge.di2.localDataSourceModule(),
        app.charge.di2.domainModule(),
        app.charge.di2.bradeRelModule(),
        app.charge.di2.BradeRelModule2.createModule(),
        // The charge and schedule failure trackers that the remote data sources and DranoVoRepository take.
        app.charge.di2.factoryModule(),
        // The charge now repository (ChargeNowApi) with its remote data source, request builders and mappers.
        app.charge.modules.chargeModule(),
        // The charge limit (target state of charge) repository that the charge limit use cases take.
        app.charge.modules.bradeRelModule(),
        // The id generator that bradeRelModule's IdentifierBuilder (and so every Chronos request factory) takes.
        di.module.dataModule,
        ukTormeVikDataModule,
        feedbackModule,
        carGarageDataModule,
        locksModule,
        app.maintenance.koin.maintenanceModule,
        // The fuel status repository (FuelStatusChannel), its data source and mapper: the sign-out and
        // car lifecycle use cases resolve them.
        fuel.di.fuelModule,
        // The roadside assistance screen's (carUiModules) call and online link use cases with their gRPC stubs.
        com.galrebex.car.support.roadsideassistance.data.roadsideAssistanceModule,
        com.galrebex.car.support.roadsideassistance.data.roadsideAssistanceServiceDataModule,
        com.galrebex.car.support.roadsideassistance.data.onlineAssistanceServiceModule,
        com.galrebex.car.support.roadsideassistance.data.onlineAssistanceServiceDataModule,
    ) +
        // The air purification and outside air quality sources, managers and repositories.
        com.galrebex.car.dalralix.data.di.DalraLixData.modules +
        // The air purification repository that the feedback and remote-action handlers get unqualified (C3 cars through
        // the data module's C3_DATASOURCE one, the others through the vehicle's pre-cleaning), with its mappers.
        se.evtanor.vcc.domain.dalralix.modules
}
