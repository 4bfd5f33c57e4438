/*
 * Renders a booking-details screen reached by deep link. The entry composable collects the view
 * model's state flow and hands it, along with orchestrator method references, to a stateless
 * content composable. That composable crossfades between a loading indicator, a not-found message
 * and the booking details, chosen by the DeepLinkState subtype. Only the Success state carries
 * data. Its fields are unpacked and passed with the five callbacks to the shared BookingDetails
 * composable, so user actions there call back into the orchestrator.
 */
package com.galrebex.service.booking.ui.views.bookingdetails.deeplink

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText
import app.ui.theme.VolvoTheme
import bookingdetails.common.BookingDetails
import bookingdetails.common.LoadingContent

@Composable
fun BookingDetailsDeeplinkScreen(
    orchestrator: BookingDetailsDeeplinkView,
    viewData: BookingDetailsDeeplinkContract.BookingDetailsDeeplinkViewModel,
) {
    // Collection runs only while the lifecycle is at least started, so flow updates do not
    // recompose the screen while it is in the background.
    val state by viewData.stateFlow.collectAsStateWithLifecycle()
    // Each slot is bound to an orchestrator method reference: refresh calls showContent,
    // dismissing a dialog calls showBookingDetails, retrying the cancel calls
    // showDealerInformation, add-to-calendar calls showError and cancel calls showCancelButton.
    BookingDetailsDeeplinkContent(
        state = state,
        updateBookingData = orchestrator::showContent,
        dismissDialog = orchestrator::showBookingDetails,
        onRetryCancelAppointment = orchestrator::showDealerInformation,
        onAddToCalendarClick = orchestrator::showError,
        onCancelAppointmentClick = orchestrator::showCancelButton,
    )
}

/**
 * Callbacks default to no-ops, so this can be rendered from a state alone without an orchestrator.
 */
@Composable
internal fun BookingDetailsDeeplinkContent(
    state: DeepLinkState,
    updateBookingData: () -> Unit = {},
    dismissDialog: () -> Unit = {},
    onRetryCancelAppointment: () -> Unit = {},
    onAddToCalendarClick: () -> Unit = {},
    onCancelAppointmentClick: () -> Unit = {},
) {
    // The lambda reads screenState rather than state, so the outgoing content keeps rendering its
    // own earlier state while it fades out.
    Crossfade(targetState = state) { screenState ->
        when (screenState) {
            is DeepLinkState.Loading -> LoadingContent()
            is DeepLinkState.NotFound ->
                BookingNotFound()

            is DeepLinkState.Success -> Booking(
                data = screenState.data,
                updateBookingData = updateBookingData,
                dismissDialog = dismissDialog,
                onRetryCancelAppointment = onRetryCancelAppointment,
                onAddToCalendarClick = onAddToCalendarClick,
                onCancelAppointmentClick = onCancelAppointmentClick,
            )
        }
    }
}

@Composable
private fun Booking(
    modifier: Modifier = Modifier,
    data: BookingDetailsDeepLinkDataState,
    updateBookingData: () -> Unit,
    dismissDialog: () -> Unit,
    onRetryCancelAppointment: () -> Unit,
    onAddToCalendarClick: () -> Unit,
    onCancelAppointmentClick: () -> Unit,

) {
    // The property names passed below resolve against the success data's fields.
    with(data) {
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(top = VolvoTheme.current.screenPadding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Several flags are renamed at this boundary: showInternetError and
            // showCancelAppointmentError control the two error dialogs, and
            // showRetailerWillContactInformation is passed as isCollection.
            BookingDetails(
                userVehicleModel = userVehicleModel,
                dealerAddress = dealerAddress,
                appointmentDate = appointmentDate,
                collectionDate = collectionDate,
                isDialogVisibleNoConnection = showInternetError,
                isDialogVisibleCancelError = showCancelAppointmentError,
                appointmentMapDate = appointmentMapDate,
                dealerCoordinates = dealerCoordinates,
                title = title,
                isCollection = showRetailerWillContactInformation,
                transportOption = transportOption,
                collectionAddress = collectionAddress,
                isLoanerRequested = pickUpAndDeliveryLoanerRequested,
                dealerName = dealerName,
                dealerPhone = dealerPhone,
                retailerEmail = retailerEmail,
                isCancelServiceButtonVisible = showCancelButton,
                onRefresh = updateBookingData,
                onDismissDialog = dismissDialog,
                onRetryCancelBooking = onRetryCancelAppointment,
                onAddToCalendar = onAddToCalendarClick,
                onCancelAppointment = onCancelAppointmentClick,
            )
        }
    }
}

@Composable
private fun BookingNotFound(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = VolvoTheme.current.screenPadding),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only a centred error text is shown for this state, with no refresh or retry callback
        // wired in.
        VolvoText(text = stringResource(StringResourceIds.serviceBooking_get_appointment_details_popup_error))
    }
}
