/*
 * Renders the service appointment details screen in Compose from an AppointmentDetailsViewData
 * whose fields are StateFlows, and sends user actions to an AppointmentDetailsOrchestrator through
 * method references. The public entry point shows a progress indicator while isLoading is true and
 * otherwise a scrollable column of sections. Whether collectionAddress is blank decides between
 * the valet (pick-up) layout and the drop-off layout, and that check is repeated in more than one
 * composable. Each section collects only the flows it reads with collectAsState, so a new emission
 * recomposes just the composables reading that flow.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentdetails.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.flow.StateFlow

import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.feedback.progress.VolvoProgress
import com.galrebex.torravan.inputs.buttons.ButtonStyle
import com.galrebex.torravan.inputs.buttons.VolvoTertiaryButton as volvoTertiaryButton
import com.galrebex.torravan.navigation.headers.VolvoSubHeader

import resources.StringResources

import se.evtanor.vcc.servicebooking.domain.COORDINATES_NOWHERE
import se.evtanor.vcc.servicebooking.domain.mappers.DynamicFormatText
import se.evtanor.vcc.servicebooking.view.compose.DividerWithTitle
import se.evtanor.vcc.servicebooking.view.compose.common.InformationRow
import se.evtanor.vcc.servicebooking.view.compose.common.MainPositionMap
import se.evtanor.vcc.servicebooking.view.compose.common.SecondaryDivider
import se.evtanor.vcc.servicebooking.view.compose.common.VolvoAlertDialog
import se.evtanor.vcc.servicebooking.view.compose.common.YourRetailerMapView
import se.evtanor.vcc.servicebooking.view.compose.common.dsbStringResourceFormatted
import se.evtanor.vcc.servicebooking.view.fragments.appointmentdetails.AppointmentDetailsContract.AppointmentDetailsViewData
import se.evtanor.vcc.servicebooking.view.fragments.appointmentdetails.AppointmentDetailsOrchestrator
import se.evtanor.vcc.servicebooking.view.fragments.appointmentdetails.mock.mockOrchestrator
import se.evtanor.vcc.servicebooking.view.fragments.appointmentdetails.mock.mockViewData

@Composable
fun AppointmentDetailsComposeView(
    orchestrator: AppointmentDetailsOrchestrator,
    viewData: AppointmentDetailsViewData,
) {
    // collectAsState subscribes for as long as this composable stays in the composition, so each
    // change of isLoading swaps the whole screen between the spinner and the content.
    if (viewData.isLoading.collectAsState().value) {
        LoadingView()
    } else {
        AppointmentDetailsView(orchestrator, viewData)
    }
}

@Composable
private fun AppointmentDetailsView(
    orchestrator: AppointmentDetailsOrchestrator,
    viewData: AppointmentDetailsViewData,
) {
    // A non-blank collection address means the car is picked up (valet service)
    val isValet = viewData.collectionAddress.collectAsState().value.isNotBlank()

    val modelName = viewData.modelName
    // The flow itself is chosen here, not its current value, so AppointmentDetailsText collects
    // whichever address flow applies and updates when that flow emits.
    val address = if (isValet) viewData.collectionAddress else viewData.dealerAddress
    val appointmentDate = viewData.appointmentDate
    val collectionDate = viewData.collectionDate
    val dealerName = viewData.dealerName

    Scaffold {
        // rememberScrollState keeps the scroll position across recompositions of the Scaffold
        // content.
        val scrollState = rememberScrollState()
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(it)
                .verticalScroll(state = scrollState)
        ) {
            val showNoConnectionError = viewData.showNoConnectionError.collectAsState().value
            val showCancelServiceError = viewData.showCancelAppointmentError.collectAsState().value
            // when takes only the first true branch: if both flags are set, only the no-connection
            // dialog is shown, and the cancel error appears once that flag turns false. Both
            // dialogs send dismissal to onDismissError.
            when {
                showNoConnectionError -> {
                    VolvoAlertDialog(
                        stringResource(StringResources.hmiCore_no_connection_title),
                        stringResource(StringResources.hmiCore_no_connection_text),
                        orchestrator::onReconnect,
                        orchestrator::onDismissError,
                        confirmButtonTextResource = StringResources.serviceBooking_try_again
                    )
                }
                showCancelServiceError -> {
                    // The try-again button calls onConfirmCancel, so retrying goes through the
                    // same confirm-cancel handler.
                    VolvoAlertDialog(
                        stringResource(StringResources.serviceBooking_cancel_appointment),
                        stringResource(StringResources.serviceBooking_cancel_appointment_popup_error),
                        orchestrator::onConfirmCancel,
                        orchestrator::onDismissError,
                        confirmButtonTextResource = StringResources.serviceBooking_try_again
                    )
                }
            }
            // The order of these calls is the top-to-bottom order of the sections on screen.
            Title(viewData)

            DealerLocationMap(viewData)

            AppointmentDetailsText(
                modelName, address, appointmentDate, collectionDate, dealerName,
                Modifier.padding(
                    start = VolvoTheme.spacing.screenMargin,
                    end = VolvoTheme.spacing.screenMargin,
                    top = VolvoTheme.spacing.sectionSpacing
                ),
                isValet
            )

            AddToCalendarButton(orchestrator)

            TransportDetails(viewData)

            YourRetailerBlock(viewData)

            CancelServiceButton(viewData, orchestrator)
        }
    }
}

@Composable
private fun LoadingView() {
    // Only the width is filled, so Arrangement.Center places the indicator within whatever height
    // this column is given by its parent.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        VolvoProgress()
    }
}

@Composable
private fun DealerLocationMap(viewData: AppointmentDetailsViewData) {
    val dealerName = viewData.mapLabel.collectAsState().value
    val dealerCoordinates = viewData.dealerCoordinates.collectAsState().value
    // The map is drawn only when dealerCoordinates differ from COORDINATES_NOWHERE. Otherwise no
    // space is kept for it, and the summary text follows the title directly.
    if (dealerCoordinates.different(COORDINATES_NOWHERE)) {
        MainPositionMap(
            dealerCoordinates,
            dealerName
        )
    }
}

@Composable
private fun Title(viewData: AppointmentDetailsViewData) {
    VolvoSubHeader(
        modifier = Modifier.padding(
            horizontal = VolvoTheme.spacing.screenMargin
        ),
        text = viewData.title.collectAsState().value,
    )
}

@Composable
private fun CancelServiceButton(
    viewData: AppointmentDetailsViewData,
    orchestrator: AppointmentDetailsOrchestrator
) {
    // When cancelling is not offered, the Spacer below keeps a screen-margin gap at the bottom of
    // the scrolling column in place of the button.
    val showCancelService = viewData.showCancelService.collectAsState().value
    if (showCancelService) {
        // The test tag lets UI tests find this button. The Destructive style is set only here,
        // while the calendar button uses the default style.
        volvoTertiaryButton(
            modifier = Modifier
                .testTag("cancel_service")
                .padding(vertical = VolvoTheme.spacing.screenMargin),
            style = ButtonStyle.Destructive,
            text = stringResource(StringResources.serviceBooking_cancel_service),
            onClick = orchestrator::onCancelAppointmentClick,
        )
    } else {
        Spacer(modifier = Modifier.padding(top = VolvoTheme.spacing.screenMargin))
    }
}

@Composable
private fun YourRetailerBlock(viewData: AppointmentDetailsViewData) {
    // This block receives dealerCoordinates without the COORDINATES_NOWHERE check that
    // DealerLocationMap applies.
    YourRetailerMapView(
        Modifier.padding(
            start = VolvoTheme.spacing.screenMargin,
            end = VolvoTheme.spacing.screenMargin,
            top = VolvoTheme.spacing.blockSpacing
        ),
        viewData.dealerName.collectAsState().value,
        viewData.dealerAddress.collectAsState().value,
        viewData.dealerDetails.collectAsState().value,
        viewData.dealerCoordinates.collectAsState().value
    )
}

@Composable
private fun TransportDetails(viewData: AppointmentDetailsViewData) {
    // The blank check is repeated on the same flow as in AppointmentDetailsView. Both read the
    // same current value, so the transport block and the summary sentence show the same mode.
    val isValetService = viewData.collectionAddress.collectAsState().value.isNotBlank()
    Column(
        modifier = Modifier.padding(
            start = VolvoTheme.spacing.screenMargin,
            end = VolvoTheme.spacing.screenMargin,
            top = VolvoTheme.spacing.screenMargin
        )
    ) {
        if (isValetService) {
            // Valet shows the collection time and address. Drop-off shows the appointment time and
            // the transportation preference.
            PickUpDetailsBlock(viewData)
        } else {
            DropOffDetailsBlock(viewData)
        }
    }
}

@Composable
private fun DropOffDetailsBlock(viewData: AppointmentDetailsViewData) {
    DividerWithTitle(
        modifier = Modifier.padding(bottom = VolvoTheme.spacing.itemSpacing),
        title = StringResources.serviceBooking_drop_off_details
    )
    InformationRow(
        title = stringResource(StringResources.hse_time),
        firstField = viewData.appointmentDate.collectAsState().value
    )
    // A divider with withBottomPadding separates consecutive rows, so the rows and dividers
    // alternate.
    SecondaryDivider(modifier = Modifier.withBottomPadding())
    InformationRow(
        title = stringResource(StringResources.serviceBooking_transportation_preference),
        firstField = viewData.transportationPreference.collectAsState().value
    )
}

@Composable
private fun PickUpDetailsBlock(viewData: AppointmentDetailsViewData) {
    DividerWithTitle(
        modifier = Modifier.padding(bottom = VolvoTheme.spacing.itemSpacing),
        title = StringResources.serviceBooking_collection
    )
    InformationRow(
        title = stringResource(StringResources.hse_time),
        firstField = viewData.collectionDate.collectAsState().value
    )
    SecondaryDivider(modifier = Modifier.withBottomPadding())
    InformationRow(
        title = stringResource(StringResources.customerProfile_viewProfile_address_label),
        firstField = viewData.collectionAddress.collectAsState().value
    )
    // The note row and its leading divider are added only for a non-blank note, and a note holding
    // only whitespace counts as blank. The divider sits inside the if so that no divider is left
    // trailing when the note is hidden.
    if (viewData.collectionNote.collectAsState().value.isNotBlank()) {
        SecondaryDivider(modifier = Modifier.withBottomPadding())
        CollectionNote(viewData)
    }
}

@Composable
private fun CollectionNote(viewData: AppointmentDetailsViewData) {
    InformationRow(
        title = stringResource(StringResources.serviceBooking_collection_note),
        firstField = viewData.collectionNote.collectAsState().value
    )
}

/**
 * The dividerSpacing gap goes above the divider and the itemSpacing gap below it.
 */
private fun Modifier.withBottomPadding() =
    padding(top = VolvoTheme.spacing.dividerSpacing, bottom = VolvoTheme.spacing.itemSpacing)

@Composable
fun AppointmentDetailsText(
    modelName: StateFlow<String>,
    address: StateFlow<String>,
    appointmentDate: StateFlow<String>,
    collectionDate: StateFlow<String>,
    dealerName: StateFlow<String>,
    modifier: Modifier = Modifier,
    isValet: Boolean
) {
    // The arrays are positional, so their order must match the placeholders of the chosen string
    // resource. For example, with collectionAddress "Main St 1", the valet resource gets
    // modelName, "Main St 1" and collectionDate, with true passed for the last two. Otherwise the
    // retailer resource gets only appointmentDate and dealerName.
    val text = if (isValet) {
        // Each collectAsState call sits inside one branch, so the flows of the branch not taken
        // are not collected until isValet changes.
        dsbStringResourceFormatted(
            StringResources.serviceBooking_collect_car_from_address,
            arrayOf(
                DynamicFormatText(modelName.collectAsState().value, false),
                DynamicFormatText(address.collectAsState().value, true),
                DynamicFormatText(collectionDate.collectAsState().value, true)
            )
        )
    } else {
        dsbStringResourceFormatted(
            StringResources.serviceBooking_upcoming_maintenance_with_retailer,
            arrayOf(
                DynamicFormatText(appointmentDate.collectAsState().value, true),
                DynamicFormatText(dealerName.collectAsState().value, true)
            )
        )
    }
    // The test tag is added to the modifier from the caller, so the padding passed in by
    // AppointmentDetailsView is kept.
    VolvoText(
        modifier.testTag("appointment_details"),
        text = text,
        color = VolvoTheme.colors.text.primary
    )
}

@Composable
private fun AddToCalendarButton(
    orchestrator: AppointmentDetailsOrchestrator
) {
    // The add-to-calendar button is always shown and has no visibility flag, unlike the cancel
    // button.
    volvoTertiaryButton(
        modifier = Modifier
            .testTag("appointment_details_add_to_calendar")
            .padding(top = VolvoTheme.spacing.itemSpacing),
        text = stringResource(StringResources.serviceBooking_add_to_calendar),
        onClick = orchestrator::onAddToCalendarClick
    )
}

@Preview
@Composable
private fun AppointmentDetailsComposePreview() {
    // The preview calls AppointmentDetailsView directly, so it skips the isLoading check and
    // always renders the content from mockViewData.
    AppointmentDetailsView(mockOrchestrator, mockViewData)
}
