package com.galrebex.servicebooking.data.usecases.dealer

import app.booking.api.BookingDraft
import dealer.MessageCallbackSetter

/**
 * A use case for displaying a dealer message if the user has selected a loaner option.
 * The loaner option flag is reset afterwards.
 */
fun MessageCallbackSetter.Companion.declare(
    dsbUserRepository: BookingDraft
) = MessageCallbackSetter { onShowMessage ->
    if (dsbUserRepository.isLoanerRequested()) {
        // The callback runs synchronously, before the flag is reset.
        onShowMessage()
    }
    // The reset runs whether or not the message was shown.
    dsbUserRepository.setShowLoanerOption(false)
}
