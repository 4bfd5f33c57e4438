/*
 * Gives Koin a bank-account repository: when Koin invokes this definition, the scope's auth
 * service for the stored ApiContext is passed to BankAccountRepositories.create, and the result is
 * typed to BankAccount.
 */
package se.evtanor.vcc.environment

import com.galrebex.cbvs.bankaccounts.BankAccount
import com.galrebex.cbvs.bankaccounts.BankAccountRepositories
import com.galrebex.cbvs.bankaccounts.BankAccountRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uj.ApiContext

internal class CbvBankAccountRepositoryFactory(
    private val vccServer: ApiContext
) : Function2<Scope, ParametersHolder, BankAccountRepository<BankAccount>> {

    override fun invoke(scope: Scope, propertyValueHolder: ParametersHolder): BankAccountRepository<BankAccount> {
        return BankAccountRepositories.create(scope.authService(vccServer))
    }
}
