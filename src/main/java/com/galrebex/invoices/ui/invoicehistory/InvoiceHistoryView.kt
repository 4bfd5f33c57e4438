/*
 * Defines the contract between the invoice history screen and its orchestrator: user actions,
 * payment-result delivery, paging load-state updates and lifecycle callbacks. The four lifecycle
 * overrides carry OnLifecycleEvent annotations, so a lifecycle observer can invoke them on start,
 * stop, resume and pause. The companion holds the argument key for the VIN and a reader that fails
 * fast when the VIN is absent.
 */
package com.galrebex.invoices.ui.invoicehistory

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import androidx.paging.CombinedLoadStates
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.payments.paymentlauncher.PaymentResult
import com.galrebex.presentation.volvo.LifecycleScreen
import java.net.URL

public interface InvoiceHistoryView : LifecycleScreen {
    public companion object {
        /**
         * The key under which the VIN is stored in the fragment arguments Bundle, and which getVin
         * reads.
         */
        internal const val VIN_KEY: String = "VIN"

        /**
         * Throws when the VIN key is absent, so the fragment must be built through InvoiceHistoryView2.newInstance(); the
         * orchestrator reads the VIN this way when it is first resolved.
         */
        fun getVin(arguments: Bundle): String =
            arguments.getString(VIN_KEY)
                ?: throw IllegalArgumentException("Missing VIN! Please use InvoiceHistoryView2.newInstance(vin: String) to create a new instance of InvoiceHistoryView2")
    }

    fun onCloseClicked()

    fun showInvoiceDetails(invoiceId: String)

    fun loadNextInvoice()

    /**
     * Receives the Stripe params when the payment needs a further confirmation step outside the
     * use case.
     */
    fun payInvoice(
        invoiceId: String,
        onRequiresStripeSDK: (ConfirmPaymentIntentParams) -> Unit
    )

    fun openInvoiceUrl(invoiceUrl: URL)

    fun onPaymentResult(paymentResult: PaymentResult)

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public override fun onStop()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public override fun onPause()

    fun onLoadStateChanged(loadState: CombinedLoadStates, itemCount: Int)
}
