/*
 * Declares the actions the service plan purchase UI sends to its view model, covering price and
 * payment method choice, Stripe confirmation, terms, VAT and company details. It also declares the
 * lifecycle callbacks.
 */
package com.galrebex.payment.ui.serviceplan

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import app.companydetails.CompanyField
import com.stripe.android.model.ConfirmPaymentIntentParams
import com.stripe.android.payments.paymentlauncher.PaymentResult
import com.galrebex.presentation.volvo.LifecycleScreen
import com.galrebex.subscriptions.domain.entity.CustomerType
import invoice.ui.CountryPrefixUi

public interface ServicePlanView : LifecycleScreen {
  public fun selectPrice(priceId: String)

  public fun selectPaymentMethod(paymentMethodId: String)

  /**
   * The callback receives Stripe confirmation parameters when the Stripe SDK must confirm the
   * payment. The PaymentResult from Stripe is then taken by handlePaymentResult.
   */
  public fun requestStripeConfirmation(
    onRequiresStripeSDK: (ConfirmPaymentIntentParams) -> Unit
  )

  public fun handlePaymentResult(paymentResult: PaymentResult)

  public fun updateVatCode(vatCodeUi: CountryPrefixUi)

  public fun onAddCardClicked()

  public fun openUrl(url: String)

  public fun setTermsAccepted(isChecked: Boolean)

  public fun dismissSheet()

  public fun setCustomerType(customerType: CustomerType)

  public fun updateCompanyField(companyField: CompanyField, newText: String)

  public fun refreshScreen()

  /**
   * The OnLifecycleEvent annotations let a lifecycle observer call these methods on the matching
   * events.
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
   * An empty companion that serves as the receiver for factories such as
   * createServicePlanViewImpl.
   */
  public companion object
}
