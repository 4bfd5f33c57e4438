/*
 * Supplies Koin with an InvoiceProvider built by InvoiceProviderFactory over the VccServer client
 * that the scope resolves for the constructor's server.
 */
package se.evtanor.vcc.serverconfig

import com.galrebex.cbvs.invoices.Invoice
import com.galrebex.cbvs.invoices.InvoiceProvider
import com.galrebex.cbvs.invoices.InvoiceProviderFactory
import com.galrebex.vcc.VccServer
import com.galrebex.vcc.getVccServerClient

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class InvoiceProviderDefinition(private val vccServer: VccServer) :
    Function2<Scope, ParametersHolder, InvoiceProvider<Invoice>> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): InvoiceProvider<Invoice> {
        // The client is looked up on every invoke; injection parameters are ignored.
        return InvoiceProviderFactory.create(scope.getVccServerClient(vccServer))
    }
}
