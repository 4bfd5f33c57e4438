/*
 * Registers a Koin factory that builds UnitSettingsMigration from the injected Settings plus three
 * unit-setting functions for distance/volume, temperature and weight.
 */
package se.evtanor.vcc.migrations

import com.galrebex.settings.units.domain.usecases.setDistanceVolumeUnitSystemFunction
import com.galrebex.settings.units.domain.usecases.setTemperatureUnitFunction
import com.galrebex.settings.units.domain.usecases.setWeightUnitFunction
import org.koin.dsl.module
import se.evtanor.vcc.domain.Settings

val migrationsModule = module {
    factory {
        // Factory scope, so each request gets a new migration; Settings must be registered in
        // another module, or resolution fails.
        UnitSettingsMigration(
            get<Settings>(),
            setDistanceVolumeUnitSystemUseCase = setDistanceVolumeUnitSystemFunction(),
            setTemperatureUnitUseCase = setTemperatureUnitFunction(),
            setWeightUnitUseCase = setWeightUnitFunction(),
        )
    }
}
