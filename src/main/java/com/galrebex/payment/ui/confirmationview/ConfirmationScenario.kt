/*
 * Gives six confirmation cases the ints 1 to 6. findByValue returns the first entry whose value
 * matches.
 */
package com.galrebex.payment.ui.confirmationview

enum class ConfirmationScenario(val value: Int) {
    ConnectedServicesPurchaseSuccess(value = 1),
    ConnectedServicesPurchaseError(value = 2),
    RemoveCardSuccess(value = 3),
    EditCardSuccess(value = 4),
    EditCardError(value = 5),
    TechnicalError(value = 6);

    companion object {
        // Unknown values fall back to TechnicalError
        fun findByValue(value: Int): ConfirmationScenario{
            // For example, 4 gives EditCardSuccess, while 0 or 7 match no entry and give
            // TechnicalError.
            return (ConfirmationScenario.entries.firstOrNull { it.value == value }) ?: TechnicalError
        }
    }
}
