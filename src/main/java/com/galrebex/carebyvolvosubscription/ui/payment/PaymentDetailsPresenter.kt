/*
 * Drives the payment details screen. On start it loads the invoices under the loading indicator,
 * loads the bank account too when the feature flag allows, and writes the results into the view
 * state. It also serves as the invoice row listener, so tapping a row fetches that invoice's PDF
 * URL and opens it in the PDF viewer. Failed loads are reported silently. A failed URL fetch shows
 * an error whose retry runs the whole download step again.
 */
package com.galrebex.carebyvolvosubscription.ui.payment

import com.galrebex.carebyvolvosubscription.data.bankaccounts.BankAccount
import com.galrebex.carebyvolvosubscription.data.bankaccounts.BankAccountProvider
import com.galrebex.carebyvolvosubscription.data.invoices.Invoice
import com.galrebex.carebyvolvosubscription.data.invoices.InvoicesProvider
import com.galrebex.carebyvolvosubscription.ui.CbvFeatures.FeaturesConfiguration
import com.galrebex.carebyvolvosubscription.ui.pdfviewer.download.DownloadDescriptor
import com.galrebex.presentation.ErrorHandler
import com.galrebex.presentation.mvpvm.VocPresenter
import app.resources2.StringResourceIds

internal class PaymentDetailsPresenter constructor(
	viewData: PaymentDetailsViewState,
	private val contractId: String,
	private val featuresConfiguration: FeaturesConfiguration,
	private val navigation: PaymentDetailsNavigation,
	private val bankAccountProvider: BankAccountProvider<BankAccount>,
	private val invoicesProvider: InvoicesProvider<Invoice>,
	private val errorHandler: ErrorHandler
) : VocPresenter<PaymentDetailsViewState>(
	viewData,
	navigation,
	viewData::loading
),
	InvoiceItemListener {

	override fun start() {
		super.start()
		loadInvoices()
		val featuresConfiguration = featuresConfiguration
		if (featuresConfiguration.showBankAccount) {
			loadBankAccount()
		}
	}

	/**
	 * Unlike loadInvoices, this uses launchUnit and not whileLoading. A failure is only reported
	 * silently and leaves bankAccount unchanged.
	 */
	private fun loadBankAccount() = launchUnit {
		bankAccountProvider.loadBankAccount(contractId)
			.onFailure {
				errorHandler.handleSilently(
					action = "bank_account_fetch",
					error = it
				)
			}
			.onSuccess { viewModel.bankAccount = it }
	}

	private fun loadInvoices() = whileLoading {
		invoicesProvider.getSubscriptions()
			.onFailure {
				// On failure only the error flag is set, and invoices is left unchanged.
				viewModel.invoicesError = true
				errorHandler.handleSilently(
					action = "invoices_fetch",
					error = it
				)
			}
			.onSuccess { viewModel.invoices = it }
	}

	override fun onInvoiceClicked(invoiceViewData: InvoiceItemViewModel) {
		// The flag is set here at once, before the coroutine below starts, and is cleared at the
		// end of that coroutine.
		viewModel.loading = true
		downloadPdfUrlAndOpen(invoiceViewData)
	}

	private fun downloadPdfUrlAndOpen(invoiceViewData: InvoiceItemViewModel) {
		launchUnit {
			viewModel.loading = true
			// An invoice with no id has no URL to fetch, so the flag is cleared and nothing opens.
			val invoiceId = invoiceViewData.invoice.invoiceId ?: run {
				viewModel.loading = false
				return@launchUnit
			}
			val invoiceUrl = invoicesProvider.getInvoiceUrl(invoiceId)
				.onFailure {
					errorHandler.presentError(
						action = "invoice_pdf_url_fetch",
						error = it,
						onCancel = {},
						onRetry = { downloadPdfUrlAndOpen(invoiceViewData) }
					)
				}
				.getOrNull()

			// Slashes in the id become underscores so it forms one file name, e.g. "A/1" gives
			// DraraRen_A_1.pdf.
			if (invoiceUrl != null) {
				navigation.openPdfViewer(
					downloadDescriptor = DownloadDescriptor(
						url = invoiceUrl,
						path = "DraraRen_${invoiceId.replace("/", "_")}.pdf",
						notificationTitleResId = StringResourceIds.cbvSubscription_pdf_notification_title,
						notificationBodyResId = StringResourceIds.cbvSubscription_paymentDetails_pdf_notification_content
					)
				)
			}
			// The flag is cleared whether the URL fetch succeeded or failed, after the viewer is
			// started or the error is shown.
			viewModel.loading = false
		}
	}
}
