/*
 * Registers the cancel-booking screen's navigation, presentable and orchestrator in a scope bound
 * to CancelBookingDestination. The orchestrator definition resolves the other two from this scope
 * through get().
 */
package com.galrebex.service.booking.ui.views.cancelbooking

import com.galrebex.navigation.destinations.servicebooking.CancelBookingDestination
import com.galrebex.parch.dependencyinjection.ParchScope
import com.galrebex.parch.dependencyinjection.navigation
import com.galrebex.parch.dependencyinjection.orchestrator
import com.galrebex.parch.dependencyinjection.parchScope
import com.galrebex.parch.dependencyinjection.viewDataMapper

private fun ParchScope.declareDefinitions() {
    navigation<CancelBookingNavigation> {
        CancelBookingNavigationImpl(
            navigation = get(),
        )
    }

    viewDataMapper<CancelBookingContract.CancelBookingPresentable> {
        CancelBookingContract.createPresentable()
    }

    orchestrator<CancelBookingOrchestrator> {
        // The booking id is read from the destination resolved in this scope, so the orchestrator
        // works on the booking the screen was opened with.
        val destination = get<CancelBookingDestination>()
        CancelBookingOrchestrator.createCancelBookingOrchestrator(
            presentable = get(),
            navigation = get(),
            viewCoroutineScope = get(),
            appointmentInformationTextHelper = get(),
            getBookingUseCase = get(),
            cancelBookingUseCase = get(),
            bookingId = destination.bookingId,
        )
    }
}

/**
 * Declared with a getter, so each read calls parchScope again and builds a new scope definition.
 */
val cancelBookingModule
    get() = parchScope<CancelBookingDestination> {
        declareDefinitions()
    }
