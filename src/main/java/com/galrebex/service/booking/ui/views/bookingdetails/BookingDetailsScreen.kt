/*
 * Shows a booking's details by collecting the view data's state flow and passing its fields and
 * the orchestrator's callbacks to a stateless content composable. The Koin-scoped entry point
 * resolves both dependencies. The internal screen collects state, and the content composable picks
 * either a loading placeholder or the full details layout. State flows down into the layout, and
 * user events flow back up as method references on the orchestrator.
 */
package com.galrebex.service.booking.ui.views.bookingdetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import bookingdetails.common.LoadingContent
import bookingdetails.common.BookingDetails
import booking.model.Coordinates
import org.koin.core.scope.Scope

/**
 * Every value arrives as a parameter, so this can be driven with literal values in previews or
 * tests. The five callbacks default to no-ops, so callers may omit any of them.
 */
@Composable
fun BookingDetailsContent(
    isLoading: Boolean,
    userVehicleModel: String,
    dealerAddress: String,
    appointmentDate: String,
    collectionDate: String,
    hasCollection: Boolean,
    canCancel: Boolean,
    appointmentMapDate: String,
    dealerCoordinates: Coordinates,
    title: String,
    isTransportEnabled: Boolean,
    transportOption: String,
    collectionAddress: String,
    isCollectionEnabled: Boolean,
    dealerName: String,
    dealerPhone: String,
    retailerEmail: String,
    isCancelVisible: Boolean,
    onUpdateBookingData: () -> Unit = {},
    onDismissDialog: () -> Unit = {},
    onRetryCancelAppointment: () -> Unit = {},
    onAddToCalendarClick: () -> Unit = {},
    onCancelAppointmentClick: () -> Unit = {},
) {
    // Loading takes precedence over everything else. While isLoading is true, none of the other
    // parameters, including the two dialog flags, are passed on.
    if (isLoading) {
        // No callbacks reach this branch, so refresh, dismiss and cancel actions only become
        // available once loading is false.
        LoadingContent()
    } else {
        // Arguments are bound by name, not position. Renaming a parameter on either side means
        // updating this mapping, and the screen-level mapping in BookingDetailsScreen, to match.
        BookingDetails(
            userVehicleModel = userVehicleModel,
            dealerAddress = dealerAddress,
            appointmentDate = appointmentDate,
            collectionDate = collectionDate,
            isDialogVisibleNoConnection = hasCollection,
            isDialogVisibleCancelError = canCancel,
            appointmentMapDate = appointmentMapDate,
            dealerCoordinates = dealerCoordinates,
            title = title,
            isCollection = isTransportEnabled,
            transportOption = transportOption,
            collectionAddress = collectionAddress,
            isLoanerRequested = isCollectionEnabled,
            dealerName = dealerName,
            dealerPhone = dealerPhone,
            retailerEmail = retailerEmail,
            isCancelServiceButtonVisible = isCancelVisible,
            onRefresh = onUpdateBookingData,
            onDismissDialog = onDismissDialog,
            onRetryCancelBooking = onRetryCancelAppointment,
            onAddToCalendar = onAddToCalendarClick,
            onCancelAppointment = onCancelAppointmentClick,
        )
    }
}

/**
 * Takes its dependencies directly instead of resolving them from a scope, so callers can supply
 * any BookingDetailsView and view data without Koin.
 */
@Composable
internal fun BookingDetailsScreen(
    orchestrator: BookingDetailsView,
    viewData: BookingDetailsContract.BookingDetailsViewData,
) {
    // The by delegate reads the collected State's value, so each new emission recomposes this
    // function with a fresh uiState. Collection is tied to the composition's lifecycle rather than
    // running while the screen is not active.
    val uiState by viewData.stateFlow.collectAsStateWithLifecycle()
    // Each state field passes through unchanged, and each callback is a method reference on the
    // orchestrator. The content's names are the layout's (hasCollection is the no-connection
    // dialog, canCancel the cancel-error dialog, isTransportEnabled the retailer-will-contact text,
    // isCollectionEnabled the loaner row); BookingDetailsView's are the orchestrator's
    // (refreshAppointment reloads, showLoading leaves, showError retries the cancel,
    // hideAppointmentActions adds to the calendar, showContent starts the cancel).
    BookingDetailsContent(
        isLoading = uiState.isLoading,
        userVehicleModel = uiState.userVehicleModel,
        dealerAddress = uiState.dealerAddress,
        appointmentDate = uiState.appointmentDate,
        collectionDate = uiState.collectionDate,
        hasCollection = uiState.showInternetError,
        canCancel = uiState.showCancelAppointmentError,
        appointmentMapDate = uiState.appointmentMapDate,
        dealerCoordinates = uiState.dealerCoordinates,
        title = uiState.title,
        isTransportEnabled = uiState.showRetailerWillContactInformation,
        transportOption = uiState.transportOption,
        collectionAddress = uiState.collectionAddress,
        isCollectionEnabled = uiState.pickUpAndDeliveryLoanerRequested,
        dealerName = uiState.dealerName,
        dealerPhone = uiState.dealerPhone,
        retailerEmail = uiState.retailerEmail,
        isCancelVisible = uiState.showCancelButton,
        onUpdateBookingData = orchestrator::refreshAppointment,
        onDismissDialog = orchestrator::showLoading,
        onRetryCancelAppointment = orchestrator::showError,
        onAddToCalendarClick = orchestrator::hideAppointmentActions,
        onCancelAppointmentClick = orchestrator::showContent,
    )
}

// Resolves the orchestrator and view data from the Koin scope.
@Composable
fun Scope.BookingDetailsScreen(
) {
    // Both lookups resolve against the Scope receiver. If either type has no definition reachable
    // from it, Koin's get throws instead of returning null.
    BookingDetailsScreen(
        orchestrator = get<BookingDetailsView>(),
        viewData = get<BookingDetailsContract.BookingDetailsViewData>(),
    )
}
