package com.galrebex.service.booking.ui.views.bookingdetails.deeplink

import booking.usecases.BookingFetcher
import com.galrebex.service.booking.ui.helpers.text.AppointmentTextHelper
import com.galrebex.service.booking.ui.helpers.text.DealerInformationTextHelper
import com.galrebex.service.booking.ui.helpers.text.NoteParser
import com.galrebex.service.booking.ui.helpers.text.AppointmentTextHelperImpl as PudTrackingResources
import com.galrebex.service.booking.ui.views.bookingdetails.BookingDetailsAnalytics
import com.galrebex.servicebooking.domain.usecases.appointments.GetRemoteBookingsByVinUseCase
import com.galrebex.servicebooking.domain.usecases.consent.ConsentScreenUseCase
import kotlinx.coroutines.CoroutineScope
import app.devicestate.FormatPhoneNumberUseCase
import app.common.functional.PriceFlowSupplier
import app.common.functional.TitleSupplier

/**
 * Arguments are passed by name, so their order here need not match the constructor. bookingId and
 * vin stay nullable and are handed over unchanged. The orchestrator
 * decides what a missing value means. Callers get only the BookingDetailsDeeplinkView type, not
 * the implementation.
 */
fun BookingDetailsDeeplinkView.Companion.createBookingDetailsDeeplinkOrchestrator(
    cancelAppointmentUseCase: BookingFetcher,
    appointmentInformationTextHelper: AppointmentTextHelper,
    displayConsentScreenUseCase: ConsentScreenUseCase,
    notesTextHelper: NoteParser,
    dealerInformationTextHelper: DealerInformationTextHelper,
    vehicleModelUseCase: PriceFlowSupplier,
    presentable: BookingDetailsDeeplinkContract.BookingDetailsDeeplinkActions,
    navigation: BookingDetailsDeepLinkView,
    pudTrackingResources: PudTrackingResources,
    analytics: BookingDetailsAnalytics,
    viewCoroutineScope: CoroutineScope,
    formatPhoneNumberUseCase: FormatPhoneNumberUseCase,
    marketUseCase: TitleSupplier,
    getRemoteBookingsByVin: GetRemoteBookingsByVinUseCase,
    bookingId: String?,
    vin: String?
): BookingDetailsDeeplinkView = BookingDetailsDeeplinkOrchestratorImpl(
    cancelAppointmentUseCase = cancelAppointmentUseCase,
    appointmentInformationTextHelper = appointmentInformationTextHelper,
    displayConsentScreenUseCase = displayConsentScreenUseCase,
    notesTextHelper = notesTextHelper,
    dealerInformationTextHelper = dealerInformationTextHelper,
    vehicleModelUseCase = vehicleModelUseCase,
    presentable = presentable,
    navigation = navigation,
    pudTrackingResources = pudTrackingResources,
    formatPhoneNumberUseCase = formatPhoneNumberUseCase,
    analytics = analytics,
    marketUseCase = marketUseCase,
    getRemoteBookingsByVin = getRemoteBookingsByVin,
    bookingId = bookingId,
    vin = vin,
    viewCoroutineScope = viewCoroutineScope
)
