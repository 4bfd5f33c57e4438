package se.evtanor.vcc.ui.dependencies.salessupport

import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.vehicle.repository.VehicleRepository

val salesSupportDependencies: Module = module {
    // factory builds a new instance on every lookup, so callers share none.
    factory { Analytics2.create(sales.SalesSupportService, get<VehicleRepository>()) }
}
