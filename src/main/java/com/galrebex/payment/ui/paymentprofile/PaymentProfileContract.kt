package com.galrebex.payment.ui.paymentprofile

import kotlinx.coroutines.flow.Flow
import app.paymentprofile.PaymentProfileViewState

/**
 *  Contains the interfaces used by the payment profile screen.
 * */
public interface PaymentProfileContract {

  public interface StateSource {

    /**
     * Used by the [PaymentProfileView2] for observing the state of the payment profile view.
     */
    public fun state(): Flow<PaymentProfileViewState>
  }

  public interface PaymentProfileActions {

    /**
     * Sets whether the view shows its loading state.
     *
     * @param isLoading set to true if you want to show a loading indicator
     */
    public fun setLoading(isLoading: Boolean)

    public fun onRetry()

    public fun onCancel()

    public fun onConfirm()

    /**
     * Updates whether adding a payment instrument is offered.
     */
    public fun setCanAddPaymentInstrument(canAddPaymentInstrument: Boolean)

    public fun onAddPaymentClicked()

    public fun onDeleteClicked()

    public fun onRefresh()

    public fun onDismiss()

    public fun onError()
  }

  /**
   * One object serves as both the observed state and the action handler; the module's
   * viewDataMapper creates it with the view scope's coroutine scope.
   */
  public interface PaymentProfilePresenter : StateSource, PaymentProfileActions

  public companion object
}
