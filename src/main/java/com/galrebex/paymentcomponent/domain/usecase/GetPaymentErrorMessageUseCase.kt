package com.galrebex.paymentcomponent.domain.usecase

import com.galrebex.paymentcomponent.domain.entity.Psp

/**
 * Retrieves short payment error message
 */
interface GetPaymentErrorMessageUseCase {

    /**
     * Retrieves error message as a string associated with [errorCode] for the specified [psp]
     */
    suspend fun getErrorMessage(
        psp: Psp,
        errorCode: String,
        locale: String,
    ): Result<String>

    /**
     * Left empty so the build factory can be declared as an extension on it.
     */
    companion object
}
