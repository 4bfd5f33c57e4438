package cardomain

import app.charge.modules2.ModuleRegistry as ChargeDomainModules
import com.galrebex.car.datasharing.domain.usecase.getDataSharingStatusUseCaseModule
import org.koin.core.module.Module

/**
 * The car domain layer: the use cases of each car feature. The climate and timer use cases come
 * with app.climate.di2 (AllDataModules), the air purification ones with app.registry.FeatureModules,
 * the car locator's with its getModule (AppModules) and se.evtanor.vcc.domain.car.locator.locatorModule.
 * The charging use cases come first, all five modules of the charging registry.
 */
object CarDomainModules {
    fun getModules(): List<Module> = ChargeDomainModules.modules + listOf(
        // The remote charging, departure timer and charge location use cases, which no registry module binds.
        app.charge.modules2.createModule(),
        getDataSharingStatusUseCaseModule,
        // The driving journal's status and on/off use cases over the data-sharing journal (the Car tab's journal card).
        app.datasharing.koin.module,
        app.maintenance.di.createMaintenanceModule(),
        app.statistics.di.statisticsModule,
        // The odometer data source and repository that the statistics use cases read.
        app.di.statistics.StatisticsModule,
    )
}
