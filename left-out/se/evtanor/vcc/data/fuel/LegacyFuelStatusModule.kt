/*
 * Koin module for the legacy fuel status source: the mapper is a factory, with a new UnitUtil for
 * each lookup, while the data source is one shared instance.
 */
package se.evtanor.vcc.data.fuel

import com.galrebex.car.fuel.data.datasource.FuelStatusDataSource
import com.galrebex.settings.units.domain.usecases.distanceVolumeUnitSystemProvider
import di.getVehicleUseCase
import fuelmapper.LegacyDataToDomainFuelStatusMapper
import fuelmapper.create
import org.koin.dsl.module
import se.evtanor.vcc.utils.UnitUtil

fun legacyFuelStatusModule() = module {
    factory<LegacyDataToDomainFuelStatusMapper> {
        LegacyDataToDomainFuelStatusMapper.create(
            UnitUtil()
        )
    }

    single<FuelStatusDataSource> {
        // The vehicle lookup is passed as a lambda, so it runs only when invoked rather than when
        // the single is built.
        FuelStatusDataSource.legacyFuelStatusDataSource(
            { getVehicleUseCase(this) },
            get(),
            distanceVolumeUnitSystemProvider(),
        )
    }
}
