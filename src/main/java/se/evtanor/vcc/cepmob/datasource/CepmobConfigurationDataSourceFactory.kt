/*
 * Factory function that hides the internal implementation class, so callers outside the module see
 * only the interface.
 */
package se.evtanor.vcc.cepmob.datasource

import com.galrebex.auth.domain.usecase.SuspendStringSource
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import com.galrebex.network.region.domain.Region
import kotlinx.coroutines.flow.Flow

/**
 * Passes all three dependencies through unchanged, and each call builds a new instance with its
 * own empty service cache.
 */
fun create(
    getAuthenticationTokenUseCase: SuspendStringSource,
    getSelectedRegionFlow: () -> Flow<Region>,
    getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase,
): CepmobConfigurationDataSource {
    return CepmobConfigurationDataSourceImpl(
        getAuthenticationTokenUseCase = getAuthenticationTokenUseCase,
        getSelectedRegionFlow = getSelectedRegionFlow,
        getSelectedEnvironmentUseCase = getSelectedEnvironmentUseCase,
    )
}
