/*
 * Creates an AppointmentCreationState for Koin by passing the NavigationHelper that the scope
 * resolves to the createAppointmentCreationState factory.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.AppointmentCreationState
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.createAppointmentCreationState
import se.evtanor.vcc.servicebooking.utils.NavigationHelper
import org.koin.core.parameter.ParametersHolder

/**
 * The Function2<Scope, ParametersHolder, T> shape matches a Koin definition lambda, so this object
 * can be passed wherever such a lambda is expected.
 */
object AppointmentCreationStateDefinition : Function2<Scope, ParametersHolder, AppointmentCreationState> {
    /**
     * The params argument stays unused; only the scope is consulted.
     */
    override operator fun invoke(scope: Scope, params: ParametersHolder) =
        AppointmentCreationState.createAppointmentCreationState(scope.get<NavigationHelper>())
}
