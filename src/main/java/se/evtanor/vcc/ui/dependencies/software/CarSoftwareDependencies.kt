package se.evtanor.vcc.ui.dependencies.software

import androidx.appcompat.app.AppCompatActivity
import navigation.CarSoftwareNavigation
import org.koin.core.module.Module
import org.koin.dsl.ScopeDSL
import org.koin.dsl.module
import se.evtanor.vcc.vehicle.repository.VehicleRepository

val carSoftwareDependencies: Module = module {
    // single keeps one instance for the whole Koin container.
    single { Analytics2.create(get<VehicleRepository>()) }
}

fun ScopeDSL.declareCarSoftwareDependencies() {
    // Resolved inside a scope, so get<AppCompatActivity>() comes from that scope; each lookup builds new.
    factory {
        AppointmentSummaryNavigation.create(
                CarSoftwareNavigation,
                activity = get<AppCompatActivity>()
        )
    }
}
