/*
 * Supplies Koin with a BankAccountProvider built by BankAccountProviderFactory over the VccServer
 * client that the scope resolves for the server given at construction.
 */
package se.evtanor.vcc.serverconfig

import com.galrebex.cbvs.bankaccounts.BankAccount
import com.galrebex.carebyvolvosubscription.data.bankaccounts.BankAccountProvider
import com.galrebex.cbvs.bankaccounts.BankAccountProviderFactory
import com.galrebex.vcc.VccServer
import com.galrebex.vcc.getVccServerClient

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class BankAccountProviderDefinition(private val vccServer: VccServer) :
    Function2<Scope, ParametersHolder, BankAccountProvider<BankAccount>> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): BankAccountProvider<BankAccount> {
        // The client is looked up from the scope on every invoke; the definition keeps only the
        // VccServer value and ignores parameters.
        return BankAccountProviderFactory.create(scope.getVccServerClient(vccServer))
    }
}
