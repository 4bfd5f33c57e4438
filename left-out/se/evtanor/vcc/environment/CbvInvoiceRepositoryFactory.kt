/*
 * Gives Koin an invoice repository: each invocation takes the auth service the scope yields for
 * the stored ApiContext and hands it to InvoiceRepositories.create, typed to Invoice.
 */
package se.evtanor.vcc.environment

import com.galrebex.cbvs.invoices.Invoice
import com.galrebex.cbvs.invoices.InvoiceRepositories
import com.galrebex.cbvs.invoices.InvoiceRepository
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import uj.ApiContext

internal class CbvInvoiceRepositoryFactory(
    private val vccServer: ApiContext
) : Function2<Scope, ParametersHolder, InvoiceRepository<Invoice>> {

    override fun invoke(scope: Scope, propertyValueHolder: ParametersHolder): InvoiceRepository<Invoice> {
        return InvoiceRepositories.create(scope.authService(vccServer))
    }
}
