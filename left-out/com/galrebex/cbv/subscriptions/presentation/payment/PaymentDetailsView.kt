/*
 * Hosts the payment details screen as a data-bound fragment whose invoice list adapter forwards to
 * the presenter. The contract id travels in the fragment arguments: newInstance writes it and
 * getContractId reads it back.
 */
package com.galrebex.cbv.subscriptions.presentation.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.galrebex.presentation.mvpvm.VocMvpFragment
import databinding.FragmentPaymentDetailsBinding
import variables.BR

internal class PaymentDetailsView : VocMvpFragment<PaymentDetailsPresenter, PaymentDetailsViewContract>() {

    override fun inflateDataBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding =
        FragmentPaymentDetailsBinding.inflate(layoutInflater, container, false).apply {
            invoices.layoutManager = LinearLayoutManager(context)
            invoices.adapter = InvoiceListAdapter(presenter).apply {
                // Fills the list with any invoices already present, then rewraps the whole list as
                // InvoiceViewData each time the invoices property changes, replacing all items.
                viewContract.invoices?.let { setItems(it.map { i -> InvoiceViewData(i) }) }
                viewContract.observe(BR.invoices) {
                    viewContract.invoices?.let { setItems(it.map { i -> InvoiceViewData(i) }) }
                }
            }
        }

    companion object {

        private const val ARG_CONTRACT_ID = "contract-id"

        fun newInstance(contractId: String): PaymentDetailsView {
            return PaymentDetailsView().apply {
                arguments = Bundle().apply {
                    putString(ARG_CONTRACT_ID, contractId)
                }
            }
        }

        /**
         * Throws IllegalArgumentException when the bundle lacks the id, for example when the
         * fragment was created without newInstance.
         */
        fun getContractId(arguments: Bundle): String {
            return arguments.getString(ARG_CONTRACT_ID)
                ?: throw IllegalArgumentException("a PaymentDetailsView should have a $ARG_CONTRACT_ID")
        }
    }
}
