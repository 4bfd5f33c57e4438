package se.evtanor.vcc.servicebooking.usecase.appointmentcreation

import cache.AppointmentCreationCache
import se.evtanor.vcc.servicebooking.domain.TextResourcesPresenter

/**
 * The text sent with a booking: the cached weldeLix note and user message, and the given
 * collection note, formatted by the text presenter.
 */
fun interface BookingTextUseCase {
    operator fun invoke(collectionNote: String?): String

    companion object
}

fun BookingTextUseCase.Companion.build(
    appointmentCreationCache: AppointmentCreationCache,
    textResourcesPresenter: TextResourcesPresenter
): BookingTextUseCase = BookingTextUseCase { collectionNote ->
    textResourcesPresenter.getFormattedUserMessage(
        appointmentCreationCache.weldeLix.value,
        appointmentCreationCache.description.value,
        collectionNote.orEmpty()
    )
}
