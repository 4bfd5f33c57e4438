/*
 * Gives Koin a definition for CancelScheduledDeliveryUseCase. It looks up a delivery repository
 * and a luxe appointment cache in the requesting scope by type, then passes both to
 * buildCancelScheduledDeliveryUseCase. Runtime parameters are ignored.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.CancelScheduledDeliveryUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.buildCancelScheduledDeliveryUseCase

internal object CancelScheduledDeliveryUseCaseDefinition : Function2<Scope, ParametersHolder, CancelScheduledDeliveryUseCase> {

    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        CancelScheduledDeliveryUseCase.buildCancelScheduledDeliveryUseCase(
            deliveryRepository = scope.get(),
            luxeAppointmentCache = scope.get(),
        )
}
