/*
 * Builds the vehicles data source by passing six collaborators, in constructor order, to
 * VocmoVehiclesDataSourceImpl and returning only its interface. The region comes as a supplier of
 * a Flow rather than a Flow, so the implementation decides when to obtain it. The Scope extension
 * asks Koin for whatever definition is bound to the interface type and throws if none is bound.
 */
package se.evtanor.vcc.vocmo

import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.featureflags.domain.HasConfigurationChecker
import com.galrebex.network.region.domain.Region
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import kotlinx.coroutines.flow.Flow
import org.koin.core.scope.Scope

@Suppress("LongParameterList")
internal fun create(
    vocmoHelper: VocmoHelper,
    getAuthenticationTokenUseCase: SuspendStringSource,
    getAuthorizedUserUseCase: GetCurrentUserUseCase,
    getSelectedRegionFlow: () -> Flow<Region>,
    getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase,
    supportsVocmoForceUpdate: HasConfigurationChecker,
): VocmoVehiclesDataSource {
    return VocmoVehiclesDataSourceImpl(
        vocmoHelper,
        getAuthenticationTokenUseCase,
        getAuthorizedUserUseCase,
        getSelectedRegionFlow,
        getSelectedEnvironmentUseCase,
        supportsVocmoForceUpdate
    )
}

/**
 * The app's one data source, bound in getVehicleModules, for modules that resolve it by name.
 */
internal fun Scope.getVocmoVehiclesDataSource(): VocmoVehiclesDataSource = get()
