/*
 * Works out and emits the next payment step when a payment is submitted. It first syncs payment
 * settings, then checks the checkout form dependency and the cart in a fixed priority order, and
 * sends the chosen state to the payment step channel. Form errors or no selected instrument come
 * first, then missing or changed buyer details, then a draft cart. Only when none of these apply
 * does it emit Pay.
 */
package com.galrebex.payment.ui.usecase

import app.flow.state.PayState
import cart.CartBuyer
import checkout.state.CheckoutPaymentDependency
import checkout.state.CheckoutPaymentEvent
import com.galrebex.payment.domain.model.CartStatus
import com.galrebex.payment.domain.usecase.GetCartItemsFlowUseCase
import checkout.state.FieldState as FieldData
import com.galrebex.payment.ui.checkout.model.FieldTag
import com.galrebex.paymentcomponent.domain.repository.PaymentStepChannel
import com.galrebex.paymentcomponent.domain.usecase.GetDependencyUseCase
import com.galrebex.paymentcomponent.domain.usecase.SubmitPaymentUseCase
import com.galrebex.paymentcomponent.ui.usecase.PaymentSettingsSyncUseCase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

internal class CheckoutSetNextPaymentStepUseCaseImpl(
    private val getCartUseCase: GetCartItemsFlowUseCase,
    private val validatePaymentDependencyUseCase: PaymentSettingsSyncUseCase,
    private val getPaymentDependencyUseCase: GetDependencyUseCase<CheckoutPaymentDependency>,
    private val paymentStepRepository: PaymentStepChannel,

    ) : SubmitPaymentUseCase {
    override suspend operator fun invoke() {
        validatePaymentDependencyUseCase.invoke()
        val nextStep = getNextPaymentStep()
        paymentStepRepository.emitStep(nextStep)
    }

    /**
     * Each cast throws if its tag is missing from the field map or is not InputData. A difference
     * in any one of the three fields is enough to require an update.
     */
    private fun hasBuyerDetailsChanged(cartBuyer: CartBuyer, dependency: CheckoutPaymentDependency): Boolean {
        val firstName = (dependency.fieldMap[FieldTag.FirstName] as FieldData.InputData).text
        val lastName = (dependency.fieldMap[FieldTag.LastName] as FieldData.InputData).text
        val email = (dependency.fieldMap[FieldTag.Email] as FieldData.InputData).text
        return cartBuyer.firstName != firstName || cartBuyer.lastName != lastName || cartBuyer.email != email
    }

    private suspend fun getNextPaymentStep(): PayState {
        // Conditions are checked in order and each runs only if the earlier ones are false. For
        // example, a draft cart with an erroring field still yields UserInputValidationFailed.
        return when {
            invalidUserInput() -> CheckoutPaymentEvent.UserInputValidationFailed
            shouldUpdateBuyerDetails() -> CheckoutPaymentEvent.UpdateBuyerDetails
            shouldCheckoutCart() -> CheckoutPaymentEvent.CheckoutCart
            else -> PayState.Pay
        }
    }

    private suspend fun invalidUserInput(): Boolean {
        val dependency = getPaymentDependencyUseCase().first()
        // True when any field in the form is flagged as an error.
        val firstTimeUser = dependency.fieldMap.values.any { it.isError } == true
        return firstTimeUser || dependency.noPaymentInstrumentSelected
    }

    private fun hasBlankBuyerField(cartBuyer: CartBuyer): Boolean = cartBuyer.firstName.isBlank() ||
        cartBuyer.lastName.isBlank() ||
        cartBuyer.email.isBlank()

    private suspend fun shouldCheckoutCart(): Boolean {
        val cart = getCartUseCase().firstOrNull()
        return cart?.status == CartStatus.DRAFT
    }

    private suspend fun shouldUpdateBuyerDetails(): Boolean {
        // A missing cart or buyer counts as needing an update. The cart is read again here rather
        // than shared with shouldCheckoutCart.
        val cart = getCartUseCase().firstOrNull()
        val cartBuyer = cart?.buyer
        val dependency = getPaymentDependencyUseCase().first()
        return cartBuyer == null || hasBlankBuyerField(cartBuyer) || hasBuyerDetailsChanged(cartBuyer, dependency)
    }
}
