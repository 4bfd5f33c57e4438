/*
 * Declares the Koin module that wires the text-formatting use cases. Every entry is a factory, so
 * each injection builds a new instance instead of sharing one.
 */
package se.evtanor.vcc.servicebooking.usecase.text.module

import com.galrebex.settings.units.domain.usecases.getDistanceVolumeUnitSystemUseCase
import datetime.DateTimeProvider
import datetime.create
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import se.evtanor.vcc.servicebooking.usecase.text.DisclaimerButtonTextUseCase
import se.evtanor.vcc.servicebooking.usecase.text.DistanceOutsideCoverageTextUseCase
import se.evtanor.vcc.servicebooking.usecase.text.VehicleMarketTextUseCase
import se.evtanor.vcc.servicebooking.usecase.text.build
import se.evtanor.vcc.servicebooking.usecase.text.createDisclaimerButtonTextUseCase
import se.evtanor.vcc.servicebooking.usecase.text.createVehicleMarketTextUseCase

val textUseCaseModules: Module = module {
    // Text formatting use cases
    factory { DistanceOutsideCoverageTextUseCase.build(androidContext(), getDistanceVolumeUnitSystemUseCase()) }

    factory { DateTimeProvider.create() }

    factory { VehicleMarketTextUseCase.createVehicleMarketTextUseCase(androidContext(), get()) }

    // Both arguments are resolved by type from the Koin graph when this is requested, so a missing
    // binding fails then and not at startup.
    factory { DisclaimerButtonTextUseCase.createDisclaimerButtonTextUseCase(get(), get()) }
}
