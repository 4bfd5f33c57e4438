/*
 * Supplies Koin with a UsageMileagesProvider built by UsageMileagesProviderFactory over the
 * VccServer client that the scope resolves for the server given at construction.
 */
package se.evtanor.vcc.serverconfig

import com.galrebex.cbvs.usagemileages.UsageMileage
import com.galrebex.carebyvolvosubscription.data.usagemileages.UsageMileagesProvider
import com.galrebex.cbvs.usagemileages.UsageMileagesProviderFactory
import com.galrebex.vcc.VccServer
import com.galrebex.vcc.getVccServerClient

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class UsageMileagesProviderDefinition(private val vccServer: VccServer) :
    Function2<Scope, ParametersHolder, UsageMileagesProvider<UsageMileage>> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): UsageMileagesProvider<UsageMileage> {
        // The client is fetched from the scope on each invoke; only the VccServer value is kept,
        // and injection parameters are ignored.
        return UsageMileagesProviderFactory.create(scope.getVccServerClient(vccServer))
    }
}
