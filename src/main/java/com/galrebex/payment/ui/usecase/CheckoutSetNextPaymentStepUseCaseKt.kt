/*
 * Builds a SubmitPaymentUseCase as a CheckoutSetNextPaymentStepUseCaseImpl. It wires in the cart
 * flow, the payment settings sync step, the checkout dependency reader and the payment step
 * channel.
 */
package com.galrebex.payment.ui.usecase

import checkout.state.CheckoutPaymentDependency
import com.galrebex.payment.domain.usecase.GetCartItemsFlowUseCase
import com.galrebex.paymentcomponent.domain.repository.PaymentStepChannel
import com.galrebex.paymentcomponent.domain.usecase.GetDependencyUseCase
import com.galrebex.paymentcomponent.domain.usecase.SubmitPaymentUseCase
import com.galrebex.paymentcomponent.ui.usecase.PaymentSettingsSyncUseCase

/**
 * Declared as a companion extension, so call sites read
 * SubmitPaymentUseCase.createCheckoutSetNextPaymentStepUseCase(...). It is internal to its module
 * and forwards each argument under the same name.
 */
internal fun SubmitPaymentUseCase.Companion.createCheckoutSetNextPaymentStepUseCase(
    getCartUseCase: GetCartItemsFlowUseCase,
    validatePaymentDependencyUseCase: PaymentSettingsSyncUseCase,
    getPaymentDependencyUseCase: GetDependencyUseCase<CheckoutPaymentDependency>,
    paymentStepRepository: PaymentStepChannel,
): SubmitPaymentUseCase =
    CheckoutSetNextPaymentStepUseCaseImpl(
        getCartUseCase = getCartUseCase,
        validatePaymentDependencyUseCase = validatePaymentDependencyUseCase,
        getPaymentDependencyUseCase = getPaymentDependencyUseCase,
        paymentStepRepository = paymentStepRepository,
    )
