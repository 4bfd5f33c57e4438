/*
 * Registers invoice-related use cases as Koin factories, each assembled from dependencies resolved
 * in the calling scope. VehicleService serves as the invoice repository for four of them. The
 * payment-instrument check combines the count use case declared here with a named
 * payment-instruments lookup. Because every definition is a factory, each lookup builds a new use
 * case instance.
 */
package app.invoices

import common.textsource.TextFlowProvider
import com.galrebex.invoices.domain.usecase.GetInvoicesCountUseCase
import com.galrebex.invoices.domain.usecase.GetNextInvoiceUseCase
import com.galrebex.invoices.domain.usecase.InvoiceHistoryUseCase
import com.galrebex.invoices.domain.usecase.PayInvoiceUseCase
import com.galrebex.invoices.domain.usecase.build
import com.galrebex.invoices.domain.usecase.createGetInvoicesCountUseCase
import com.galrebex.invoices.domain.usecase.createInvoiceHistoryUseCase
import com.galrebex.invoices.domain.usecase.createPayInvoiceUseCase
import com.galrebex.invoices.domain.usecase.createShowPendingInvoiceWarningUseCase
import com.galrebex.paymentcomponent.domain.usecase.GetPaymentInstrumentsUseCase
import com.galrebex.paymentcomponent.domain.usecase.IsPaymentInstrumentValidUseCase
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module
import vehicleservice.VehicleService

/**
 * Returns the single Module held by invoiceModule rather than building a new one on each call.
 */
public fun getInvoiceModule(): Module = invoiceModule
private val invoiceModule = module { declareInvoiceDefinitions() }
/**
 * Public so another Module can pull these definitions into its own body instead of loading
 * invoiceModule.
 */
public fun Module.declareInvoiceDefinitions() {
    factory { createGetNextInvoiceUseCase(it) }
    factory { createInvoiceListUseCase(it) }
    factory { createInvoiceDetailsUseCase(it) }
    factory { createInvoicePaymentUseCase(it) }
    factory { createValidPaymentInstrumentsUseCase(it) }
}
private fun Scope.createGetNextInvoiceUseCase(params: ParametersHolder): GetNextInvoiceUseCase {
	// get<VehicleService>() asks Koin for exactly the VehicleService definition, so it must be
	// registered and fit the repository parameter; a bare get() takes its type from the parameter.
	return GetNextInvoiceUseCase.build(getAuthorizedUserUseCase = get(), invoiceRepository = get<VehicleService>())
}
private fun Scope.createInvoiceListUseCase(params: ParametersHolder): InvoiceHistoryUseCase {
	return InvoiceHistoryUseCase.createInvoiceHistoryUseCase(getAuthorizedUserUseCase = get(), invoiceRepository = get<VehicleService>())
}
private fun Scope.createInvoiceDetailsUseCase(params: ParametersHolder): GetInvoicesCountUseCase {
	return GetInvoicesCountUseCase.createGetInvoicesCountUseCase(getCarMarketUseCase = get<TextFlowProvider>(), getAuthorizedUserUseCase = get(), invoiceRepository = get<VehicleService>())
}
private fun Scope.createInvoicePaymentUseCase(params: ParametersHolder): PayInvoiceUseCase {
	return PayInvoiceUseCase.createPayInvoiceUseCase(invoiceRepository = get<VehicleService>())
}
private fun Scope.createValidPaymentInstrumentsUseCase(params: ParametersHolder): IsPaymentInstrumentValidUseCase {
	// Resolves GetInvoicesCountUseCase through the factory above and payment instruments under the
	// GET_VALID_PAYMENT_INSTRUMENTS_V1 qualifier; if no definition has that exact name, Koin fails
	// when this factory runs, not when the module loads.
	return IsPaymentInstrumentValidUseCase.createShowPendingInvoiceWarningUseCase(
		getInvoicesCountUseCase = get<GetInvoicesCountUseCase>(),
		getPaymentInstrumentsUseCase = get<GetPaymentInstrumentsUseCase>(named("GET_VALID_PAYMENT_INSTRUMENTS_V1"))
	)
}
