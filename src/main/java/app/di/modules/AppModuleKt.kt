/*
 * Declares the app's dependency bindings, with each entry built by a private Scope helper below
 * that pulls its inputs from the same scope.
 */
package app.di.modules

import org.koin.core.module.Module as DiModule
import app.display.AirCleaningCacheStore
import app.display.VehicleDataChecks
import app.extensions.selectedVehicle
import app.insurance.koin.module
import app.vehicle2.VehicleTimes
import org.koin.core.scope.Scope
import se.evtanor.vcc.common.model.models.ERSModel
import se.evtanor.vcc.domain.Settings
import se.evtanor.vcc.utils.format.UnitUtil

val appModule: DiModule = module {

    // The VehicleTimes request model wraps whatever selectedVehicle() resolves in the current
    // scope when this entry is built.
    factory { createRequestModel() }


    single { provideUnitUtil() }
    factory { provideErsModel() }
    factory { provideSettingsRepository() }
    factory { provideDefaultSettings() }
}

private fun Scope.createRequestModel() = VehicleTimes(selectedVehicle())

private fun Scope.provideUnitUtil() = UnitUtil()

/**
 * ERSModel and AirCleaningCacheStore both need a Settings binding from the graph; get fails if
 * none is bound.
 */
private fun Scope.provideErsModel() = ERSModel(get<Settings>())

private fun Scope.provideSettingsRepository() = AirCleaningCacheStore(get<Settings>())

private fun Scope.provideDefaultSettings() = VehicleDataChecks()
