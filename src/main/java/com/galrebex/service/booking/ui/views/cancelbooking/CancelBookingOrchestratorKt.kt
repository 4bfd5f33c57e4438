/*
 * Builds the concrete orchestrator from the dependencies the module resolves. The presentable is
 * taken only as a DateSetter, so the orchestrator can write the date but cannot read its flow.
 */
package com.galrebex.service.booking.ui.views.cancelbooking

import booking.usecases.BookingFetcher
import com.galrebex.service.booking.ui.helpers.text.AppointmentTextHelper
import com.galrebex.servicebooking.domain.usecases.appointments.GetBookingByIdUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Every argument is passed through unchanged. The order differs from the constructor's, but named
 * arguments keep each value matched to its parameter.
 */
internal fun CancelBookingOrchestrator.Companion.createCancelBookingOrchestrator(
    presentable: CancelBookingContract.DateSetter,
    navigation: CancelBookingNavigation,
    viewCoroutineScope: CoroutineScope,
    appointmentInformationTextHelper: AppointmentTextHelper,
    getBookingUseCase: GetBookingByIdUseCase,
    cancelBookingUseCase: BookingFetcher,
    bookingId: String,
): CancelBookingOrchestrator =
    CancelBookingOrchestratorImpl(
        presentable = presentable,
        navigation = navigation,
        appointmentInformationTextHelper = appointmentInformationTextHelper,
        getBookingUseCase = getBookingUseCase,
        cancelBookingUseCase = cancelBookingUseCase,
        bookingId = bookingId,
        viewCoroutineScope = viewCoroutineScope,
    )
