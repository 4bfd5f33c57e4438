/*
 * Wraps one Invoice for display and works out its due date text, its sign and its amount text on
 * each read instead of storing them. A value is null when the invoice fields it needs are missing.
 */
package com.galrebex.carebyvolvosubscription.ui.payment

import com.galrebex.carebyvolvosubscription.data.invoices.Invoice
import com.galrebex.carebyvolvosubscription.ui.CbvFormats
import java.util.Currency
import kotlin.math.abs
import view.BindableViewModel

internal class InvoiceItemViewModel(
	val invoice: Invoice
) : BindableViewModel() {

	private val loadingState = observe(false)
	var loading: Boolean by loadingState

	val formattedDueDate: String?
		get() = invoice.dueDate?.let { CbvFormats.dateFormat.format(it) }

	/**
	 * The sign is kept apart from formattedAmount, which shows the absolute value; for example,
	 * -12.5 gives true here and the text for 12.5.
	 */
	val isNegative: Boolean?
		get() = invoice.amount?.value?.let { it.toDouble() < 0.0 }

	val formattedAmount: String?
		get() {
			val currencyCode = invoice.amount?.currencyCode
			val value = invoice.amount?.value
			if (currencyCode == null || value == null) {
				return null
			}
			// The currency comes from the invoice's own code on every read. Currency.getInstance
			// throws IllegalArgumentException for a code that is not a supported ISO 4217 code.
			return CbvFormats.currencyFormat.apply {
				currency = Currency.getInstance(currencyCode)
			}.format(abs(value.toDouble()))
		}
}
