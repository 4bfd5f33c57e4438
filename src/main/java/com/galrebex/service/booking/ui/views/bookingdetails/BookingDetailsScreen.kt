package com.galrebex.service.booking.ui.views.bookingdetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import bookingdetails.common.LoadingContent
import bookingdetails.common.bookingDetails
import booking.model.Coordinates
import org.koin.core.scope.Scope

/**
 * Stateless: every value and callback comes in as a parameter, and the callbacks default to
 * no-ops, so it can be rendered without an orchestrator.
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
    // While loading, none of the booking fields are drawn, so they only have to be meaningful once
    // isLoading is false.
    if (isLoading) {
        LoadingContent()
    } else {
        bookingDetails(
            userVehicleModel = userVehicleModel,
            dealerAddress = dealerAddress,
            appointmentDate = appointmentDate,
            collectionDate = collectionDate,
            hasCollection = hasCollection,
            canCancel = canCancel,
            appointmentMapDate = appointmentMapDate,
            dealerCoordinates = dealerCoordinates,
            title = title,
            isTransportEnabled = isTransportEnabled,
            transportOption = transportOption,
            collectionAddress = collectionAddress,
            isCollectionEnabled = isCollectionEnabled,
            dealerName = dealerName,
            dealerPhone = dealerPhone,
            retailerEmail = retailerEmail,
            isCancelVisible = isCancelVisible,
            onUpdateBookingData = onUpdateBookingData,
            onDismissDialog = onDismissDialog,
            onRetryCancelAppointment = onRetryCancelAppointment,
            onAddToCalendarClick = onAddToCalendarClick,
            onCancelAppointmentClick = onCancelAppointmentClick,
        )
    }
}

@Composable
fun BookingDetailsScreen(
    orchestrator: BookingDetailsView,
    viewData: BookingDetailsContract.BookingDetailsViewData,
) {
    // Collection pauses while the lifecycle is below STARTED and resumes after, so state emitted
    // in the background shows up on return; each new value recomposes this screen.
    val uiState by viewData.stateFlow.collectAsStateWithLifecycle()
    // Each state field passes through unchanged, and each callback is a method reference on the
    // orchestrator.
    BookingDetailsContent(
        isLoading = uiState.isLoading,
        userVehicleModel = uiState.userVehicleModel,
        dealerAddress = uiState.dealerAddress,
        appointmentDate = uiState.appointmentDate,
        collectionDate = uiState.collectionDate,
        hasCollection = uiState.hasCollection,
        canCancel = uiState.canCancel,
        appointmentMapDate = uiState.appointmentMapDate,
        dealerCoordinates = uiState.dealerCoordinates,
        title = uiState.title,
        isTransportEnabled = uiState.isTransportEnabled,
        transportOption = uiState.transportOption,
        collectionAddress = uiState.collectionAddress,
        isCollectionEnabled = uiState.isCollectionEnabled,
        dealerName = uiState.dealerName,
        dealerPhone = uiState.dealerPhone,
        retailerEmail = uiState.retailerEmail,
        isCancelVisible = uiState.isCancelVisible,
        onUpdateBookingData = orchestrator::updateBookingData,
        onDismissDialog = orchestrator::dismissDialog,
        onRetryCancelAppointment = orchestrator::onRetryCancelAppointment,
        onAddToCalendarClick = orchestrator::onAddToCalendarClick,
        onCancelAppointmentClick = orchestrator::onCancelAppointmentClick,
    )
}

// Resolves the orchestrator and view data from the Koin scope.
@Composable
fun Scope.BookingDetailsScreen(
) {
    // Both objects are looked up again on every recomposition because nothing remembers them. Koin
    // throws if the scope has no definition for either type.
    BookingDetailsScreen(
        orchestrator = get<BookingDetailsView>(),
        viewData = get<BookingDetailsContract.BookingDetailsViewData>(),
    )
}
