/*
 * Gives Koin a definition that builds ConfirmValetDeliveryUseCase from two caches and two
 * repositories, each resolved by type from the requesting scope.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.ConfirmValetDeliveryUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.buildConfirmValetDeliveryUseCase

internal object ConfirmValetDeliveryUseCaseDefinition : Function2<Scope, ParametersHolder, ConfirmValetDeliveryUseCase> {

    /**
     * The factory is reached through
     * ConfirmValetDeliveryUseCase.ConfirmValetDeliveryUseCaseBuilder rather than the bare type.
     * Renaming that member means changing this call and the buildConfirmValetDeliveryUseCase
     * import together.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        ConfirmValetDeliveryUseCase.ConfirmValetDeliveryUseCaseBuilder.buildConfirmValetDeliveryUseCase(
            appointmentCreationCache = scope.get(),
            luxeAppointmentCache = scope.get(),
            luxeDeliveryRepository = scope.get(),
            luxeBookingRepository = scope.get(),
        )
}
