/*
 * Creates a SaveSelectedTransportOptionUseCase for Koin from the AppointmentCreationCache resolved
 * in the scope.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SaveSelectedTransportOptionUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.createSaveSelectedTransportOptionUseCase
import cache.AppointmentCreationCache
import org.koin.core.parameter.ParametersHolder

object SaveSelectedTransportOptionUseCaseDefinition :
    Function2<Scope, ParametersHolder, SaveSelectedTransportOptionUseCase> {
    /**
     * SelectedTransportOptionUseCaseDefinition resolves the same cache type. Whether the two use
     * cases share one cache instance depends on how Koin registers it, and params is ignored.
     */
    override operator fun invoke(scope: Scope, params: ParametersHolder) =
        SaveSelectedTransportOptionUseCase.createSaveSelectedTransportOptionUseCase(scope.get<AppointmentCreationCache>())
}
