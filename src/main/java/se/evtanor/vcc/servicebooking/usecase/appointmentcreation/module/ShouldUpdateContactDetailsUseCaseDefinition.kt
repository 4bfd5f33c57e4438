/*
 * Builds a ShouldUpdateContactDetailsUseCase for Koin from ServiceBookingSharedPrefs and
 * DsbUserRepository, both resolved from the scope.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.datamanager.DsbUserRepository
import se.evtanor.vcc.servicebooking.domain.ServiceBookingSharedPrefs
import se.evtanor.vcc.servicebooking.usecase.ShouldUpdateContactDetailsUseCase
import se.evtanor.vcc.servicebooking.usecase.build
import org.koin.core.parameter.ParametersHolder

object ShouldUpdateContactDetailsUseCaseDefinition :
    Function2<Scope, ParametersHolder, ShouldUpdateContactDetailsUseCase> {
    /**
     * This build comes from the usecase package and differs from the appointmentcreation build
     * used for AuthAndConfirmDeliveryUseCase. Arguments go prefs first, then repository, and
     * params is ignored.
     */
    override operator fun invoke(scope: Scope, params: ParametersHolder) = ShouldUpdateContactDetailsUseCase.build(
        scope.get<ServiceBookingSharedPrefs>(),
        scope.get<DsbUserRepository>()
    )
}
