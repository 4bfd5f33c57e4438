/*
 * Binds a list of InvoiceItemViewModel rows to the invoice item layout and gives every row the
 * same InvoiceItemListener.
 */
package com.galrebex.carebyvolvosubscription.ui.payment

import app.resources3.PresenterListAdapter
import com.galrebex.carebyvolvosubscription.ui.LayoutIds

internal class InvoiceItemDelegate(
	private val listener: InvoiceItemListener
) : PresenterListAdapter<InvoiceItemListener, InvoiceItemViewModel>() {

	/**
	 * viewType is ignored, so every row uses this one layout.
	 */
	override fun getLayoutId(viewType: Int): Int = LayoutIds.invoice_item_layout

	/**
	 * Returns the constructor's listener, not a new object, so all rows report to one instance.
	 */
	override fun createPresenter(): InvoiceItemListener = listener
}
