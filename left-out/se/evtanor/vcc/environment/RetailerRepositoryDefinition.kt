/*
 * Builds the retailer repository on top of an authenticated service for the given server, and the
 * factory returns it typed to Retailer.
 */
package se.evtanor.vcc.environment

import com.galrebex.retailers.Retailer
import com.galrebex.ordertracking.retailer.repository.RetailerRepository
import com.galrebex.retailers.RetailerRepositoryFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import server.ApiContext

class RetailerRepositoryDefinition(
    private val vccServer: ApiContext
) : (Scope, ParametersHolder) -> RetailerRepository<Retailer> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): RetailerRepository<Retailer> {
        return RetailerRepositoryFactory.create(
            scope.authService(vccServer)
        )
    }
}
