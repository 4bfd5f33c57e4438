/*
 * Registers a single Koin ExteriorDataSource from the legacy factory, passing a lambda that gets
 * the vehicle repository.
 */
package se.evtanor.vcc.data.exterior

import com.galrebex.exterior.data.datasource.ExteriorDataSource
import injection.getVehicleRepository
import org.koin.core.module.Module
import org.koin.dsl.module

fun legacyExteriorModule(): Module = module {
    single<ExteriorDataSource> {
        ExteriorDataSource.createLegacy { getVehicleRepository() }
    }
}
