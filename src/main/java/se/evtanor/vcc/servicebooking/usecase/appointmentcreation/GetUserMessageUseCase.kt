package se.evtanor.vcc.servicebooking.usecase.appointmentcreation

import cache.AppointmentCreationCache
import kotlinx.coroutines.flow.StateFlow

/** The user's message to the dealer for the appointment being created. */
fun interface GetUserMessageUseCase {
    operator fun invoke(): StateFlow<String>

    companion object
}

fun GetUserMessageUseCase.Companion.createGetUserMessageUseCase(
    cache: AppointmentCreationCache
): GetUserMessageUseCase = GetUserMessageUseCase { cache.description }
