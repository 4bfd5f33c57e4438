/*
 * Builds an AppointmentSlotUseCase for Koin around the AppointmentCreationCache resolved from the
 * scope.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.AppointmentSlotUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.createAppointmentSlotUseCase
import cache.AppointmentCreationCache
import org.koin.core.parameter.ParametersHolder

object AppointmentSlotUseCaseDefinition : Function2<Scope, ParametersHolder, AppointmentSlotUseCase> {
    /**
     * Several other definitions here resolve the same AppointmentCreationCache type. Whether they
     * share state with this use case depends on how that cache is registered in Koin. params is
     * not read.
     */
    override operator fun invoke(scope: Scope, params: ParametersHolder) =
        AppointmentSlotUseCase.createAppointmentSlotUseCase(scope.get<AppointmentCreationCache>())
}
