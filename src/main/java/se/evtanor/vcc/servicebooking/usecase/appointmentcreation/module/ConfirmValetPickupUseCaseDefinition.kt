package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.ConfirmValetPickupUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.build

/**
 * Koin definition for confirming a valet pickup.
 */
internal object ConfirmValetPickupUseCaseDefinition : Function2<Scope, ParametersHolder, ConfirmValetPickupUseCase> {

    /**
     * bookingTextUseCase is itself taken from the scope, so its definition must be registered
     * alongside this one.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        ConfirmValetPickupUseCase.build(
            luxeAppointmentCache = scope.get(),
            appointmentCreationCache = scope.get(),
            dsbRepository = scope.get(),
            bookingsRepository = scope.get(),
            navigationHelper = scope.get(),
            noteToDriverUseCase = scope.get(),
            bookingTextUseCase = scope.get(),
            vehicleMarketUseCase = scope.get()
        )
}
