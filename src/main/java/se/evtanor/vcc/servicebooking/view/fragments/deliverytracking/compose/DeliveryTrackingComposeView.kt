/*
 * Renders the delivery tracking screen from a ViewData object whose fields are StateFlows read
 * with collectAsState, and sends every user action to a DeliveryTrackingOrchestrator. The
 * top-level composable builds one scrolling column. It draws the content sections in a fixed
 * order, then at most one extra element picked by priority: a progress indicator, a cancel-error
 * dialog or an appointment-load error dialog. Each private composable collects only the flows it
 * displays, so new values redraw the parts that read them. The arrival section picks a schedule
 * view or a live view from the booking state and the ongoing flag, and the cancel button
 * disappears once delivery is ongoing.
 */
package se.evtanor.vcc.servicebooking.view.fragments.deliverytracking.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.feedback.progress.VolvoProgress
import com.galrebex.torravan.inputs.buttons.ButtonStyle
import com.galrebex.torravan.inputs.buttons.VolvoTertiaryButton
import com.galrebex.torravan.navigation.headers.VolvoSubHeader
import app.theme.emphasized
import se.evtanor.vcc.plugins.voctheme.R
import se.evtanor.vcc.servicebooking.domain.model.Booking
import se.evtanor.vcc.servicebooking.view.compose.DividerWithTitle
import se.evtanor.vcc.servicebooking.view.compose.common.InformationRow
import se.evtanor.vcc.servicebooking.view.compose.common.LineSeparator
import se.evtanor.vcc.servicebooking.view.compose.common.MainPositionMap
import se.evtanor.vcc.servicebooking.view.compose.common.SecondaryDivider
import se.evtanor.vcc.servicebooking.view.compose.common.ValetDriverPhoto
import se.evtanor.vcc.servicebooking.view.compose.common.VolvoAlertDialog
import se.evtanor.vcc.servicebooking.view.compose.common.YourRetailerMap
import se.evtanor.vcc.servicebooking.view.fragments.deliverytracking.DeliveryTrackingContract
import se.evtanor.vcc.servicebooking.view.fragments.deliverytracking.DeliveryTrackingOrchestrator
import se.evtanor.vcc.servicebooking.view.fragments.deliverytracking.mock.noOpOrchestrator
import se.evtanor.vcc.servicebooking.view.fragments.deliverytracking.mock.mockViewData
import resources.StringResources

@Composable
fun DeliveryTrackingComposeView(orchestrator: DeliveryTrackingOrchestrator, viewData: DeliveryTrackingContract.ViewData) {

    // These three flags are collected at the top level because only this function chooses which
    // loading or error element follows the content.
    val displayLoading = viewData.isLoading.collectAsState()
    val displayErrorCancellingDelivery = viewData.displayErrorCancellingDelivery.collectAsState()
    val displayErrorLoadingAppointment = viewData.errorLoadingAppointment.collectAsState()

    // The Scaffold's padding values go on the Column, so the content starts inside the area the
    // Scaffold reserves.
    Scaffold { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState()),
        ) {
            // Content is emitted first and the when block after it, in the same Column, so the
            // content stays composed while a spinner or dialog is shown.
            Content(orchestrator = orchestrator, viewData = viewData)

            // Only the first true branch runs. If isLoading and displayErrorCancellingDelivery are
            // both true, only VolvoProgress appears, and the cancel error wins over the
            // appointment error when both are set.
            when {
                displayLoading.value -> {
                    Box(
                        modifier = Modifier.fillMaxSize(),
                        contentAlignment = Alignment.Center,
                    ) {
                        VolvoProgress()
                    }
                }

                displayErrorCancellingDelivery.value -> {
                    // "Try again" calls the same orchestrator handler as the cancel button at the
                    // bottom of the screen. The secondary action is an empty lambda, so that
                    // button makes no orchestrator call from here.
                    VolvoAlertDialog(
                        title = stringResource(StringResources.carSharing_cancel_booking),
                        body = stringResource(StringResources.serviceBooking_cancel_appointment_popup_error),
                        mainButtonLabelRes = StringResources.serviceBooking_try_again,
                        onMainAction = { orchestrator.onCancelDeliveryButtonClick() },
                        secondaryButtonLabelRes = StringResources.serviceBooking_cancel,
                        secondaryAction = { },
                    )
                }

                displayErrorLoadingAppointment.value -> {
                    // Only a title is passed, so the body and button labels come from
                    // VolvoAlertDialog's defaults. Both buttons are routed to the orchestrator's
                    // appointment-error handlers.
                    VolvoAlertDialog(
                        title = stringResource(StringResources.hmiCore_no_connection_text),
                        onMainAction = { orchestrator.onErrorLoadingAppointmentMainAction() },
                        secondaryAction = { orchestrator.onErrorLoadingAppointmentSecondaryAction() },
                    )
                }
            }
        }
    }
}

/**
 * The call order is the top-to-bottom order on screen, because these all emit into the caller's
 * scrolling Column.
 */
@Composable
private fun Content(orchestrator: DeliveryTrackingOrchestrator, viewData: DeliveryTrackingContract.ViewData) {
    Title(viewData)
    DeliveryLocationMap(viewData)
    ArrivalInformationBlock(orchestrator, viewData)
    CollectionInformationBlock(viewData)
    DeliveryNote(viewData)
    RetailerBlock(viewData)
    CancelServiceButton(viewData, orchestrator)
}

@Composable
private fun Title(viewData: DeliveryTrackingContract.ViewData) {
    // The header text is whatever the title flow currently holds, padded to the theme's horizontal
    // margin.
    val orderNumber = viewData.title.collectAsState()
    VolvoSubHeader(
        modifier = Modifier
            .padding(
                horizontal = VolvoTheme.spacings.horizontalMargin,
            ),
        title = orderNumber.value,
    )
}

@Composable
private fun DeliveryLocationMap(viewData: DeliveryTrackingContract.ViewData) {
    // The map receives the main location, the secondary location and a caption, each collected
    // separately so that any one of them changing updates the map.
    val mainLocation = viewData.mainLocation.collectAsState()
    val secondaryLocation = viewData.secondaryLocation.collectAsState()
    val locationText = viewData.locationText.collectAsState()

    MainPositionMap(
        mainLocation = mainLocation.value,
        text = locationText.value,
        secondaryLocation = secondaryLocation.value,
    )
}

@Composable
private fun ArrivalInformationBlock(orchestrator: DeliveryTrackingOrchestrator, viewData: DeliveryTrackingContract.ViewData) {
    // Both conditions are read on each composition. For example, state DROPOFF_SCHEDULED with
    // isDeliveryOngoing false gives the schedule view, while the same state with isDeliveryOngoing
    // true, or any other state, gives the live view.
    val isDropOffScheduled = viewData.bookingState.collectAsState().value == Booking.State.DROPOFF_SCHEDULED
    val isDeliveryOngoing = viewData.isDeliveryOngoing.collectAsState().value
    // A scheduled drop-off that is not under way yet shows the schedule instead of the live view
    if (isDropOffScheduled && !isDeliveryOngoing) {
        DeliveryScheduleView(viewData, orchestrator)
    } else {
        DeliveryOngoingView(viewData, orchestrator)
    }
}

/**
 * The schedule view shows the detailed delivery time and a button that asks the orchestrator to
 * add the appointment to a calendar.
 */
@Composable
private fun DeliveryScheduleView(viewData: DeliveryTrackingContract.ViewData, orchestrator: DeliveryTrackingOrchestrator) {
    DeliveryDetailedTime(viewData = viewData)
    AddToCalendarButton(orchestrator = orchestrator)
}

@Composable
private fun DeliveryDetailedTime(viewData: DeliveryTrackingContract.ViewData) {
    VolvoText(
        modifier = Modifier
            .padding(
                start = VolvoTheme.spacings.horizontalMargin,
                top = VolvoTheme.spacings.sectionSpacing,
                end = VolvoTheme.spacings.horizontalMargin,
            ),
        text = viewData.deliveryDetailedTime.collectAsState().value,
        color = VolvoTheme.colorPalette.text.secondary,
    )
}

@Composable
private fun AddToCalendarButton(orchestrator: DeliveryTrackingOrchestrator) {
    VolvoTertiaryButton(
        onClick = orchestrator::onAddToCalendarButtonClick,
        text = stringResource(StringResources.serviceBooking_add_to_calendar),
    )
}

/**
 * The live view stacks the subtitle, the collection time, an explanation, a line separator and the
 * driver row, in that order.
 */
@Composable
private fun DeliveryOngoingView(viewData: DeliveryTrackingContract.ViewData, orchestrator: DeliveryTrackingOrchestrator) {
    Subtitle(viewData)
    CollectionTime(viewData)
    DetailedExplanation(viewData)
    Separator()
    DriverBlock(viewData, orchestrator)
}

@Composable
private fun Subtitle(viewData: DeliveryTrackingContract.ViewData) {
    val subtitle = viewData.subtitle.collectAsState()
    VolvoText(
        modifier = Modifier
            .padding(start = VolvoTheme.spacings.horizontalMargin, top = VolvoTheme.spacings.sectionSpacing, end = VolvoTheme.spacings.horizontalMargin),
        text = subtitle.value,
        color = VolvoTheme.colorPalette.text.secondary,
        textStyle = VolvoTheme.typography.body.emphasized(),
    )
}

@Composable
private fun CollectionTime(viewData: DeliveryTrackingContract.ViewData) {
    // A blank value, such as an empty string or only spaces, emits nothing, so no heading and no
    // top spacing are left behind.
    val stateToDate = viewData.collectionTime.collectAsState()
    if (stateToDate.value.isNotBlank()) {
        VolvoText(
            modifier = Modifier.padding(
                start = VolvoTheme.spacings.horizontalMargin,
                top = VolvoTheme.spacings.smallSpacing,
                end = VolvoTheme.spacings.horizontalMargin,
            ),
            text = stateToDate.value,
            color = VolvoTheme.colorPalette.text.secondary,
            textStyle = VolvoTheme.typography.heading,
        )
    }
}

@Composable
private fun DetailedExplanation(viewData: DeliveryTrackingContract.ViewData) {
    // The explanation text is collected inline and always rendered, even when empty, unlike the
    // collection time above it.
    VolvoText(
        modifier = Modifier
            .padding(
                start = VolvoTheme.spacings.horizontalMargin,
                top = VolvoTheme.spacings.sectionSpacing,
                end = VolvoTheme.spacings.horizontalMargin,
            ),
        text = viewData.detailedExplanation.collectAsState().value,
        color = VolvoTheme.colorPalette.text.secondary,
    )
}

@Composable
private fun DriverBlock(viewData: DeliveryTrackingContract.ViewData, orchestrator: DeliveryTrackingOrchestrator) {
    val driverName = viewData.driverName.collectAsState()
    // The whole driver row, including the photo and both contact icons, is emitted only when the
    // driver name is not blank.
    if (driverName.value.isNotBlank()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = VolvoTheme.spacings.horizontalMargin,
                    top = VolvoTheme.spacings.blockSpacing,
                    end = VolvoTheme.spacings.horizontalMargin,
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            val driverImageUrl = viewData.driverImageUrl.collectAsState()
            DriverPhoto(driverImageUrl.value)
            // This reads the same driverName flow checked above, so the name shown matches the
            // value that passed the blank check.
            DriverName(viewData.driverName.collectAsState().value)
            val displayPhoneButton = viewData.displayPhoneButton.collectAsState()
            // Each contact icon has its own display flag. When a flag is false, that icon is left
            // out of the row rather than shown in a disabled state.
            PhoneButton(displayPhoneButton.value, onClick = orchestrator::onDriverPhoneButtonClick)
            val displayMessageButton = viewData.displayMessageButton.collectAsState()
            MessageButton(displayMessageButton.value, onClick = orchestrator::onDriverMessageButtonClick)
        }
    }
}

@Composable
private fun DriverPhoto(url: String) {
    ValetDriverPhoto(url = url)
}

/**
 * DriverName extends RowScope so it can use weight(1f). The name takes all the width the photo and
 * icons leave, which pushes the icons to the end of the row.
 */
@Composable
private fun RowScope.DriverName(name: String) {
    VolvoText(
        modifier = Modifier
            .weight(1f)
            .padding(horizontal = VolvoTheme.spacings.smallSpacing),
        text = name,
        textStyle = VolvoTheme.typography.body,
    )
}

@Composable
private fun PhoneButton(enabled: Boolean, onClick: () -> Unit) {
    if (enabled) {
        // The icon is clickable through a plain clickable modifier, and its content description is
        // a fixed string rather than a localized resource.
        VolvoImage(
            source = Source.PainterSource(painterResource(R.drawable.ic_support_phone)),
            contentDescription = "phone_icon",
            modifier = Modifier.clickable { onClick() },
        )
    }
}

@Composable
private fun MessageButton(enabled: Boolean, onClick: () -> Unit) {
    if (enabled) {
        VolvoImage(
            source = Source.PainterSource(painterResource(R.drawable.ic_support_chat)),
            contentDescription = "message_icon",
            modifier = Modifier.clickable { onClick() },
        )
    }
}

@Composable
private fun Separator() {
    // The separator uses the same side margins as the text above it and blockSpacing on top, to
    // split the status text from the driver row.
    LineSeparator(
        modifier = Modifier.padding(
            start = VolvoTheme.spacings.horizontalMargin,
            top = VolvoTheme.spacings.blockSpacing,
            end = VolvoTheme.spacings.horizontalMargin,
        ),
    )
}

@Composable
private fun CollectionInformationBlock(viewData: DeliveryTrackingContract.ViewData) {
    // This block is always shown. Under a divider titled with the delivery label, it lists the
    // delivery time and the delivery address, separated by a thinner divider.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.spacings.horizontalMargin,
                top = VolvoTheme.spacings.sectionSpacing,
                end = VolvoTheme.spacings.horizontalMargin,
            ),
    ) {
        DividerWithTitle(
            titleRes = StringResources.serviceBooking_delivery,
            showTopDivider = true,
            showBottomDivider = true,
        )
        // The row titles come from string resources, and the descriptions are the current values
        // of deliveryTime and deliveryAddress.
        InformationRow(
            modifier = Modifier.padding(top = VolvoTheme.spacings.rowSpacing),
            title = stringResource(StringResources.hse_time),
            description = viewData.deliveryTime.collectAsState().value,
        )
        SecondaryDivider(
            modifier = Modifier.padding(top = VolvoTheme.spacings.rowSpacing),
        )
        InformationRow(
            modifier = Modifier.padding(top = VolvoTheme.spacings.rowSpacing),
            title = stringResource(StringResources.customerProfile_viewProfile_address_label),
            description = viewData.deliveryAddress.collectAsState().value,
        )
    }
}

@Composable
private fun DeliveryNote(viewData: DeliveryTrackingContract.ViewData) {
    val deliveryNote = viewData.deliveryNote.collectAsState()
    // The note, and the divider above it, appear only when the note is not blank. An empty note
    // leaves no gap between the address row and the retailer map.
    if (deliveryNote.value.isNotBlank()) {
        SecondaryDivider(
            modifier = Modifier
                .padding(
                    start = VolvoTheme.spacings.horizontalMargin,
                    top = VolvoTheme.spacings.rowSpacing,
                    end = VolvoTheme.spacings.horizontalMargin,
                ),
        )

        InformationRow(
            modifier = Modifier
                .padding(
                    start = VolvoTheme.spacings.horizontalMargin,
                    top = VolvoTheme.spacings.rowSpacing,
                    end = VolvoTheme.spacings.horizontalMargin,
                ),
            title = stringResource(StringResources.serviceBooking_delivery_note),
            description = deliveryNote.value,
        )
    }
}

@Composable
private fun RetailerBlock(viewData: DeliveryTrackingContract.ViewData) {
    // The bottom padding uses horizontalMargin as its size, giving the retailer map the same space
    // below it as the screen's side margins.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = VolvoTheme.spacings.horizontalMargin),
    ) {
        // The retailer map takes four separately collected values: the workshop name, address,
        // location and party id.
        YourRetailerMap(
            modifier = Modifier.padding(
                start = VolvoTheme.spacings.horizontalMargin,
                top = VolvoTheme.spacings.largeSpacing,
                end = VolvoTheme.spacings.horizontalMargin,
            ),
            workshopName = viewData.workshopName.collectAsState().value,
            workshopAddress = viewData.workshopAddress.collectAsState().value,
            workshopData = viewData.workshopLocation.collectAsState().value,
            partyId = viewData.workshopPartyId.collectAsState().value,
        )
    }
}

@Composable
private fun CancelServiceButton(viewData: DeliveryTrackingContract.ViewData, orchestrator: DeliveryTrackingOrchestrator) {
    // The button hides whenever isDeliveryOngoing is true, whatever the booking state. A scheduled
    // drop-off that has not started therefore shows both the calendar button and this cancel
    // button.
    if (!viewData.isDeliveryOngoing.collectAsState().value) {
        // The test tag "cancel_delivery" lets UI tests find this button. Its click uses the same
        // orchestrator handler as the retry button in the cancel-error dialog.
        VolvoTertiaryButton(
            modifier = Modifier
                .testTag("cancel_delivery")
                .padding(vertical = VolvoTheme.spacings.horizontalMargin),
            style = ButtonStyle.Destructive,
            text = stringResource(StringResources.serviceBooking_cancel_delivery),
            onClick = orchestrator::onCancelDeliveryButtonClick,
        )
    }
}

/**
 * The preview renders the full screen with a no-op orchestrator and mock view data, so taps in the
 * preview do nothing.
 */
@Preview
@Composable
private fun DeliveryTrackingComposePreview() {
    DeliveryTrackingComposeView(noOpOrchestrator(), mockViewData())
}
