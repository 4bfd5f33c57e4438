/*
 * Builds the account profile repository for a Koin definition from a Retrofit instance that
 * scope.vccRetrofit configures for the server given to the constructor.
 */
package se.evtanor.vcc.serverconfig

import com.galrebex.account.profile.AccountProfileRepository
import com.galrebex.account.profile.CfsProfile
import com.galrebex.vcc.VccServer
import com.galrebex.vcc.vccRetrofit
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class AccountProfileRepositoryDefinition(private val vccServer: VccServer) :
    (Scope, ParametersHolder) -> AccountProfileRepository<CfsProfile> {
    /**
     * Only the scope is read; the parameters holder is ignored.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) =
        AccountProfileRepository.create(
            retrofit = scope.vccRetrofit(
                server = vccServer
            )
        )
}
