/*
 * Builds a PaymentFormActionUseCase as a CardNavigationFlowUseCaseImpl, handing over the
 * customer-loading use case, the customer flow use case and the selected-VIN supplier unchanged.
 */
package com.galrebex.payment.ui.usecase

import app.session.VinFlowSupplier
import com.galrebex.payment.domain.usecase.GetCustomerFlowUseCase
import com.galrebex.payment.domain.usecase.SetVinUseCase

internal fun PaymentFormActionUseCase.Companion.createCardNavigationFlowUseCase(
    loadCustomerUseCase: SetVinUseCase,
    getCustomerObservableUseCase: GetCustomerFlowUseCase,
    getSelectedVin: VinFlowSupplier,
): PaymentFormActionUseCase = CardNavigationFlowUseCaseImpl(
    loadCustomerUseCase = loadCustomerUseCase,
    getCustomerObservableUseCase = getCustomerObservableUseCase,
    getSelectedVin = getSelectedVin,
)
