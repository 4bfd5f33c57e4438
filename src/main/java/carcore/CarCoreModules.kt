package carcore

import com.galrebex.car.c3analytics.data.c3AnalyticsDataModule
import com.galrebex.car.information.data.CarInformationModule
import org.koin.core.module.Module

/**
 * The car core: the car information repository and the car connection analytics.
 */
fun carCoreModules(): List<Module> = listOf(
    CarInformationModule,
    c3AnalyticsDataModule,
)
