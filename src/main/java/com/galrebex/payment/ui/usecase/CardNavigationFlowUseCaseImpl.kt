/*
 * Picks which payment form action to show. It loads the customer for the currently selected VIN,
 * then reads the email from the customer flow's current value. A valid email gives AddCard and any
 * other email gives AddEmail.
 */
package com.galrebex.payment.ui.usecase

import app.session.VinFlowSupplier
import com.galrebex.payment.domain.usecase.GetCustomerFlowUseCase
import com.galrebex.payment.domain.usecase.SetVinUseCase
import com.galrebex.service.booking.ui.utils.TextFormatter.isValidEmail

class CardNavigationFlowUseCaseImpl(
    private val loadCustomerUseCase: SetVinUseCase,
    private val getCustomerObservableUseCase: GetCustomerFlowUseCase,
    private val getSelectedVin: VinFlowSupplier,
) : PaymentFormActionUseCase {
    override suspend fun awaitAction(): Result<PaymentFormAction> = runCatching {
        when (val email = getCustomerEmail()) {
            // A null email covers a failed customer load, a missing customer and a missing email
            // alike. runCatching turns this error, like the missing-VIN error, into a failed
            // Result instead of a thrown exception.
            null -> error("Failed to load customer")
            else -> {
                when (email.isValidEmail()) {
                    true -> PaymentFormAction.AddCard
                    false -> PaymentFormAction.AddEmail
                }
            }
        }
    }

    private suspend fun getCustomerEmail(): String? {
        val vinWrapper = getSelectedVin.invoke().value ?: error("Vin is null")
        return loadCustomerUseCase.invoke(vinWrapper.value).map {
            getCustomerObservableUseCase.invoke().value?.email
        }.getOrNull()
    }
}
