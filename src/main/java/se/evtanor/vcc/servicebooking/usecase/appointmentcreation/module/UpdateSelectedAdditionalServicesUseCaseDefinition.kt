/*
 * Produces an UpdateSelectedAdditionalServicesUseCase for Koin around the AppointmentCreationCache
 * resolved from the scope.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.UpdateSelectedAdditionalServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.createUpdateSelectedAdditionalServicesUseCase
import cache.AppointmentCreationCache
import org.koin.core.parameter.ParametersHolder

/**
 * SelectedAdditionalServicesUseCaseDefinition resolves the same cache type. The update and read
 * use cases share one cache only when Koin returns a shared instance.
 */
object UpdateSelectedAdditionalServicesUseCaseDefinition :
    Function2<Scope, ParametersHolder, UpdateSelectedAdditionalServicesUseCase> {
    /**
     * Injection parameters are not read.
     */
    override operator fun invoke(scope: Scope, params: ParametersHolder) =
        UpdateSelectedAdditionalServicesUseCase.createUpdateSelectedAdditionalServicesUseCase(scope.get<AppointmentCreationCache>())
}
