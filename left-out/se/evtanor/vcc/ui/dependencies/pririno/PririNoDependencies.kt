/*
 * Koin wiring that flattens three module lists once, binds scoped dependencies, and builds a
 * singleton data module.
 */
package se.evtanor.vcc.ui.dependencies.pririno

import com.galrebex.featureflags.features.vocmo.isBleConnectionDisabled
import com.galrebex.parch.dependencyinjection.scopeConfig
import ks.Analytics2
import ks.AnalyticsTest
import ks.AppointmentSummaryViewDataMapper
import org.koin.core.module.Module
import org.koin.dsl.ScopeDSL
import org.koin.dsl.module
import se.evtanor.vcc.managers.session
import se.evtanor.vcc.vehicle.repository.VehicleRepository

/**
 * Built once, when this file's top-level values are initialized.
 */
private val modules: List<Module> = listOf(
    AnalyticsTest.Default.modules(),
    Analytics2.Default.modules(),
    AppointmentSummaryViewDataMapper.Default.modules()
).flatten()

/**
 * Each scope that calls this gets its own Locked and Navigator instances.
 */
fun ScopeDSL.declarePririNoDependencies() {
    scoped<AppointmentSummaryViewDataMapper.Locked> {
        AppointmentSummaryViewDataMapper.Default.create(
            get()
        )
    }
    // Passes this scope, so the screen helper comes from the same scope.
    scoped<AppointmentSummaryViewDataMapper.Navigator> { NavigateToBottomTabs(this) }
}

/**
 * Every call returns the same list instance.
 */
fun getModules(): List<Module> = modules

fun createPririNoDataModule(): Module = module {
    // Built lazily, once, on first request.
    single {
        // The vehicle repository is resolved before the other dependencies.
        val vehicleRepository = get<VehicleRepository>()
        buildPririNoDataModule(
            get(),
            vehicleRepository,
            session,
            get(),
            get(),
            isBleConnectionDisabled,
            scopeConfig
        )
    }
}
