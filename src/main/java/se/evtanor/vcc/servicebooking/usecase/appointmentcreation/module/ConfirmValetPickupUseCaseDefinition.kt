/*
 * Gives Koin a definition for ConfirmValetPickupUseCase that collects eight dependencies from the
 * requesting scope by type: two caches, two repositories, a navigation helper and three other use
 * cases.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.ConfirmValetPickupUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.buildConfirmValetPickupUseCase

internal object ConfirmValetPickupUseCaseDefinition : Function2<Scope, ParametersHolder, ConfirmValetPickupUseCase> {

    /**
     * Three of the arguments are themselves use cases, so their own definitions must be registered
     * and resolvable from this scope. Otherwise the get call for that argument fails before
     * buildConfirmValetPickupUseCase runs.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        ConfirmValetPickupUseCase.buildConfirmValetPickupUseCase(
            luxeAppointmentCache = scope.get(),
            appointmentCreationCache = scope.get(),
            userRepository = scope.get(),
            bookingRepository = scope.get(),
            navigationHelper = scope.get(),
            noteToDriverUseCase = scope.get(),
            formattedUserMessagesUseCase = scope.get(),
            getVehicleMarketUseCase = scope.get()
        )
}
