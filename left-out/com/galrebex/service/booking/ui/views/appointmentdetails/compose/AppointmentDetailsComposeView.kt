/*
 * Builds a Jetpack Compose appointment details screen from a view model's ViewData, whose fields
 * are StateFlows read through collectAsState so that each new value recomposes the composable that
 * read it. AppointmentDetailsComposeView shows either a centered loading indicator or the full
 * screen, depending on isLoading. The full screen stacks these parts in one scrolling column
 * inside a scaffold: an optional error dialog, the title, a map, the summary sentence, a
 * collection note, the calendar button, the booking details, the retailer block and the cancel
 * button. Every user action is forwarded to the AnalyticsTracker passed in as orchestrator, and no
 * composable shown here writes to ViewData.
 */
package com.galrebex.service.booking.ui.views.appointmentdetails.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import torravan.buttons.VolvoPrimaryButton as PrimaryButton
import torravan.buttons.VolvoSecondaryButton as SecondaryButton
import com.galrebex.service.booking.ui.compose.SectionHeader
import com.galrebex.service.booking.ui.compose.common.ErrorDialog
import com.galrebex.service.booking.ui.compose.common.LabeledValue
import com.galrebex.service.booking.ui.compose.common.MainPositionMap
import com.galrebex.service.booking.ui.compose.common.SectionDivider
import com.galrebex.service.booking.ui.compose.common.YourRetailerMap
import com.galrebex.service.booking.ui.compose.common.styledStringResource
import com.galrebex.service.booking.ui.views.appointmentdetails.AnalyticsTracker
import com.galrebex.service.booking.ui.views.appointmentdetails.AppointmentDetailsViewModel
import com.galrebex.volvoappui.VolvoScaffold as AppScaffold
import formatting.FormatArgument
import geo.CalendarEventDefaults
import kotlinx.coroutines.flow.StateFlow
import app.ui.loading.LoadingIndicator
import resources.R
import text.StyledText
import theme.AppTheme
import titles.PageTitle

/**
 * Lists the booking details under a section header. The time and transportation preference rows
 * always appear, separated by a divider. The pick-up row appears only for a non-blank location,
 * and the loaner row appears only when loanerRequested is true, in which case it shows a fixed yes
 * string rather than a value read from a flow.
 */
@Composable
private fun DropOffDetailsBlock(viewData: AppointmentDetailsViewModel.ViewData) {
    SectionHeader(
        Modifier.padding(bottom = AppTheme.spacing.itemSpacing),
        R.string.serviceBooking_booking_details,
        true,
        true
    )
    LabeledValue(
        label = stringResource(R.string.hse_time),
        value = viewData.appointmentDate.collectAsState().value
    )
    SectionDivider(Modifier.withDetailsPadding())
    LabeledValue(
        label = stringResource(R.string.serviceBooking_transportation_preference),
        value = viewData.transportationPreference.collectAsState().value
    )
    // isNotBlank also rejects whitespace, so a location of "  " hides the row instead of showing
    // an empty value.
    if (viewData.pickUpLocation.collectAsState().value.isNotBlank()) {
        LabeledValue(
            label = stringResource(R.string.serviceBooking_pick_up_location),
            value = viewData.pickUpLocation.collectAsState().value
        )
    }
    if (viewData.loanerRequested.collectAsState().value) {
        LabeledValue(
            label = stringResource(R.string.serviceBooking_loaner_requested),
            value = stringResource(R.string.hmiCore_yes)
        )
    }
}

/**
 * Fills all available space and centers the indicator both vertically and horizontally, standing
 * in for the whole screen while loading.
 */
@Composable
private fun LoadingView() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LoadingIndicator()
    }
}

@Composable
private fun Title(viewData: AppointmentDetailsViewModel.ViewData) {
    PageTitle(
        Modifier
            .padding(horizontal = AppTheme.spacing.pagePadding),
        viewData.title.collectAsState().value
    )
}

/**
 * Padding is applied on start, top and end but not at the bottom, so the gap before the retailer
 * block comes from that block's own sectionSpacing top padding.
 */
@Composable
private fun TransportDetails(viewData: AppointmentDetailsViewModel.ViewData) {
    Column(
        modifier = Modifier
            .padding(
                start = AppTheme.spacing.pagePadding,
                top = AppTheme.spacing.pagePadding,
                end = AppTheme.spacing.pagePadding
            )
    ) {
        DropOffDetailsBlock(viewData)
    }
}

/**
 * Collects five flows and passes them to YourRetailerMap by position in the order name, address,
 * phone, coordinates, email, which has to match that function's parameter order. The coordinates
 * flow is also read by DealerLocationMap, so both maps follow the same value.
 */
@Composable
private fun YourRetailerBlock(viewData: AppointmentDetailsViewModel.ViewData) {
    val modifier = Modifier
        .padding(
            start = AppTheme.spacing.pagePadding,
            top = AppTheme.spacing.sectionSpacing,
            end = AppTheme.spacing.pagePadding
        )
    val retailerName = viewData.retailerName.collectAsState().value
    val address = viewData.address.collectAsState().value
    val coordinates = viewData.coordinates.collectAsState().value
    YourRetailerMap(
        modifier,
        retailerName,
        address,
        viewData.retailerPhone.collectAsState().value,
        coordinates,
        viewData.retailerEmail.collectAsState().value
    )
}

/**
 * Puts rowTopSpacing above and itemSpacing below, so the divider between the time and transport
 * rows gets uneven vertical spacing.
 */
private fun Modifier.withDetailsPadding(): Modifier =
    padding(top = AppTheme.spacing.rowTopSpacing, bottom = AppTheme.spacing.itemSpacing)

/**
 * The test tag lets UI tests find the button. Clicking only notifies
 * orchestrator.onAddToCalendarClick, and no calendar work happens in this composable.
 */
@Composable
private fun AddToCalendarButton(orchestrator: AnalyticsTracker) {
    PrimaryButton(
        modifier = Modifier
            .testTag("appointment_details_add_to_calendar")
            .padding(top = AppTheme.spacing.itemSpacing),
        text = stringResource(R.string.serviceBooking_add_to_calendar),
        onClick = {
            orchestrator.onAddToCalendarClick()
        }
    )
}

/**
 * Public entry point for the screen. While isLoading is true, nothing else is composed, including
 * the error dialogs, so a pending error flag stays hidden until loading ends.
 */
@Composable
fun AppointmentDetailsComposeView(
    orchestrator: AnalyticsTracker,
    viewData: AppointmentDetailsViewModel.ViewData
) {
    if (viewData.isLoading.collectAsState().value) {
        LoadingView()
    } else {
        AppointmentDetailsView(orchestrator, viewData)
    }
}

/**
 * Chooses the format string by isCollection. The collection form interpolates modelName, address
 * and collectionDate, while the service form uses only modelName and appointmentDate. Flows that
 * the chosen branch does not read are never collected; for example, with isCollection false,
 * address and collectionDate changes do not recompose this text.
 */
@Composable
fun AppointmentDetailsText(
    modelName: StateFlow<String>,
    address: StateFlow<String>,
    appointmentDate: StateFlow<String>,
    collectionDate: StateFlow<String>,
    modifier: Modifier = Modifier,
    isCollection: Boolean = false
) {
    // Highlighted arguments are marked with true.
    val text = if (isCollection) {
        styledStringResource(
            R.string.serviceBooking_collect_car_from_address,
            FormatArgument(modelName.collectAsState().value, false),
            FormatArgument(address.collectAsState().value, true),
            FormatArgument(collectionDate.collectAsState().value, true)
        )
    } else {
        styledStringResource(
            R.string.serviceBooking_you_would_like_service,
            FormatArgument(modelName.collectAsState().value, false),
            FormatArgument(appointmentDate.collectAsState().value, true)
        )
    }
    // The caller's modifier is extended with a fixed test tag, so any tag the caller set on it is
    // followed by this one.
    StyledText(
        modifier.testTag("appointment_details"),
        text,
        AppTheme.typography.body.regular
    )
}

/**
 * Lays out the loaded screen, with the children written in top-to-bottom visual order. The four
 * flows are taken from viewData once and passed on to AppointmentDetailsText, which does its own
 * collecting.
 */
@Composable
private fun AppointmentDetailsView(
    orchestrator: AnalyticsTracker,
    viewData: AppointmentDetailsViewModel.ViewData
) {
    val modelName = viewData.modelName
    val address = viewData.address
    val appointmentDate = viewData.appointmentDate
    val collectionDate = viewData.collectionDate
    // The scaffold's padding is applied before verticalScroll, so the insets stay outside the
    // scrolling area instead of scrolling with the content.
    AppScaffold { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
        ) {
            val showNoConnectionError = viewData.showNoConnectionError.collectAsState().value
            val showCancelError = viewData.showCancelError.collectAsState().value
            // The no-connection dialog takes precedence: when both flags are true, only it is
            // shown. The two dialogs share the same dismiss callback but call different retry
            // handlers.
            if (showNoConnectionError) {
                ErrorDialog(
                    stringResource(R.string.hmiCore_no_connection_title),
                    stringResource(R.string.hmiCore_no_connection_text),
                    { orchestrator.onNoConnectionRetryClick() },
                    { orchestrator.onDialogDismiss() },
                    R.string.serviceBooking_try_again
                )
            } else if (showCancelError) {
                ErrorDialog(
                    stringResource(R.string.serviceBooking_cancel_appointment),
                    stringResource(R.string.serviceBooking_cancel_appointment_popup_error),
                    { orchestrator.onCancelAppointmentRetryClick() },
                    { orchestrator.onDialogDismiss() },
                    R.string.serviceBooking_try_again
                )
            }
            Title(viewData)
            DealerLocationMap(viewData)
            // isCollection is fixed to false here, so this call always renders the service
            // sentence, and any collection information comes from CollectionText below.
            AppointmentDetailsText(
                modelName = modelName,
                address = address,
                appointmentDate = appointmentDate,
                collectionDate = collectionDate,
                isCollection = false,
                modifier = Modifier.padding(
                    start = AppTheme.spacing.pagePadding,
                    top = AppTheme.spacing.detailsSpacing,
                    end = AppTheme.spacing.pagePadding
                )
            )
            CollectionText(viewData)
            AddToCalendarButton(orchestrator)
            TransportDetails(viewData)
            YourRetailerBlock(viewData)
            CancelServiceButton(viewData, orchestrator)
        }
    }
}

/**
 * When canCancel is false, a spacer with pagePadding top padding keeps roughly the same bottom gap
 * the button's vertical padding would have given.
 */
@Composable
private fun CancelServiceButton(
    viewData: AppointmentDetailsViewModel.ViewData,
    orchestrator: AnalyticsTracker
) {
    if (viewData.canCancel.collectAsState().value) {
        SecondaryButton(
            modifier = Modifier
                .testTag("cancel_service")
                .padding(vertical = AppTheme.spacing.pagePadding),
            text = stringResource(R.string.serviceBooking_cancel_service),
            onClick = {
                orchestrator.onCancelAppointmentClick()
            }
        )
    } else {
        Spacer(modifier = Modifier.padding(top = AppTheme.spacing.pagePadding))
    }
}

/**
 * Shows a fixed string when showCollection is true, with no ViewData values interpolated into it.
 * When the flag is false, nothing is emitted, so the calendar button moves up.
 */
@Composable
fun CollectionText(viewData: AppointmentDetailsViewModel.ViewData) {
    if (viewData.showCollection.collectAsState().value) {
        StyledText(
            Modifier.padding(
                start = AppTheme.spacing.pagePadding,
                top = AppTheme.spacing.textSpacing,
                end = AppTheme.spacing.pagePadding
            ),
            stringResource(R.string.serviceBooking_retailer_pickup_delivery_xtime),
            AppTheme.typography.body.regular
        )
    }
}

/**
 * location is collected even when the map is hidden. An invalid position emits nothing, so no
 * placeholder keeps its space and the summary text follows the title directly.
 */
@Composable
private fun DealerLocationMap(viewData: AppointmentDetailsViewModel.ViewData) {
    val location = viewData.location.collectAsState().value
    val coordinates = viewData.coordinates.collectAsState().value
    // The map is only shown for a usable position.
    if (coordinates.isValid(CalendarEventDefaults.default())) {
        MainPositionMap(coordinates, location)
    }
}
