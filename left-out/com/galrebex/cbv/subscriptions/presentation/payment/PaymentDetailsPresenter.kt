/*
 * Drives the payment details screen. On start it fetches the invoice list and, only when the
 * features configuration enables it, the contract's bank account, then pushes each result or
 * failure into the view contract. Tapping an invoice tracks analytics, fetches that invoice's PDF
 * URL and hands a download descriptor to navigation. The loading flag stays raised while the URL
 * fetch runs.
 */
package com.galrebex.cbv.subscriptions.presentation.payment

import com.galrebex.cbv.subscriptions.presentation.CbvSubscriptions
import com.galrebex.cbv.subscriptions.presentation.pdfviewer.download.DownloadDescriptor
import com.galrebex.cbvs.bankaccounts.BankAccount
import com.galrebex.cbvs.bankaccounts.BankAccountProvider
import com.galrebex.cbvs.invoices.Invoice
import com.galrebex.cbvs.invoices.InvoiceProvider
import com.galrebex.kotlin.getIgnoreAction
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.mvpvm.VocPresenter
import resources.R

internal class PaymentDetailsPresenter(
    viewData: PaymentDetailsViewContract,
    val contractId: String,
    private val featuresConfiguration: CbvSubscriptions.FeaturesConfiguration,
    private val navigation: Navigation,
    private val analytics: Analytics,
    private val bankAccountProvider: BankAccountProvider<BankAccount>,
    private val invoicesProvider: InvoiceProvider<Invoice>,
    private val errorHandler: ErrorHandler
) : VocPresenter<PaymentDetailsViewContract>(viewData, navigation, analytics, viewData::loading),
    PaymentDetailsActions {

    /**
     * Runs in a coroutine and clears the loading flag after either result branch. On failure, the
     * error's primary action calls this method again with the same invoice, so each retry repeats
     * the whole fetch.
     */
    fun downloadPdfUrlAndOpen(invoiceViewData: InvoiceViewData) {
        launch {
            viewData.loading = true

            // An invoice without an id cannot be fetched, so the loading flag is dropped and the
            // coroutine ends without reporting any error.
            val invoiceId = invoiceViewData.invoice.invoiceId ?: run {
                viewData.loading = false
                return@launch
            }

            invoicesProvider.getPdfUrl(invoiceId)
                .onFailure {
                    errorHandler.reportError(
                        "invoice_pdf_url_fetch",
                        it,
                        secondaryCTA = getIgnoreAction(),
                        primaryCTA = { downloadPdfUrlAndOpen(invoiceViewData) }
                    )
                }.onSuccess { uri ->
                    val descriptor = DownloadDescriptor(
                        uri,
                        "DraraRen_${invoiceId.replace("/", "_")}.pdf",
                        R.string.cbvSubscription_pdf_notification_title,
                        R.string.cbvSubscription_paymentDetails_pdf_notification_content
                    )
                    navigation.openDownload(descriptor)
                }

            viewData.loading = false
        }
    }

    override fun downloadInvoice(invoiceViewData: InvoiceViewData) {
        // Raises the flag before the coroutine is launched, so loading shows even before
        // downloadPdfUrlAndOpen sets it again.
        viewData.loading = true
        analytics.trackInvoiceDownload()
        downloadPdfUrlAndOpen(invoiceViewData)
    }

    private fun loadBankAccount() {
        launch {
            bankAccountProvider.getBankAccount(contractId)
                .onFailure {
                    errorHandler.reportError("bank_account_fetch", it)
                }
                .onSuccess { bankAccount ->
                    viewData.showBankAccount(bankAccount)
                }
        }
    }

    private fun loadInvoices() {
        launchSafely {
            invoicesProvider.getInvoices()
                .onFailure {
                    viewData.showInvoicesError(true)
                    errorHandler.reportError("invoices_fetch", it)
                }
                .onSuccess { invoices ->
                    viewData.showInvoices(invoices)
                }
        }
    }

    override fun start() {
        super.start()

        loadInvoices()
        // Invoices load on every start, but the bank account request is skipped when the flag is
        // off, so showBankAccount is then not called from here.
        if (featuresConfiguration.isBankAccountEnabled) loadBankAccount()
    }
}
