package se.evtanor.vcc.migrations

import com.galrebex.settings.units.domain.usecases.setDistanceVolumeUnitSystemUseCase
import com.galrebex.settings.units.domain.usecases.setTemperatureUnitUseCase
import org.koin.dsl.module
import se.evtanor.vcc.domain.Settings

val migrationsModule = module {
    // A factory, so each lookup builds a new UnitSettingsMigration; both use cases are resolved
    // from the requesting scope.
    factory {
        UnitSettingsMigration(
            get<Settings>(),
            setDistanceUnitUseCase = setDistanceVolumeUnitSystemUseCase(this),
            setTemperatureUnitUseCase = setTemperatureUnitUseCase(this),
        )
    }
}
