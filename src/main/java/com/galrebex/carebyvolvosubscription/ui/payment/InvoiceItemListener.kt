/*
 * Callback for a tap on one invoice row, given that row's view model.
 */
package com.galrebex.carebyvolvosubscription.ui.payment

internal interface InvoiceItemListener {

	fun onInvoiceClicked(invoiceViewData: InvoiceItemViewModel)
}
