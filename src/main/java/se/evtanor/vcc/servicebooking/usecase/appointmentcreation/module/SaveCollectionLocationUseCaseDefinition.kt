/*
 * Builds a SaveCollectionLocationUseCase for Koin around the scope's AppointmentCreationCache.
 * Several other definitions in this package resolve the same cache type.
 */
package se.evtanor.vcc.servicebooking.usecase.appointmentcreation.module

import org.koin.core.scope.Scope
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.SaveCollectionLocationUseCase
import se.evtanor.vcc.servicebooking.usecase.appointmentcreation.createSaveCollectionLocationUseCase
import cache.AppointmentCreationCache
import org.koin.core.parameter.ParametersHolder

/**
 * invoke ignores any ParametersHolder passed at injection time. The result depends only on the
 * cache the scope returns.
 */
object SaveCollectionLocationUseCaseDefinition :
    Function2<Scope, ParametersHolder, SaveCollectionLocationUseCase> {
    /**
     * Needs AppointmentCreationCache from the scope.
     */
    override operator fun invoke(scope: Scope, params: ParametersHolder) =
        SaveCollectionLocationUseCase.createSaveCollectionLocationUseCase(
            scope.get<AppointmentCreationCache>()
        )
}
