/*
 * Declares the contract of the purchase screen. It covers user actions such as choosing a price or
 * payment method, editing company fields and submitting, plus calls that show content, errors or
 * the customer type. Stripe confirmation goes through requestStripeSdk, whose callback receives
 * the ConfirmPaymentIntentParams, and the outcome comes back through handlePaymentResult.
 */
package com.galrebex.payment.ui.caltaren

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.payments.paymentlauncher.PaymentResult
import com.galrebex.presentation.volvo.LifecycleScreen
import com.galrebex.subscriptions.domain.entity.CustomerType
import app.companydetails.CompanyField
import app.flow.state.ScreenState
import invoice.ui.CountryPrefixUi

interface CaltaRenPurchaseView : LifecycleScreen {

    fun onAddCardClicked()

    fun showCustomerType(customerType: CustomerType)

    fun selectPaymentMethod(paymentMethodId: String)

    fun showContent()

    fun requestStripeSdk(onRequiresStripeSDK: (ConfirmPaymentIntentParams) -> Unit)

    fun setConsentChecked(isChecked: Boolean)

    fun updateCompanyField(companyField: CompanyField, newText: String)

    fun selectPrice(priceId: String)

    fun showError()

    fun showVatCode(vatCodeUi: CountryPrefixUi)

    fun setTagExpanded(tag: ScreenState, isExpanded: Boolean)

    fun setExpanded(expanded: Boolean)

    fun openUrl(url: String)

    fun submit()

    fun handlePaymentResult(paymentResult: PaymentResult)

    /**
     * OnLifecycleEvent lets a lifecycle observer have these four methods called on pause, resume,
     * start and stop.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    override fun onPause()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    override fun onResume()

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart()

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    override fun onStop()

    /**
     * This empty companion serves as the receiver for extension functions such as
     * createOrchestrator, which the module calls.
     */
    companion object
}
