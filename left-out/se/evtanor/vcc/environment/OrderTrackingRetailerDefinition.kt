/*
 * Koin definition for the retailer remote data source, built only from the client authService
 * returns for the scope and the captured vccServer. Unlike the order data source, it takes no
 * Retrofit and no toggle.
 */
package se.evtanor.vcc.environment

import apicontext.ApiContext
import com.galrebex.ordertracking.retailer.datasource.remote.RetailerRemoteDataSourceFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retailerremote.RetailerRemoteDataSource

private class OrderTrackingRetailerDefinition(
    private val vccServer: ApiContext,
) : (Scope, ParametersHolder) -> RetailerRemoteDataSource {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RetailerRemoteDataSource {
        return RetailerRemoteDataSourceFactory.create(
            authService(scope, vccServer),
        )
    }
}
