/*
 * Creates the order tracking repository for CbVOrder data from two Retrofit instances: one
 * configured for the constructor's server by vccRetrofit, used as the receiver, and one registered
 * in Koin under retrofitQualifier. The US and EX30 order tracking flags from the scope are passed
 * along as well.
 */
package se.evtanor.vcc.serverconfig

import com.galrebex.cfs.ordertracking.CbVOrder
import com.galrebex.cfs.ordertracking.OrderTrackingRepository
import com.galrebex.cfs.ordertracking.createOrderTrackingRepository
import com.galrebex.featureflags.features.ordertracking.supportsEX30OrderTrackingFlag
import com.galrebex.featureflags.features.ordertracking.supportsOrderTrackingUSFlag
import com.galrebex.vcc.VccServer
import com.galrebex.vcc.vccRetrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import retrofit2.Retrofit
import se.evtanor.vcc.ui.fragments.postlogin.ordertracking.retrofitQualifier

internal class OrderTrackingRepositoryDefinition(private val vccServer: VccServer) :
    (Scope, ParametersHolder) -> OrderTrackingRepository<CbVOrder> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): OrderTrackingRepository<CbVOrder> {
        val retrofit = scope.vccRetrofit(
            server = vccServer
        )
        // This Retrofit must be registered under retrofitQualifier in the Koin graph; otherwise
        // resolution fails and no repository is built.
        val qualifiedRetrofit: Retrofit = scope.get(qualifier = retrofitQualifier)

        return retrofit.createOrderTrackingRepository(
            qualifiedRetrofit,
            scope.supportsOrderTrackingUSFlag,
            scope.supportsEX30OrderTrackingFlag
        )
    }
}
