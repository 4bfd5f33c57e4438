/*
 * Gives Koin a usage-mileage repository: each invocation passes the auth service the scope yields
 * for the stored ApiContext to UsageMileageRepositories.create, and the result is typed to
 * UsageMileage.
 */
package se.evtanor.vcc.environment

import com.galrebex.cbvs.usagemileages.UsageMileage
import com.galrebex.cbvs.usagemileages.UsageMileageRepositories
import com.galrebex.cbvs.usagemileages.UsageMileageRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uj.ApiContext

internal class CbvUsageMileageRepositoryFactory(
    private val vccServer: ApiContext
) : Function2<Scope, ParametersHolder, UsageMileageRepository<UsageMileage>> {

    override fun invoke(scope: Scope, propertyValueHolder: ParametersHolder): UsageMileageRepository<UsageMileage> {
        return UsageMileageRepositories.create(scope.authService(vccServer))
    }
}
