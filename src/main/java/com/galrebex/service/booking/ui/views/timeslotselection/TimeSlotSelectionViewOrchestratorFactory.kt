/*
 * Builds the time slot selection view by passing every dependency, unchanged, into the
 * TimeSlotSelectionViewOrchestratorImpl constructor. Callers receive it only as the
 * TimeSlotSelectionView2 interface. The arguments are passed by position, so their order here must
 * match the implementation's constructor order.
 */
package com.galrebex.service.booking.ui.views.timeslotselection

import com.galrebex.service.booking.ui.helpers.text.StringResourceHelper as BasicTextHelper
import com.galrebex.service.booking.ui.helpers.text.TimeSlotSelectionHelper
import com.galrebex.servicebooking.data.usecases.appointmentcreation.BookingToggleSetter
import dealer.DealerFlowProvider
import jobs.CancelPreviousJobUseCase
import jobs.OnJobLaunchedUseCase
import kotlinx.coroutines.CoroutineScope
import app.functiontypes.IsLoadingCheck
import app.booking.ErrorSource
import app.booking.LoanerOptionsSource
import app.booking.TimeSelector
import app.booking.TimeSlotsSource
import booking.usecases.DropOffOptionsFlowProvider

/**
 * As an extension on the companion, this is called as TimeSlotSelectionView2.create(...), and
 * internal keeps it inside the module. Because the arguments are positional, adding or reordering
 * a constructor parameter means editing this list in the same order. The compiler catches a swap
 * only when the two types differ.
 */
internal fun TimeSlotSelectionView2.Companion.create(
    presentable: TimeSlotSelectionContract.TimeSlotSelectionActions,
    navigation: TimeSlotSelectionNavigator,
    analytics: TimeSlotSelectionAnalytics,
    viewCoroutineScope: CoroutineScope,
    timeSlotTextHelper: TimeSlotSelectionHelper,
    onMonthMapUpdatedUseCase: TimeSlotsSource,
    basicTextHelper: BasicTextHelper,
    selectedTransportOptionUseCase: DropOffOptionsFlowProvider,
    cancelPreviousJobUseCase: CancelPreviousJobUseCase,
    fetchNewTimeSlotListUseCase: LoanerOptionsSource,
    onJobLaunchedUseCase: OnJobLaunchedUseCase,
    saveUserSelectedTimeSlot: TimeSelector,
    selectedDealerUseCase: DealerFlowProvider,
    onFetchTimeSlotErrorUseCase: ErrorSource,
    pstAvailableUseCase: IsLoadingCheck,
    savePickUpAndDeliveryLoanerOptionUseCase: BookingToggleSetter
): TimeSlotSelectionView2 = TimeSlotSelectionViewOrchestratorImpl(
    presentable,
    navigation,
    analytics,
    viewCoroutineScope,
    timeSlotTextHelper,
    onMonthMapUpdatedUseCase,
    basicTextHelper,
    selectedTransportOptionUseCase,
    cancelPreviousJobUseCase,
    fetchNewTimeSlotListUseCase,
    onJobLaunchedUseCase,
    saveUserSelectedTimeSlot,
    selectedDealerUseCase,
    onFetchTimeSlotErrorUseCase,
    pstAvailableUseCase,
    savePickUpAndDeliveryLoanerOptionUseCase,
)
