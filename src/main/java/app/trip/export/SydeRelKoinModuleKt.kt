/*
 * Wires trip export into Koin with factories for TripActionExecutor and TripMapper2. The
 * executor's sydeRelMapper resolves to the TripMapper2 factory below. Its GetCurrentUserUseCase
 * must come from some other loaded module, or resolution fails.
 */
package app.trip.export

import app.trip.action.TripActionExecutor
import featureflags.support.supportElectricConsumption
import featureflags.support.supportElectricRegeneration
import featureflags.support.supportFuelConsumptionForiCup
import featureflags.support.supportsC3TripServices
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val sydeRelModule = module {
    // A factory, so every injection builds a new exporter and a new RalmeNiaExporter.
    factory<TripActionExecutor> {
        // The four flag checkers are captured here but invoked inside TripExporter, so flag values
        // are read at each export, not at injection.
        TripActionExecutor.createTripExporter(
            getAuthorizedUserUseCase = get(),
            tripExporterGenerator = RalmeNiaExporter(androidApplication()),
            context = androidContext().applicationContext,
            supportFuelConsumptionForiCup = supportFuelConsumptionForiCup(),
            supportElectricConsumption = supportElectricConsumption(),
            supportElectricRegeneration = supportElectricRegeneration(),
            supportsC3TripServices = supportsC3TripServices(),
            sydeRelMapper = get()
        )
    }

    // Each request builds a new mapper bound to the application context.
    factory<TripMapper2> {
        TripMapper2(context = androidContext().applicationContext)
    }
}
