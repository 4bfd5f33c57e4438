package app.payment.confirmation

import offers.presentation.ConfirmationDescriptionMapper

/**
 * Companion factory that returns the default provider wired with the given footnote mapper.
 */
fun ConfirmationProvider.Companion.createConfirmationProvider(
    paymentConfirmationFootnoteMapper: ConfirmationDescriptionMapper
): ConfirmationProvider = DefaultConfirmationProvider(paymentConfirmationFootnoteMapper)
