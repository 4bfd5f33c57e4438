/*
 * Declares the delivery time slots page's actions, and a create extension on the empty companion
 * that builds DeliveryTimeSlotsViewOrchestratorImpl. create only forwards its arguments, in order,
 * to that constructor: the presentable the orchestrator writes, the navigation, the analytics, the
 * view's coroutine scope, and the time slot and job use cases.
 */
package se.evtanor.vcc.servicebooking.view.fragments.deliverytimeslots

import app.orchestration.ViewOrchestrator
import jobs.CancelPreviousJobUseCase
import jobs.OnJobLaunchedUseCase
import kotlinx.coroutines.CoroutineScope
import se.evtanor.vcc.servicebooking.domain.modelitem.TimeSlotItem
import se.evtanor.vcc.servicebooking.usecase.time.FetchNewTimeSlotListUseCase
import se.evtanor.vcc.servicebooking.usecase.time.OnMonthMapUpdatedUseCase
import se.evtanor.vcc.servicebooking.usecase.time.SaveUserSelectedTimeSlotUseCase

interface TimeSlotsOrchestrator : ViewOrchestrator {
    /**
     * Empty, so create can be called on the interface name.
     */
    companion object

    fun onDayNumberSelected(dayNumber: String)
    fun onTimeSlotSelected(timeSlot: TimeSlotItem)
    fun onNextMonthSelected()
    fun onPreviousMonthSelected()
    fun onNextButtonClick()
}

/**
 * The arguments are passed by position, so their order here must match the implementation's
 * constructor. Being internal, create can be called only from within this module.
 */
internal fun TimeSlotsOrchestrator.Companion.create(
    presentable: AppointmentDetailsPresentable,
    navigation: DeliveryTimeSlotsNavigation,
    analytics: DeliveryTimeSlotsAnalytics,
    viewCoroutineScope: CoroutineScope,
    onMonthMapUpdatedUseCase: OnMonthMapUpdatedUseCase,
    cancelPreviousJobUseCase: CancelPreviousJobUseCase,
    fetchNewTimeSlotListUseCase: FetchNewTimeSlotListUseCase,
    onJobLaunchedUseCase: OnJobLaunchedUseCase,
    saveUserSelectedTimeSlotUseCase: SaveUserSelectedTimeSlotUseCase,
): TimeSlotsOrchestrator = DeliveryTimeSlotsViewOrchestratorImpl(
    presentable,
    navigation,
    analytics,
    viewCoroutineScope,
    onMonthMapUpdatedUseCase,
    cancelPreviousJobUseCase,
    fetchNewTimeSlotListUseCase,
    onJobLaunchedUseCase,
    saveUserSelectedTimeSlotUseCase,
)
