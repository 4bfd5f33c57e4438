/*
 * Declares the checkout screen's presenter contract. One side exposes screen state as a StateFlow
 * for the UI to collect. The other accepts the actions that drive the form: field input and
 * checks, validation, loading, errors, section expansion and navigation.
 */
package com.galrebex.payment.ui.checkout

import cart.CartBuyer
import cart.CartPrice
import cart.LegalDisclaimers
import com.galrebex.payment.ui.checkout.model.FieldTag
import app.payment3.Document2
import kotlinx.coroutines.flow.StateFlow
import app.cart.request.CartBuyerRequest
import app.flow.state.ScreenState
import checkout.state.CheckoutPaymentScreenState

interface CheckoutContract {

    companion object {}

    /**
     * A presenter has to implement both halves, so one object both publishes state and handles
     * every action the screen sends.
     */
    interface CheckoutPresenterContract : StateProvider, CheckoutViewActions

    interface StateProvider {
        fun viewState(): StateFlow<CheckoutPaymentScreenState>
    }

    interface CheckoutViewActions {
        fun setMarket(market: String)

        /**
         * Suspends, so callers must invoke it from a coroutine, and they must handle a null
         * result.
         */
        suspend fun loadPaymentSummary(): CartBuyerRequest?

        fun onFieldChecked(tag: FieldTag, isChecked: Boolean)

        fun onConfirmed()

        fun isFormValid(): Boolean

        fun showDocuments(documents: List<Document2>)

        fun showLegalDisclaimers(legalDisclaimers: LegalDisclaimers)

        fun scrollToFirstError()

        fun setFieldInput(tag: FieldTag, input: String)

        fun setBuyer(buyer: CartBuyer?)

        fun setCartPrice(cartPrice: CartPrice?)

        fun showEmptyState()

        fun showContent()

        fun setLoading(isLoading: Boolean)

        fun clearErrors()

        fun showSubmitting()

        fun navigateToConfirmation()

        fun navigateBack()

        fun showPaymentMethods()

        fun hideSpinner()

        fun showFailure(throwable: Throwable?)

        fun showSuccess()

        fun setSectionExpanded(tag: ScreenState, isExpanded: Boolean)
    }
}
