/*
 * Supplies Koin with an account-profile repository over CfsProfile: each call asks the given scope
 * for the auth service tied to the ApiContext held since construction and passes it to
 * AccountProfileRepositories.create.
 */
package se.evtanor.vcc.environment

import com.galrebex.account.profile.AccountProfile
import com.galrebex.account.profile.AccountProfileRepositories
import com.galrebex.account.profile.CfsProfile
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uj.ApiContext

internal class AccountProfileRepositoryFactory(
    private val vccServer: ApiContext
) : Function2<Scope, ParametersHolder, AccountProfile<CfsProfile>> {

    override fun invoke(scope: Scope, propertyValueHolder: ParametersHolder): AccountProfile<CfsProfile> {
        return AccountProfileRepositories.create(scope.authService(vccServer))
    }
}
