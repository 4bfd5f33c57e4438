/*
 * Renders a scrollable booking-details screen inside a scaffold, stacking an optional error
 * dialog, title, dealer map, appointment text, calendar action, transport rows, retailer block and
 * cancel button in that order. The public BookingDetails receives every value as plain strings,
 * coordinates and flags plus callbacks, and keeps no state of its own except the scroll position.
 * It passes each piece to a private composable. Flags decide what appears: a collection booking
 * switches the intro text and adds the pickup note, a blank pickup location or an unrequested
 * loaner drops its row, and a hidden cancel button leaves a spacer behind.
 */
package bookingdetails.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import torravan.buttons.VolvoTextButton
import torravan.buttons.VolvoTextDestructiveButton
import com.galrebex.service.booking.ui.compose.DividerWithTitle
import com.galrebex.service.booking.ui.compose.common.InformationRow
import com.galrebex.service.booking.ui.compose.common.MainPositionMap
import com.galrebex.service.booking.ui.compose.common.SecondaryDivider
import com.galrebex.service.booking.ui.compose.common.YourRetailerMapView
import com.galrebex.service.booking.ui.compose.common.dsbStringResourceFormatted as getFormattedHtmlString
import com.galrebex.volvoappui.VolvoScaffold
import com.galrebex.torravan.utils.withTestTagAsResourceId
import dialog.VolvoDialog as volvoDialog
import app.text4.DynamicFormatText
import booking.model.Coordinates
import headers.VolvoHeader
import app.geo2.MapDefaults
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

/**
 * Stateless: the caller owns both dialog flags and must react to the callbacks, because a dialog
 * stays on screen for as long as its flag is true. This holds even after onDismissDialog fires.
 */
@Composable
fun BookingDetails(

    modifier: Modifier = Modifier,
    userVehicleModel: String,
    dealerAddress: String,
    appointmentDate: String,
    collectionDate: String,
    isDialogVisibleNoConnection: Boolean,
    isDialogVisibleCancelError: Boolean,
    appointmentMapDate: String,
    dealerCoordinates: Coordinates,
    title: String,
    isCollection: Boolean,
    transportOption: String,
    collectionAddress: String,
    isLoanerRequested: Boolean,
    dealerName: String,
    dealerPhone: String,
    retailerEmail: String,
    isCancelServiceButtonVisible: Boolean,
    onRefresh: () -> Unit,
    onDismissDialog: () -> Unit,
    onRetryCancelBooking: () -> Unit,
    onAddToCalendar: () -> Unit,
    onCancelAppointment: () -> Unit,

    ) {
    // The scaffold supplies its content padding as it. The Column applies that padding so the
    // content is not drawn under the scaffold's own areas.
    VolvoScaffold {
        // Remembered so the scroll offset survives recomposition, for example when a dialog flag
        // changes.
        val scrollState = rememberScrollState()

        // The padding comes before verticalScroll, so the scaffold inset stays fixed outside the
        // scrolling viewport while everything inside the Column scrolls.
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(it)
                .verticalScroll(state = scrollState)
        ) {

            // Dialog in case of no connection
            if (isDialogVisibleNoConnection)
                // Because of the if/else, at most one dialog is emitted. If both flags are true,
                // only the no-connection dialog shows and its primary action calls onRefresh.
                volvoDialog(
                    title = stringResource(StringResourceIds.hmiCore_no_connection_title),
                    message = stringResource(StringResourceIds.hmiCore_no_connection_text),
                    actionButtonText = stringResource(StringResourceIds.serviceBooking_try_again),
                    onAction = onRefresh,
                    secondaryActionText = stringResource(StringResourceIds.serviceBooking_cancel),
                    onSecondaryAction = onDismissDialog,
                    onDismiss = onDismissDialog,
                )
            // Dialog in case of generic error while canceling booking
            else if (isDialogVisibleCancelError)
                // Retry calls onRetryCancelBooking. Both the secondary button and an outside
                // dismiss route to the same onDismissDialog as the no-connection dialog.
                volvoDialog(
                    title = stringResource(StringResourceIds.serviceBooking_cancel_appointment),
                    message = stringResource(StringResourceIds.serviceBooking_cancel_appointment_popup_error),
                    actionButtonText = stringResource(StringResourceIds.serviceBooking_try_again),
                    onAction = onRetryCancelBooking,
                    secondaryActionText = stringResource(StringResourceIds.serviceBooking_cancel),
                    onSecondaryAction = onDismissDialog,
                    onDismiss = onDismissDialog,
                )

            // Only horizontal margins are applied, so the header sits directly under the scaffold
            // inset.
            Title(title = title)

            // May emit nothing, in which case the intro text follows the title directly.
            DealerLocationMap(appointmentMapDate, dealerCoordinates)

            // isCollection is passed here, so the collect-car text is shown for collection
            // bookings and the service-request text otherwise.
            BookingDetailsText(
                modifier = Modifier
                    .padding(
                        start = VolvoTheme.spacing.defaultMargin,
                        top = VolvoTheme.spacing.contentTopSpacing,
                        end = VolvoTheme.spacing.defaultMargin,
                    ),
                userVehicleModel = userVehicleModel,
                dealerAddress = dealerAddress,
                appointmentDate = appointmentDate,
                collectionDate = collectionDate,
                isCollection = isCollection,
            )

            // Uses the same flag as the intro text, so a collection booking always shows both the
            // collect-car text and the pickup note.
            CollectionText(isVisible = isCollection)

            // Always shown, whatever the booking type or dialog state.
            AddToCalendarButton(onAddToCalendar = onAddToCalendar)

            // The appointment date doubles as the service time, and the collection address becomes
            // the pickup location. A blank address therefore hides that row.
            TransportDetails(
                serviceTime = appointmentDate,
                transportOption = transportOption,
                pickUpLocation = collectionAddress,
                isLoanerRequested = isLoanerRequested,
            )

            // The dealer address shown here is the same value that is inserted into the collection
            // intro text.
            YourRetailerBlock(
                dealerName = dealerName,
                dealerAddress = dealerAddress,
                dealerPhone = dealerPhone,
                dealerCoordinates = dealerCoordinates,
                retailerEmail = retailerEmail,
            )

            // When hidden, this still adds bottom spacing so the scroll content does not end
            // flush.
            CancelServiceButton(
                isVisible = isCancelServiceButtonVisible,
                onCancelAppointment = onCancelAppointment,
            )
        }
    }
}

/**
 * Picks one of two formatted HTML strings. A collection booking fills the vehicle model, dealer
 * address and collection date. Any other booking fills only the vehicle model and appointment
 * date. The spread passes the array as varargs, so argument order must match the resource's
 * placeholders. The Boolean in DynamicFormatText is false only for the vehicle model.
 */
@Composable
private fun BookingDetailsText(
    modifier: Modifier = Modifier,
    userVehicleModel: String,
    dealerAddress: String,
    appointmentDate: String,
    collectionDate: String,
    isCollection: Boolean = false,
) {

    val textToBeDisplayed = if (isCollection) {
        getFormattedHtmlString(
            StringResourceIds.serviceBooking_collect_car_from_address,
            *arrayOf(
                DynamicFormatText(userVehicleModel, false),
                DynamicFormatText(dealerAddress, true),
                DynamicFormatText(collectionDate, true),
            ),
        )
    } else {
        getFormattedHtmlString(
            StringResourceIds.serviceBooking_you_would_like_service,
            *arrayOf(
                DynamicFormatText(userVehicleModel, false),
                DynamicFormatText(appointmentDate, true),
            ),
        )
    }

    // The test tag lets UI tests find this text, and the caller's modifier supplies its margins.
    volvoText(
        modifier.withTestTagAsResourceId("appointment_details"),
        textToBeDisplayed,
        style = VolvoTheme.typography.body,
    )
}

@Composable
private fun Title(
    modifier: Modifier = Modifier,
    title: String,
) {
    VolvoHeader(modifier.padding(horizontal = VolvoTheme.spacing.defaultMargin), title)
}

/**
 * Emits nothing when hidden, so no paragraph spacing is left behind.
 */
@Composable
private fun CollectionText(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
) {
    if (isVisible) {
        volvoText(
            modifier.padding(
                start = VolvoTheme.spacing.defaultMargin,
                end = VolvoTheme.spacing.defaultMargin,
                top = VolvoTheme.spacing.paragraphSpacing,
            ),
            stringResource(StringResourceIds.serviceBooking_retailer_pickup_delivery_xtime),
            style = VolvoTheme.typography.body,
        )
    }
}

/**
 * Takes no modifier from the caller. The test tag is applied before the top padding, and no
 * horizontal margin is set here.
 */
@Composable
private fun AddToCalendarButton(
    onAddToCalendar: () -> Unit,
) {
    VolvoTextButton(
        Modifier.withTestTagAsResourceId("appointment_details_add_to_calendar").padding(top = VolvoTheme.spacing.itemSpacing),
        stringResource(StringResourceIds.serviceBooking_add_to_calendar),
        onClick = onAddToCalendar,
    )
}

/**
 * When the check fails, no placeholder is drawn and the map takes no space.
 */
@Composable
private fun DealerLocationMap(
    appointmentMapDate: String,
    dealerCoordinate: Coordinates,
) {
    // Only draw the map when the coordinates differ from the default ones
    if (dealerCoordinate.differsFrom(MapDefaults.defaultSpan)) {
        MainPositionMap(dealerCoordinate, appointmentMapDate)
    }
}

/**
 * Wraps the drop-off rows in a Column so they stack vertically under shared start, top and end
 * margins.
 */
@Composable
private fun TransportDetails(
    modifier: Modifier = Modifier,

    serviceTime: String,
    transportOption: String,
    pickUpLocation: String,
    isLoanerRequested: Boolean,
) {
    Column(
        modifier = modifier.padding(
            start = VolvoTheme.spacing.defaultMargin,
            top = VolvoTheme.spacing.defaultMargin,
            end = VolvoTheme.spacing.defaultMargin,
        ),
    ) {
        DropOffDetailsBlock(
            serviceTime = serviceTime,
            transportOption = transportOption,
            pickUpLocation = pickUpLocation,
            isLoanerRequested = isLoanerRequested,
        )
    }
}

/**
 * Renames the dealer values to the map view's dealership parameters by name. The parameter order
 * therefore does not matter, and sectionSpacing separates this block from the transport rows.
 */
@Composable
private fun YourRetailerBlock(
    modifier: Modifier = Modifier,

    dealerName: String,
    dealerAddress: String,
    dealerCoordinates: Coordinates,
    dealerPhone: String,
    retailerEmail: String,
) {
    YourRetailerMapView(
        modifier = modifier.padding(
            start = VolvoTheme.spacing.defaultMargin,
            top = VolvoTheme.spacing.sectionSpacing,
            end = VolvoTheme.spacing.defaultMargin,
        ),
        dealershipName = dealerName,
        dealershipAddress = dealerAddress,
        dealershipPhone = dealerPhone,
        dealershipCoordinates = dealerCoordinates,
        dealershipEmail = retailerEmail,
    )
}

/**
 * The visible button gets defaultMargin padding above and below. The hidden branch keeps a
 * zero-size Spacer whose top padding still takes up defaultMargin of height.
 */
@Composable
private fun CancelServiceButton(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
    onCancelAppointment: () -> Unit,
) {
    if (isVisible) {
        VolvoTextDestructiveButton(
            modifier.withTestTagAsResourceId("cancel_service").padding(vertical = VolvoTheme.spacing.defaultMargin),
            stringResource(StringResourceIds.serviceBooking_cancel_service),
            onClick = onCancelAppointment,
        )
    } else {
        // A new Modifier is used here rather than the passed one, so a caller's modifier has no
        // effect when the button is hidden.
        Spacer(Modifier.padding(top = VolvoTheme.spacing.defaultMargin))
    }
}

/**
 * Emits its children straight into the Column of TransportDetails. The order is titled divider,
 * service time, divider, transport preference, then the optional pickup and loaner rows. The title
 * is passed as a resource ID, not a resolved string.
 */
@Composable
private fun DropOffDetailsBlock(
    modifier: Modifier = Modifier,

    serviceTime: String,
    transportOption: String,
    pickUpLocation: String,
    isLoanerRequested: Boolean,
) {
    // Title
    DividerWithTitle(
        modifier.padding(bottom = VolvoTheme.spacing.itemSpacing),
        StringResourceIds.serviceBooking_booking_details,
        true,
        true,
    )

    // Transportation time
    InformationRow(
        firstField = serviceTime,
        title = stringResource(StringResourceIds.serviceBooking_service_time),
    )

    // This is the only divider between rows, so the two optional rows follow the transport
    // preference with no divider.
    SecondaryDivider(modifier = Modifier.withVerticalSpacing())

    // Transportation type
    InformationRow(
        firstField = transportOption,
        title = stringResource(StringResourceIds.serviceBooking_transportation_preference),
    )

    // isNotBlank also hides whitespace-only values; for example "  " shows no pickup row.
    if (pickUpLocation.isNotBlank()) {
        InformationRow(
            firstField = pickUpLocation,
            title = stringResource(StringResourceIds.serviceBooking_pick_up_location),
        )
    }
    // Only a requested loaner produces a row, showing the localized yes value. There is no row
    // saying no.
    if (isLoanerRequested) {
        InformationRow(
            firstField = stringResource(StringResourceIds.hmiCore_yes),
            title = stringResource(StringResourceIds.serviceBooking_loaner_requested),
        )
    }
}

/**
 * Adds dividerSpacing above and itemSpacing below. It is internal, so other code in the same
 * module can reuse the spacing.
 */
internal fun Modifier.withVerticalSpacing(): Modifier {
    return this.padding(
        top = VolvoTheme.spacing.dividerSpacing,
        bottom = VolvoTheme.spacing.itemSpacing,
    )
}
