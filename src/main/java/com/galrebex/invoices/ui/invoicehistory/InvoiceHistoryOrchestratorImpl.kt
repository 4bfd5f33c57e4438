/*
 * Drives the invoice history screen for one VIN by turning view, lifecycle and payment events into
 * use-case calls and pushing results to the presentable actions. On start it runs payment cleanup,
 * fetches the next invoice and publishes the paged history. Payments return Stripe confirmation
 * needs to the caller, and PaymentResult outcomes end in going back or a retry prompt. Coroutine
 * work goes through launchUnit from BaseViewOrchestrator, which also receives the loading
 * callback.
 */
package com.galrebex.invoices.ui.invoicehistory

import androidx.paging.PagingConfig
import androidx.paging.CombinedLoadStates
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.payments.paymentlauncher.PaymentResult
import com.galrebex.invoices.domain.usecase.GetNextInvoiceUseCase
import com.galrebex.invoices.domain.usecase.InvoiceHistoryUseCase
import com.galrebex.invoices.domain.usecase.PayInvoiceUseCase
import com.galrebex.paymentcomponent.domain.usecase.PaymentCleanupUseCase
import com.galrebex.presentation.volvo.BaseViewOrchestrator
import java.net.URL
import kotlinx.coroutines.CoroutineScope

class InvoiceHistoryOrchestratorImpl(
    private val presentable: InvoiceHistoryContract.InvoiceHistoryActions,
    private val navigation: InvoiceHistoryNavigator,
    analytics: InvoiceHistoryAnalytics,
    private val getNextInvoiceUseCase: GetNextInvoiceUseCase,
    private val getInvoiceHistoryUseCase: InvoiceHistoryUseCase,
    private val payInvoiceUseCase: PayInvoiceUseCase,
    private val configurePaymentSettingsUseCase: PaymentCleanupUseCase,
    private val vin: String,
    viewCoroutineScope: CoroutineScope,
) : BaseViewOrchestrator(navigation, viewCoroutineScope, { loading -> presentable.setLoading(loading) }), InvoiceHistoryView {

    override fun onCloseClicked() {
        navigation.close()
    }

    // Forwards the id straight to presentable.payInvoice; nothing is fetched here.
    override fun showInvoiceDetails(invoiceId: String) = presentable.payInvoice(invoiceId)

    override fun loadNextInvoice() = presentNextInvoice()

    override fun payInvoice(invoiceId: String, onRequiresStripeSDK: (ConfirmPaymentIntentParams) -> Unit) {
        launchUnit {
            // onRetry is signalled before every payment attempt, including the first.
            presentable.onRetry()
            // Success goes back, failure shows the retry prompt with a cause that may be null, and
            // a required Stripe action is handed to onRequiresStripeSDK.
            payInvoiceUseCase.payInvoice(vin, invoiceId, success = {
                presentable.goBack()
            }, failure = {
                presentable.presentRetryPaymentFailure(it)
            }, requiresAction = {
                onRequiresStripeSDK(it)
            })
        }
    }

    private fun configureStripe() {
        // Wrapped in launchUnit; only a successful cleanup triggers onReload.
        launchUnit {
            // Only a successful cleanup triggers onReload; a failure is dropped silently.
            configurePaymentSettingsUseCase()
                .onSuccess { presentable.onReload() }
        }
    }

    private fun presentInvoices() {
        // Requests pages of five with placeholders off, so the list holds only loaded items. This
        // call is made directly, not through launchUnit.
        presentable.showInvoices(getInvoiceHistoryUseCase.getInvoiceHistory(vin, PagingConfig(pageSize = 5, enablePlaceholders = false)))
    }

    private fun presentNextInvoice() {
        launchUnit {
            // A failure is not shown as an error; openInvoice receives null instead.
            getNextInvoiceUseCase(vin).onSuccess {
                presentable.openInvoice(it)
            }.onFailure {
                presentable.openInvoice(null)
            }
        }
    }

    override fun openInvoiceUrl(invoiceUrl: URL) {
        navigation.openUrl(invoiceUrl)
    }

    // Covers all three PaymentResult kinds. Canceled calls onBack, while Completed calls goBack,
    // as the payInvoice success path does.
    override fun onPaymentResult(paymentResult: PaymentResult) = when (paymentResult) {
        PaymentResult.Canceled -> presentable.onBack()
        PaymentResult.Completed -> presentable.goBack()
        is PaymentResult.Failed -> presentable.presentRetryPaymentFailure(paymentResult.throwable)
    }

    // The base onStart runs first. Cleanup and the next-invoice fetch are handed to launchUnit,
    // while the history request is made in line, so the reload from cleanup may come after the
    // history is published.
    override fun onStart() {
        super<BaseViewOrchestrator>.onStart()
        configureStripe()
        presentNextInvoice()
        presentInvoices()
    }

    // Passes paging load states and the item count through to the presentable unchanged.
    override fun onLoadStateChanged(loadState: CombinedLoadStates, itemCount: Int) {
        presentable.onLoadStateChanged(loadState, itemCount)
    }
}
