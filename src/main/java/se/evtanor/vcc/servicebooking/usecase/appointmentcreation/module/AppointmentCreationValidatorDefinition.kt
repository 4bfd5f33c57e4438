/*
 * Produces an AppointmentCreationValidator for Koin, giving it the DropOffOptionRepository looked
 * up in the resolving scope.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.repository.DropOffOptionRepository
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.AppointmentCreationValidator
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.createAppointmentCreationValidator
import org.koin.core.parameter.ParametersHolder

/**
 * Being an object, this single definition instance serves every registration that references it.
 */
object AppointmentCreationValidatorDefinition :
    Function2<Scope, ParametersHolder, AppointmentCreationValidator> {
    /**
     * The injection parameters are ignored. A missing DropOffOptionRepository makes scope.get fail
     * before the validator is built.
     */
    override operator fun invoke(scope: Scope, params: ParametersHolder) =
        AppointmentCreationValidator.createAppointmentCreationValidator(scope.get<DropOffOptionRepository>())
}
