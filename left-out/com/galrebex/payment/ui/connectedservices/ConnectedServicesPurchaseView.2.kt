/*
 * Declares the screen contract: calls that show a price, a web page, a VAT code and the expanded
 * or terms state, and the events for company field edits, Stripe confirmation, payment method
 * choice, payment result, confirm and back. Each lifecycle method is annotated to run on its
 * matching Lifecycle event.
 */
package com.galrebex.payment.ui.connectedservices

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.payments.paymentlauncher.PaymentResult
import com.galrebex.payment.domain.entity.PriceType
import com.galrebex.presentation.volvo.LifecycleScreen
import companydetails.CompanyField
import vatcode.VatCodeUi

interface ConnectedServicesPurchaseView : LifecycleScreen {
    fun showPrice(priceType: PriceType)

    fun showWebPage(url: String)

    fun showVatCode(vatCodeUi: VatCodeUi)

    fun setExpanded(expanded: Boolean)
    fun setTermsAgreed(agree: Boolean)

    fun onCompanyFieldChanged(companyField: CompanyField, newText: String)

    /**
     * The callback receives Stripe ConfirmPaymentIntentParams, and onPaymentResult takes the
     * Stripe PaymentLauncher result type.
     */
    fun requestStripeConfirmation(onRequiresStripeSDK: (ConfirmPaymentIntentParams) -> Unit)
    fun onPaymentMethodSelected(paymentMethodId: String)
    fun onPaymentResult(paymentResult: PaymentResult)
    fun onConfirm()
    fun onBack()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * Left empty so that factory extensions such as createOrchestrator can be declared on
     * ConnectedServicesPurchaseView.Companion.
     */
    companion object
}
