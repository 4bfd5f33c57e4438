/*
 * Koin definition that builds the CFS order tracking remote data source from the client
 * authService returns for the captured vccServer. The ParametersHolder is ignored, so each
 * resolution depends only on the scope and vccServer.
 */
package se.evtanor.vcc.environment

import apicontext.ApiContext
import cfsorderremote.CfsOrderTrackingRemoteDataSource
import com.galrebex.cfs.ordertracking.datasource.remote.CfsOrderTrackingRemoteDataSourceFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private class CfsOrderTrackingRemoteDataSourceDefinition(
    private val vccServer: ApiContext,
) : (Scope, ParametersHolder) -> CfsOrderTrackingRemoteDataSource {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CfsOrderTrackingRemoteDataSource {
        return CfsOrderTrackingRemoteDataSourceFactory.create(
            authService(scope, vccServer),
        )
    }
}
