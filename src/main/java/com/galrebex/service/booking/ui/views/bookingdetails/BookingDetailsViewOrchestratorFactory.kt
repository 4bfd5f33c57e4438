/*
 * Builds the booking details orchestrator for the observing flow. It passes the booking
 * observation and fetching use cases, together with the shared text helpers, navigation, analytics
 * and coroutine scope, into BookingDetailsViewOrchestratorImpl and returns it as
 * BookingDetailsView.
 */
package com.galrebex.service.booking.ui.views.bookingdetails

import booking.usecases.BookingFetcher
import com.galrebex.service.booking.ui.helpers.text.AppointmentTextHelper
import com.galrebex.service.booking.ui.helpers.text.AppointmentTextHelperImpl
import com.galrebex.service.booking.ui.helpers.text.DealerInformationTextHelper
import com.galrebex.service.booking.ui.helpers.text.NoteParser
import com.galrebex.servicebooking.domain.usecases.appointments.ObserveBooking
import com.galrebex.servicebooking.domain.usecases.consent.ConsentScreenUseCase
import app.common.functional.PriceFlowSupplier
import app.common.functional.TitleSupplier
import app.devicestate.FormatPhoneNumberUseCase
import kotlinx.coroutines.CoroutineScope

/**
 * Unlike createDestinationOrchestrator, this factory takes no booking id or cached lookup. The
 * booking comes instead from selectedAppointmentUseCase, an ObserveBooking, with a BookingFetcher
 * alongside.
 */
internal fun BookingDetailsView.Companion.createViewOrchestrator(
    selectedAppointmentUseCase: ObserveBooking,
    cancelAppointmentUseCase: BookingFetcher,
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
    marketUseCase: TitleSupplier
): BookingDetailsView {
    // Arguments are positional and do not follow the parameter order: formatPhoneNumberUseCase
    // precedes analytics, and viewCoroutineScope goes last. Any change to the constructor's
    // parameters must be mirrored here.
    return BookingDetailsViewOrchestratorImpl(
        selectedAppointmentUseCase,
        cancelAppointmentUseCase,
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
        viewCoroutineScope,
    )
}
