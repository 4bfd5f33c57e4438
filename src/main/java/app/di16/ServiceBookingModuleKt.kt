/*
 * Declares the dependency-injection module that builds the service booking use cases and the
 * license plate provider. Every definition is a factory, so each lookup creates a new object.
 * Arguments written as get() are resolved from the container by parameter type when that factory
 * runs, while the other calls are invoked directly at that moment.
 */
package app.di16

import app.insurance.koin.module
import app.ui.action.ActionProvider
import com.galrebex.car.information.domain.getLimitedCarInformationUseCase
import com.galrebex.car.locator.domain.usecase.getCarCoordinatesStatusUseCase
import com.galrebex.car.maintenance.domain.usecase.getServiceAndWarningsUseCase
import com.galrebex.environment.domain.usecases.getSelectedEnvironmentUseCase
import featureflags.scope2.isDigitalServiceBookingEnabledWithPayload as getDigitalServiceBookingConfigFlag
import featureflags.scope2.onServiceBookingSupported as getServiceBookingFeatureFlag
import se.evtanor.vcc.domain.servicebooking.modularisation.SolveVehicleMarketUseCase
import se.evtanor.vcc.domain.servicebooking.modularisation.createConfigureDsbModUseCase
import se.evtanor.vcc.domain.servicebooking.modularisation.createConfigureVehicleDataMod
import se.evtanor.vcc.domain.servicebooking.modularisation.createLicensePlateProvider
import se.evtanor.vcc.domain.servicebooking.modularisation.createMarketSolver
import se.evtanor.vcc.domain.servicebooking.modularisation.createSolveVehicleVinMod

val serviceBookingModule = module {
    factory {
        SolveVehicleMarketUseCase.createMarketSolver(get())
    }

    factory {
        // If no loaded module provides a type requested through get(), this factory fails when it
        // is resolved, not when the module is declared.
        createSolveVehicleVinMod(
            getSelectedEnvironmentUseCase(),
            get(),
            get()
        )
    }

    factory {
        createConfigureVehicleDataMod(
            get(),
            get(),
            get(),
            getDigitalServiceBookingConfigFlag(),
            getServiceAndWarningsUseCase()
        )
    }

    factory {
        // Its 17 arguments are positional. The feature flag fills the second slot and the two car
        // use cases fill the fifteenth and sixteenth, while each get() resolves whatever type its
        // own slot declares.
        createConfigureDsbModUseCase(
            get(),
            getServiceBookingFeatureFlag(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            getCarCoordinatesStatusUseCase(),
            getLimitedCarInformationUseCase(),
            get()
        )
    }

    factory {
        ActionProvider.createLicensePlateProvider(
            get()
        )
    }
}
