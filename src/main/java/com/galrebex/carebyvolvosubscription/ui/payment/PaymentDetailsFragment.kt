/*
 * Builds the payment details view. It inflates the binding and sets up the invoice list with a
 * vertical linear layout and an InvoiceItemDelegate whose listener is the orchestrator. It then
 * keeps the list's items in step with viewData.invoices. The companion writes the contract id into
 * the fragment arguments at creation and reads it back later.
 */
package com.galrebex.carebyvolvosubscription.ui.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrebex.carebyvolvosubscription.ui.BR as BindingIds
import com.galrebex.presentation.mvpvm.VocLoadingFragment
import app.subscription.databinding.PaymentDetailsLayoutBindingBase as PaymentDetailsLayoutBinding

internal class PaymentDetailsFragment : VocLoadingFragment<PaymentDetailsPresenter, PaymentDetailsViewState>() {

	override fun createView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
		PaymentDetailsLayoutBinding.inflate(layoutInflater, container, false).also { binding ->
			binding.invoiceList.layoutManager = LinearLayoutManager(context)
			binding.invoiceList.adapter = InvoiceItemDelegate(orchestrator).apply {
				// Fills the list from invoices already present when the view is created. The
				// action below refills the list whenever the invoices property is reported as
				// changed, and a null list leaves the current items in place.
				viewData.invoices?.let { invoices ->
					items = invoices.map { InvoiceItemViewModel(it) }
				}
				viewData.addPropertyAction(BindingIds.invoices) {
					viewData.invoices?.let { invoices ->
						items = invoices.map { InvoiceItemViewModel(it) }
					}
				}
			}
		}

	companion object {

		private const val CONTRACT_ID_BUNDLE_KEY = "contract-id"

		fun getContractId(arguments: Bundle): String {
			// Only arguments made by newInstance are sure to have this key. Without it, this
			// throws IllegalArgumentException.
			return arguments.getString(CONTRACT_ID_BUNDLE_KEY)
				?: throw IllegalArgumentException("a PaymentDetailsView should have a contract-id")
		}

		fun newInstance(contractId: String): PaymentDetailsFragment =
			PaymentDetailsFragment().apply {
				arguments = Bundle().apply {
					putString(
						CONTRACT_ID_BUNDLE_KEY,
						contractId
					)
				}
			}
	}
}
