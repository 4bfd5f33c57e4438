/*
 * Builds the cancel screen's orchestrator by constructing CancelViewOrchestratorImpl and handing
 * it back typed only as the CancelOrchestrator interface.
 */
package com.galrebex.service.booking.ui.views.legacy.cancelappointment

import app.callbacks.ActionProvider as ClearRepositoriesCacheUseCase

import com.galrebex.service.booking.ui.helpers.text.AppointmentTextHelper
import com.galrebex.service.booking.ui.helpers.text.CancelTextHelper

import com.galrebex.servicebooking.domain.usecases.appointments.ObserveBooking

import kotlinx.coroutines.CoroutineScope

/**
 * Every argument is passed through unchanged, but not in the same order: viewCoroutineScope moves
 * from sixth place to last, so check the constructor's order when adding parameters.
 * callingScreenName may be null. ClearRepositoriesCacheUseCase is only an import alias of
 * ActionProvider.
 */
internal fun CancelOrchestrator.Companion.create(
    presentable: CancelContract.CancelPresentable,
    navigation: CancelNavigation,
    analytics: CancelAnalytics,
    selectedAppointmentUseCase: ObserveBooking,
    appointmentInformationTextHelper: AppointmentTextHelper,
    viewCoroutineScope: CoroutineScope,
    clearRepositoriesCacheUseCase: ClearRepositoriesCacheUseCase,
    cancelAppointmentTextHelper: CancelTextHelper,
    callingScreenName: String?
): CancelOrchestrator = CancelViewOrchestratorImpl(
    presentable,
    navigation,
    analytics,
    selectedAppointmentUseCase,
    appointmentInformationTextHelper,
    clearRepositoriesCacheUseCase,
    cancelAppointmentTextHelper,
    callingScreenName,
    viewCoroutineScope
)
