/*
 * Creates a CollectionAddressUseCase for Koin, backed by the AppointmentCreationCache that the
 * scope resolves.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.CollectionAddressUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.createCollectionAddressUseCase
import cache.AppointmentCreationCache
import org.koin.core.parameter.ParametersHolder

object CollectionAddressUseCaseDefinition : Function2<Scope, ParametersHolder, CollectionAddressUseCase> {
    /**
     * The cache is this use case's only dependency, and injection parameters are ignored. Each
     * resolution therefore depends solely on the scope's cache binding.
     */
    override operator fun invoke(scope: Scope, params: ParametersHolder) =
        CollectionAddressUseCase.createCollectionAddressUseCase(scope.get<AppointmentCreationCache>())
}
