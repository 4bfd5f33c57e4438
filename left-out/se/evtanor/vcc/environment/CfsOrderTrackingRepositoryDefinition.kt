/*
 * Koin definition for the CbVOrder order repository. OrderRepositoryFactory receives the
 * authService client for vccServer, the Retrofit registered under usOrderTrackingQualifier, and a
 * lambda that asks OrderTrackingEnabledUseCase for the toggle.
 */
package se.evtanor.vcc.environment

import apicontext.ApiContext
import com.galrebex.cfs.ordertracking.CbVOrder
import app.orders.OrderRepository
import com.galrebex.cfs.ordertracking.OrderRepositoryFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import se.evtanor.vcc.domain.featuretoggle.OrderTrackingEnabledUseCase
import se.evtanor.vcc.ui.fragments.postlogin.ordertracking.usOrderTrackingQualifier

private class CfsOrderTrackingRepositoryDefinition(
    private val vccServer: ApiContext,
) : (Scope, ParametersHolder) -> OrderRepository<CbVOrder> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): OrderRepository<CbVOrder> {
        return OrderRepositoryFactory.create(
            authService(scope, vccServer),
            scope.get<Retrofit>(usOrderTrackingQualifier()),
            { scope.get<OrderTrackingEnabledUseCase>().invoke() },
        )
    }
}
