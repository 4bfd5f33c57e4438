/*
 * Koin definition for the CFS accounts provider, built by AccountsProviderFactory from the auth
 * service that scope.authService derives for the ApiContext given to the constructor.
 */
package se.evtanor.vcc.environment

import com.galrebex.cfs.accounts.AccountsProvider
import com.galrebex.cfs.accounts.AccountsProviderFactory
import com.galrebex.cfs.accounts.CfsAccount
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import server.ApiContext

class CfsAccountsProviderDefinition(
    private val vccServer: ApiContext,
) : Function2<Scope, ParametersHolder, AccountsProvider<CfsAccount>> {
    /**
     * The server context is fixed when the definition is created, so each registration is bound to
     * one server.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder,
    ): AccountsProvider<CfsAccount> = AccountsProviderFactory.create(scope.authService(vccServer))
}
