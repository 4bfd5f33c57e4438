/*
 * Builds a SelectedAdditionalServicesUseCase for Koin, passing in the AppointmentCreationCache
 * resolved from the scope.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SelectedAdditionalServicesUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.createSelectedAdditionalServicesUseCase
import cache.AppointmentCreationCache
import org.koin.core.parameter.ParametersHolder

object SelectedAdditionalServicesUseCaseDefinition :
    Function2<Scope, ParametersHolder, SelectedAdditionalServicesUseCase> {
    /**
     * UpdateSelectedAdditionalServicesUseCaseDefinition is built from the same cache type.
     * Injection parameters are never read here.
     */
    override operator fun invoke(scope: Scope, params: ParametersHolder) =
        SelectedAdditionalServicesUseCase.createSelectedAdditionalServicesUseCase(scope.get<AppointmentCreationCache>())
}
