/*
 * Registers the utility helpers with Koin so other code can obtain them by type. Each `factory`
 * builds a fresh instance on every lookup, while `single` keeps one `UnitUtil` per container.
 * Lookups resolve lazily, so declaration order here does not matter. `Settings` feeds a chain:
 * store, then repository, then `ClimateUtil`, which `VehicleUtil` in turn consumes.
 */
package se.evtanor.vcc.utils

import com.galrebex.featureflags.features.car.properties.getDisabledVehiclePropertiesConfiguration
import com.galrebex.settings.units.domain.usecases.distanceVolumeUnitSystemProvider
import com.galrebex.settings.units.domain.usecases.temperatureUnitProvider
import location.gps.LocationProvider as DeviceLocationManager
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.dsb.DsbRepository
import se.evtanor.vcc.managers.session
import se.evtanor.vcc.servicebooking.usecase.features.DigitalServiceBookingUseCase
import se.evtanor.vcc.servicebooking.usecase.features.WebBookingFlagUseCase
import se.evtanor.vcc.ui.fragments.hometab.util.ClimateUtil
import se.evtanor.vcc.ui.fragments.hometab.util.VehicleUtil
import se.evtanor.vcc.utils.converters.ClimateCalendarTimerTextConverter
import se.evtanor.vcc.vehicle.tsp.TspVehicleRepositoryImpl
import repository.CarClimateRecordRepository as SettingsRepository
import settingsrepository.createSettingsRepository
import settings.SettingsStore
import settingsstore.createSettingsStore
import time.TimeProvider
import app.extensions.vehicleRepository
import vehicleproperties.VehiclePropertiesStore

val utilsModule = module {
    factory { FeatureFlags(featureValueProvider = vehicleRepository()) }
    factory { SessionHolder(holder = session()) }
    // One shared instance, so `ClimateUtil` and `VehicleUtil` see the same `UnitUtil`.
    single { UnitUtil() }
    factory {
        // Each converter gets its own new `DateStringUtil`, `CalendarUtil` and `TimeProvider`; the
        // calendar also receives a separate `TimeProvider` from the converter's.
        ClimateCalendarTimerTextConverter(
            androidContext(),
            get<DateStringUtil>(),
            get<CalendarUtil>(),
            get<TimeProvider>(),
        )
    }
    factory { DateStringUtil(androidContext()) }
    factory { CalendarUtil(get<TimeProvider>()) }
    factory { TimeProvider() }
    // ERSModel and the air cleaning cache (AirCleaningCacheStore) are bound in app.di.modules.appModule.
    factory {
        ClimateUtil(
            get<Settings>(),
            get<UnitUtil>(),
            get<SettingsRepository>(),
            temperatureUnitProvider(),
        )
    }
    factory { createSettingsStore(get<Settings>()) }
    // Every request rebuilds the settings store from `Settings` before wrapping it.
    factory { createSettingsRepository(get<SettingsStore>()) }
    factory {
        VehiclePropertiesStore(
            androidContext(),
            getDisabledVehiclePropertiesConfiguration(),
        )
    }

    factory {
        // The safe cast yields a null `vehicleConnectionStatus` instead of throwing when the
        // repository is not a `TspVehicleRepositoryImpl`.
        UtilsDependency(
            vehicleConnectionStatus = (vehicleRepository() as? TspVehicleRepositoryImpl)?.vehicleConnectionStatus(),
            settings = get<Settings>(),
            dsbRepository = get<DsbRepository>(),
            digitalServiceBookingUseCase = get<DigitalServiceBookingUseCase>(),
            webBookingFlagUseCase = get<WebBookingFlagUseCase>(),
        )
    }

    factory {
        // Resolving this builds a new `ClimateUtil` (and its settings chain) but reuses the
        // singleton `UnitUtil`.
        VehicleUtil(
            get<UnitUtil>(),
            get<ClimateUtil>(),
            get<DeviceLocationManager>(),
            distanceVolumeUnitSystemProvider(),
            temperatureUnitProvider(),
            vehicleRepository(),
        )
    }
}
