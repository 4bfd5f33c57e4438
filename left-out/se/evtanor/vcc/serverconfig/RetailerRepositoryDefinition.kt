/*
 * Koin definition that builds a RetailerRepository of Retailer through RetailerRepositoryFactory.
 * It runs over a Retrofit made by createVccRetrofit for the given vccServer, the same builder
 * PushNotificationDefinition uses; no other dependency is resolved here.
 */
package se.evtanor.vcc.serverconfig

import com.galrebex.ordertracking.retailer.repository.RetailerRepository
import com.galrebex.retailers.Retailer
import com.galrebex.retailers.RetailerRepositoryFactory
import com.galrebex.vcc.VccServer
import com.galrebex.vcc.createVccRetrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class RetailerRepositoryDefinition(private val vccServer: VccServer) :
    Function2<Scope, ParametersHolder, RetailerRepository<Retailer>> {
    override fun invoke(
        scope: Scope,
        parametersholder: ParametersHolder,
    ): RetailerRepository<Retailer> {
        return RetailerRepositoryFactory.create(scope.createVccRetrofit(vccServer))
    }
}
