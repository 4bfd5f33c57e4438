/*
 * Registers two Koin bindings: a single ConfigureUserMarketUseCase built from dependencies
 * resolved in the container, and a factory for GetVehicleUseCase.
 */
package se.evtanor.vcc.common.abTest

import org.koin.dsl.module
import app.tracking.ScreenEventTracker as AnalyticsTracker

val abTestModule = module {
    single<ConfigureUserMarketUseCase> {
        EventTracker.create(
            ConfigureUserMarketUseCase.Companion,
            valetModeRepository = get<GetVehicleUseCase>(),
            analyticsTracker = get<AnalyticsTracker>(),
        )
    }
    // A factory gives a new instance on each get, but the single above resolves this binding once
    // and keeps that instance.
    factory<GetVehicleUseCase> {
        AppointmentSummaryValetContract.create(
            GetVehicleUseCase.Companion,
        )
    }
}
