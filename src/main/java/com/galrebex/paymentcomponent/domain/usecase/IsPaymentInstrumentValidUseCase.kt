package com.galrebex.paymentcomponent.domain.usecase

/**
 * Defines the contract for checking if a payment instrument is valid.
 */
interface IsPaymentInstrumentValidUseCase {
    /**
     * Checks if a payment instrument with [paymentInstrumentId] is valid.
     *
     * @param paymentInstrumentId the ID of the payment instrument to be checked.
     * @return [Result] where Success is true if the payment instrument is valid and false otherwise.
     */
    suspend operator fun invoke(
        paymentInstrumentId: String,
    ): Result<Boolean>

    /**
     * Left empty so factories can extend it. Success(false) means the instrument is invalid, while
     * a failure means no answer.
     */
    companion object
}
