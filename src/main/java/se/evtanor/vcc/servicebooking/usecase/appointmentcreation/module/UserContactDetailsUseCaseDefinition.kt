/*
 * Koin definition producing a UserContactDetailsUseCase whose one dependency, the user repository
 * rather than a cache, is resolved by type from the calling scope.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.UserContactDetailsUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.createUserContactDetailsUseCase

internal val userContactDetailsUseCaseDefinition: Scope.(ParametersHolder) -> UserContactDetailsUseCase =
    { UserContactDetailsUseCase.createUserContactDetailsUseCase(userRepository = get()) }
