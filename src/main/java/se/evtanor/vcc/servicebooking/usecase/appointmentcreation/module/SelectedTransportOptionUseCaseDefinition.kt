/*
 * Creates a SelectedTransportOptionUseCase for Koin from the scope's AppointmentCreationCache.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SelectedTransportOptionUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.createSelectedTransportOptionUseCase
import cache.AppointmentCreationCache
import org.koin.core.parameter.ParametersHolder

/**
 * SaveSelectedTransportOptionUseCaseDefinition resolves the same cache type as this definition.
 */
object SelectedTransportOptionUseCaseDefinition :
    Function2<Scope, ParametersHolder, SelectedTransportOptionUseCase> {
    /**
     * The ParametersHolder argument is not read; only the scope lookup feeds the factory.
     */
    override operator fun invoke(scope: Scope, params: ParametersHolder) =
        SelectedTransportOptionUseCase.createSelectedTransportOptionUseCase(scope.get<AppointmentCreationCache>())
}
