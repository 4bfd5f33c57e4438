package com.galrebex.service.booking.ui.views.appointmentconfirmation

import booking.usecases.BookingStatusFlowProvider
import booking.usecases.BookingSummaryProvider
import booking.usecases.ContactDetailsFlowProvider
import booking.usecases.DropOffOptionsFlowProvider
import app.callbacks.ActionProvider as ClearRepositoriesCacheUseCase
import com.galrebex.service.booking.ui.helpers.text.AppointmentSummaryTextHelper
import com.galrebex.service.booking.ui.helpers.text.AppointmentTextHelper
import com.galrebex.service.booking.ui.helpers.text.DealerInformationTextHelper
import kotlinx.coroutines.CoroutineScope
import app.devicestate.FormatPhoneNumberUseCase
import app.booking.AvailableTimesSource as SelectedTimeSlotUseCase
import app.common.functional.TitleSupplier as GetMarketUseCase
import app.common.functional.PriceFlowSupplier as GetUserVehicleDetailsUseCase

/**
 * Builds the confirmation view by passing every argument unchanged, by name, to
 * AppointmentConfirmationViewOrchestratorImpl, and returns it as AppointmentConfirmationView2, so
 * callers see only that type. Because the arguments are named, the differing order here
 * (viewCoroutineScope is fourth in the parameters but last in the call) has no effect. Adding a
 * parameter means adding the matching named argument. The suppression silences the
 * long-parameter-list warning that this many parameters raises.
 */
@Suppress("LongParameterList")
internal fun AppointmentConfirmationView2.Companion.buildOrchestrator(
    navigation: AppointmentConfirmationNavigation,
    analytics: AppointmentConfirmationAnalytics,
    presentable: AppointmentConfirmationContract.Presentable2,
    viewCoroutineScope: CoroutineScope,
    clearRepositoriesCacheUseCase: ClearRepositoriesCacheUseCase,
    userContactDetailsUseCase: ContactDetailsFlowProvider,
    appointmentInformationTextHelper: AppointmentTextHelper,
    dealerInformationTextHelper: DealerInformationTextHelper,
    appointmentConfirmationTextHelper: AppointmentSummaryTextHelper,
    selectedTimeSlotUseCase: SelectedTimeSlotUseCase,
    selectedTransportOptionUseCase: DropOffOptionsFlowProvider,
    pickUpLocationUseCase: BookingStatusFlowProvider,
    getUserVehicleDetailsUseCase: GetUserVehicleDetailsUseCase,
    getCreatedAppointmentUseCase: BookingSummaryProvider,
    formatPhoneNumberUseCase: FormatPhoneNumberUseCase,
    getVehicleMarketUseCase: GetMarketUseCase,
): AppointmentConfirmationView2 = AppointmentConfirmationViewOrchestratorImpl(
    navigation = navigation,
    analytics = analytics,
    presentable = presentable,
    clearRepositoriesCacheUseCase = clearRepositoriesCacheUseCase,
    userContactDetailsUseCase = userContactDetailsUseCase,
    appointmentInformationTextHelper = appointmentInformationTextHelper,
    dealerInformationTextHelper = dealerInformationTextHelper,
    appointmentConfirmationTextHelper = appointmentConfirmationTextHelper,
    getUserSelectedTimeSlotUseCase = selectedTimeSlotUseCase,
    selectedTransportOptionUseCase = selectedTransportOptionUseCase,
    pickUpLocationUseCase = pickUpLocationUseCase,
    getUserVehicleDetailsUseCase = getUserVehicleDetailsUseCase,
    getCreatedAppointmentUseCase = getCreatedAppointmentUseCase,
    formatPhoneNumberUseCase = formatPhoneNumberUseCase,
    getVehicleMarketUseCase = getVehicleMarketUseCase,
    viewCoroutineScope = viewCoroutineScope,
)
