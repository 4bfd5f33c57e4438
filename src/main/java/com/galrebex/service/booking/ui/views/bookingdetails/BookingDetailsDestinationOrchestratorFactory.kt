/*
 * Builds the booking details orchestrator for the destination-based flow. It passes every received
 * collaborator, the booking id and a lookup function into
 * BookingDetailsDestinationOrchestratorImpl, and returns the result typed as BookingDetailsView.
 */
package com.galrebex.service.booking.ui.views.bookingdetails

import booking.model.AppointmentModel
import com.galrebex.service.booking.ui.helpers.text.AppointmentTextHelper
import com.galrebex.service.booking.ui.helpers.text.AppointmentTextHelperImpl
import com.galrebex.service.booking.ui.helpers.text.DealerInformationTextHelper
import com.galrebex.service.booking.ui.helpers.text.NoteParser
import com.galrebex.servicebooking.domain.usecases.consent.ConsentScreenUseCase
import app.common.functional.PriceFlowSupplier
import app.common.functional.TitleSupplier
import app.devicestate.FormatPhoneNumberUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Unlike createViewOrchestrator, this factory takes no observing or fetching use case. Instead it
 * receives bookingId plus getCachedBookingByIdUseCase, a function from a booking id to a nullable
 * AppointmentModel.
 */
internal fun BookingDetailsView.Companion.createDestinationOrchestrator(
    appointmentInformationTextHelper: AppointmentTextHelper,
    displayConsentScreenUseCase: ConsentScreenUseCase,
    notesTextHelper: NoteParser,
    dealerInformationTextHelper: DealerInformationTextHelper,
    vehicleModelUseCase: PriceFlowSupplier,
    presentable: BookingDetailsContract.BookingDetailsEvents,
    navigation: BookingDetailsNavigation,
    pudTrackingResources: AppointmentTextHelperImpl,
    analytics: BookingDetailsAnalytics,
    viewCoroutineScope: CoroutineScope,
    formatPhoneNumberUseCase: FormatPhoneNumberUseCase,
    marketUseCase: TitleSupplier,
    getCachedBookingByIdUseCase: (String) -> AppointmentModel?,
    bookingId: String,
): BookingDetailsView {
    // Arguments are positional and their order differs from this function's parameter list:
    // formatPhoneNumberUseCase comes before analytics, and viewCoroutineScope is passed last,
    // after bookingId. Any reordering of the constructor's parameters must be matched here.
    return BookingDetailsDestinationOrchestratorImpl(
        appointmentInformationTextHelper,
        displayConsentScreenUseCase,
        notesTextHelper,
        dealerInformationTextHelper,
        vehicleModelUseCase,
        presentable,
        navigation,
        pudTrackingResources,
        formatPhoneNumberUseCase,
        analytics,
        marketUseCase,
        getCachedBookingByIdUseCase,
        bookingId,
        viewCoroutineScope,
    )
}
