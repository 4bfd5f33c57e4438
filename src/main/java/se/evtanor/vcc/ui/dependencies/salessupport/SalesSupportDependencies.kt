/*
 * Declares a Koin module that supplies an AsyncSource built from the VehicleRepository that Koin
 * resolves.
 */
package se.evtanor.vcc.ui.dependencies.salessupport

import app.dortedex.AsyncSource
import com.galrebex.salessupport.data.repository.create
import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.vehicle.repository.VehicleRepository

val salesSupportDependencies: Module = module {
    // Declared as a factory, so each lookup builds a new AsyncSource instead of sharing one.
    factory { AsyncSource.create(get<VehicleRepository>()) }
}
