/*
 * Builds a CancelValetDeliveryUseCase for Koin from the DeliveryRepository and the
 * LuxeAppointmentCache, both taken from the resolving scope.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.repository.DeliveryRepository
import se.evtanor.vcc.servicebooking.usecase.CancelValetDeliveryUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.buildCancelValetDeliveryUseCase
import cache.LuxeAppointmentCache
import org.koin.core.parameter.ParametersHolder

object CancelValetDeliveryUseCaseDefinition :
    Function2<Scope, ParametersHolder, CancelValetDeliveryUseCase> {
    /**
     * The factory is an extension imported from the appointmentcreation package, while the use
     * case type sits one package up. Arguments go repository first, then cache, and params goes
     * unused.
     */
    override operator fun invoke(scope: Scope, params: ParametersHolder) =
        CancelValetDeliveryUseCase.buildCancelValetDeliveryUseCase(
            scope.get<DeliveryRepository>(),
            scope.get<LuxeAppointmentCache>()
        )
}
