/*
 * Builds the address-selection view by passing each collaborator straight into
 * AddressSelectionViewOrchestratorImpl, which is returned as an AddressSelectionView. Because it
 * is an extension on the view's companion, callers can write AddressSelectionView.create(...)
 * without naming the implementation class. The location.query Action type is imported under the
 * alias LocationClearer, and it serves as the type of clearPickUpLocationUseCase.
 */
package com.galrebex.service.booking.ui.views.addressselection

import app.devicestate.LocationProvider
import booking.usecases.LocationHandler
import booking.usecases.LocationSearcher
import com.galrebex.servicebooking.domain.usecases.appointments.ObserveBooking
import dealer.DealerFlowProvider
import dealer.TextFetcher
import kotlinx.coroutines.CoroutineScope
import location.query.AddressResolver
import location.query.Action as LocationClearer
import location.query.LocationSaver

/**
 * Each argument is forwarded by name to the constructor parameter of the same name, with no
 * defaults, checks or transformation. A new dependency must therefore be added both here and to
 * the orchestrator's constructor. viewCoroutineScope is passed on as given, so the caller controls
 * its lifetime.
 */
internal fun AddressSelectionView.Companion.create(
    presentable: AddressSelectionContract.AddressSelectionActions,
    navigation: AddressSelectionNavigation,
    analytics: AddressSelectionAnalytics,
    viewCoroutineScope: CoroutineScope,
    selectedDealerUseCase: DealerFlowProvider,
    dealerCoverageAreaUseCase: TextFetcher,
    locationsFromUserInputUseCase: LocationSearcher,
    lastUserLocationUseCase: LocationProvider,
    placeNameByCoordinatesUseCase: AddressResolver,
    saveCollectionLocationUseCase: LocationHandler,
    displaySelectedAppointmentUseCase: ObserveBooking,
    savePickUpLocationUseCase: LocationSaver,
    clearPickUpLocationUseCase: LocationClearer,
): AddressSelectionView = AddressSelectionViewOrchestratorImpl(
    presentable = presentable, navigation = navigation, analytics = analytics, viewCoroutineScope = viewCoroutineScope,
    selectedDealerUseCase = selectedDealerUseCase,
    dealerCoverageAreaUseCase = dealerCoverageAreaUseCase,
    locationsFromUserInputUseCase = locationsFromUserInputUseCase,
    lastUserLocationUseCase = lastUserLocationUseCase,
    placeNameByCoordinatesUseCase = placeNameByCoordinatesUseCase,
    saveCollectionLocationUseCase = saveCollectionLocationUseCase,
    displaySelectedAppointmentUseCase = displaySelectedAppointmentUseCase,
    savePickUpLocationUseCase = savePickUpLocationUseCase,
    clearPickUpLocationUseCase = clearPickUpLocationUseCase
)
