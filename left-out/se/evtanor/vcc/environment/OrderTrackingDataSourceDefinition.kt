/*
 * Koin definition for the order tracking remote data source, assembled the same way as the
 * CbVOrder repository. It uses the authService client for vccServer, the Retrofit under
 * usOrderTrackingQualifier, and a toggle lambda.
 */
package se.evtanor.vcc.environment

import apicontext.ApiContext
import com.galrebex.ordertracking.ordertracking.datasource.remote.OrderTrackingRemoteDataSourceFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import ordertrackingremote.OrderTrackingRemoteDataSource
import retrofit2.Retrofit
import se.evtanor.vcc.domain.featuretoggle.OrderTrackingEnabledUseCase
import se.evtanor.vcc.ui.fragments.postlogin.ordertracking.usOrderTrackingQualifier

private class OrderTrackingDataSourceDefinition(
    private val vccServer: ApiContext,
) : (Scope, ParametersHolder) -> OrderTrackingRemoteDataSource {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OrderTrackingRemoteDataSource {
        return OrderTrackingRemoteDataSourceFactory.create(
            authService(scope, vccServer),
            scope.get<Retrofit>(usOrderTrackingQualifier()),
            { scope.get<OrderTrackingEnabledUseCase>().invoke() },
        )
    }
}
