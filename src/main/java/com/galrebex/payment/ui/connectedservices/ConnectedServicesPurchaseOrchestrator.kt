/*
 * Lists what the connected services purchase screen sends to its orchestrator: expand state, VAT
 * and price display, terms, company fields, payment method choice and the payment steps, plus
 * LifecycleScreen's members.
 */
package com.galrebex.payment.ui.connectedservices

import app.companydetails.CompanyField
import com.galrebex.payment.domain.entity.PriceType
import com.galrebex.presentation.volvo.LifecycleScreen
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.payments.paymentlauncher.PaymentResult
import invoice.ui.CountryPrefixUi

/**
 * What the connected services purchase screen asks of its orchestrator; implemented by
 * ConnectedServicesPurchaseViewOrchestratorImpl.
 */
interface ConnectedServicesPurchaseOrchestrator : LifecycleScreen {
    fun setExpanded(expanded: Boolean)
    fun showVatCode(vatCodeUi: CountryPrefixUi)
    fun setTermsAgreed(agree: Boolean)
    fun showPrice(priceType: PriceType)
    fun onCompanyFieldChanged(companyField: CompanyField, newText: String)
    fun onPaymentMethodSelected(paymentMethodId: String)
    fun onConfirm()
    fun onAddCardClicked()
    /**
     * The callback receives the Stripe ConfirmPaymentIntentParams when the renewal must go through
     * the Stripe SDK; onPaymentResult takes Stripe's PaymentResult.
     */
    fun onRenewClicked(onRequiresStripeSDK: (ConfirmPaymentIntentParams) -> Unit)
    fun showWebPage(url: String)
    fun onPaymentResult(paymentResult: PaymentResult)
}
