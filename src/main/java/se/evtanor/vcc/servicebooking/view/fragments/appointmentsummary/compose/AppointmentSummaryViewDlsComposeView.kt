/*
 * Renders the appointment summary screen from a ViewData whose fields are each collected as
 * Compose state, so any emitted change recomposes only the parts that read it. The screen is one
 * scrolling column of sections (contact details, services with prices, drop-off or valet details,
 * retailer message, retailer map, preferred-retailer checkbox, privacy notice, disclaimer), with
 * the confirm and cancel buttons and a loading bar placed below it. Every user action, whether an
 * edit link, a button, a checkbox or a dialog button, goes to a method on
 * AppointmentSummaryOrchestrator. The view keeps no state of its own, so what the screen shows
 * changes only when the orchestrator updates the ViewData flows.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentsummary.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.galrebex.volvoappui.text.VolvoSpannedText
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.buttons.VolvoButtonParameters
import com.galrebex.torravan.inputs.buttons.VolvoStackButton
import com.galrebex.torravan.inputs.buttons.VolvoTertiaryButton as volvoTertiaryButton
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.headers.VolvoSubHeader

import localization.R as LocalizationR

import se.evtanor.vcc.R
import se.evtanor.vcc.servicebooking.view.compose.common.buildVolvoPrivacyNotice
import se.evtanor.vcc.servicebooking.view.compose.common.disclaimerButton
import se.evtanor.vcc.servicebooking.view.compose.common.dsbStringResource
import se.evtanor.vcc.servicebooking.view.compose.common.editableHeader
import se.evtanor.vcc.servicebooking.view.compose.common.estimatedTotalLabelAndPrice
import se.evtanor.vcc.servicebooking.view.compose.common.horizontalProgressBar
import se.evtanor.vcc.servicebooking.view.compose.common.informationRow
import se.evtanor.vcc.servicebooking.view.compose.common.itemNameAndPriceRow
import se.evtanor.vcc.servicebooking.view.compose.common.secondaryDivider
import se.evtanor.vcc.servicebooking.view.compose.common.volvoAlertDialog
import se.evtanor.vcc.servicebooking.view.compose.common.yourRetailerMapView
import se.evtanor.vcc.servicebooking.view.fragments.appointmentsummary.AppointmentSummaryContract.ViewData
import se.evtanor.vcc.servicebooking.view.fragments.appointmentsummary.AppointmentSummaryOrchestrator
import se.evtanor.vcc.servicebooking.view.fragments.appointmentsummary.mock.previewOrchestrator
import se.evtanor.vcc.servicebooking.view.fragments.appointmentsummary.mock.previewViewData

@Composable
private fun AdditionalServicesList(viewData: ViewData) {
    // collectAsState() is called without an initial value, which the library only allows on a
    // StateFlow, so the list's current value is read straight away and the list recomposes
    // whenever a new one is emitted.
    val additionalServices = viewData.additionalServices.collectAsState().value
    // map is used only to emit one row per service, and its result is discarded. An empty list
    // emits nothing, and a null description or price shows as an empty string because of
    // orEmpty().
    additionalServices.map {
        itemNameAndPriceRow(
            modifier = Modifier.padding(start = VolvoTheme.spacing.medium, end = VolvoTheme.spacing.medium),
            name = it.description.orEmpty(),
            price = it.formattedPrice.orEmpty(),
            contentModifier = Modifier.padding(horizontal = VolvoTheme.spacing.small)
        )
    }
}

@Composable
private fun AlertDialogs(viewData: ViewData, orchestrator: AppointmentSummaryOrchestrator) {
    val showConfirmation = viewData.showConfirmDialog.collectAsState().value
    val showNotPossible = viewData.showNotPossibleDialog.collectAsState().value
    val showError = viewData.showErrorDialog.collectAsState().value
    // A when with boolean branches shows at most one dialog, and the first true flag wins in this
    // order: confirmation, then not possible, then error. For example, if both showConfirmation
    // and showError are true, only the confirmation dialog appears.
    when {
        showConfirmation -> volvoAlertDialog(
            title = stringResource(id = R.string.serviceBooking_create_appointment_confirmation_title),
            message = stringResource(id = R.string.serviceBooking_create_appointment_confirmation_message),
            onConfirmAction = { orchestrator.onCreateAppointmentConfirmed() },
            onCancelAction = { orchestrator.dismissAlertDialog() },
            confirmText = LocalizationR.string.serviceBooking_ok
        )
        // Both buttons of this dialog just dismiss it, so the user gets no way to go on from here.
        showNotPossible -> volvoAlertDialog(
            title = stringResource(id = R.string.serviceBooking_create_appointment_not_possible_title),
            message = stringResource(id = R.string.serviceBooking_create_appointment_not_possible_message),
            onConfirmAction = { orchestrator.dismissAlertDialog() },
            onCancelAction = { orchestrator.dismissAlertDialog() },
            confirmText = LocalizationR.string.serviceBooking_ok
        )
        // The confirm button here is labelled as a retry and calls the same
        // onCreateAppointmentConfirmed as the confirmation dialog, so a retry goes through the
        // same path as the first attempt.
        showError -> volvoAlertDialog(
            title = stringResource(id = LocalizationR.string.serviceBooking_appointment),
            message = stringResource(id = LocalizationR.string.serviceBooking_something_went_wrong_creating_appointment_description),
            onConfirmAction = { orchestrator.onCreateAppointmentConfirmed() },
            onCancelAction = { orchestrator.dismissAlertDialog() },
            confirmText = LocalizationR.string.serviceBooking_try_again
        )
    }
}

@Preview
@Composable
private fun AppointmentSummaryViewComposeViewPreview() {
    // Uses the mock orchestrator and view data so the layout can render in the IDE preview without
    // a real screen behind it.
    AppointmentSummaryViewComposeView(
        orchestrator = previewOrchestrator(),
        viewData = previewViewData()
    )
}

@Composable
fun AppointmentSummaryViewComposeView(orchestrator: AppointmentSummaryOrchestrator, viewData: ViewData) {
    // The outer column fills the screen. The inner column takes all the height left over (weight
    // 1f) and scrolls, so the buttons and the progress bar below it stay fixed at the bottom while
    // the content scrolls.
    Column(modifier = Modifier.fillMaxSize()) {
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
        ) {
            // Called inside the content column, it shows nothing unless one of the three dialog
            // flags is true.
            AlertDialogs(viewData, orchestrator)
            VolvoSubHeader(
                title = stringResource(id = LocalizationR.string.serviceBooking_confirm_your_service),
                alignment = HeaderAlignment.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = VolvoTheme.spacing.large)
            )
            VolvoText(
                modifier = Modifier.padding(
                    top = VolvoTheme.spacing.headerSpacing,
                    start = VolvoTheme.spacing.large,
                    end = VolvoTheme.spacing.large
                ),
                text = stringResource(id = LocalizationR.string.serviceBooking_please_review_your_details),
                textAlign = TextAlign.Center
            )
            PersonalDetails(orchestrator, viewData)
            Services(orchestrator, viewData)
            TransportationDetails(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = VolvoTheme.spacing.small,
                        start = VolvoTheme.spacing.medium,
                        end = VolvoTheme.spacing.medium
                    ),
                orchestrator = orchestrator,
                viewData = viewData
            )
            MessageToRetailer(orchestrator, viewData)
            YourRetailerBlock(viewData)
            AddAsPreferredRetailer(
                modifier = Modifier.padding(top = VolvoTheme.spacing.large),
                viewData = viewData,
                orchestrator = orchestrator
            )
            PrivacyPolicy(
                modifier = Modifier.padding(top = VolvoTheme.spacing.large),
                viewData = viewData,
                orchestrator = orchestrator
            )
            // The collected disclaimer value is turned into the button text with toString(), and a
            // tap is sent to the orchestrator's onDisclaimerClick.
            disclaimerButton(
                text = viewData.disclaimer.collectAsState().value.toString(),
                onClick = orchestrator::onDisclaimerClick
            )
        }
        // The buttons sit outside the weighted column, so they take their own height first and are
        // never scrolled off screen.
        SummaryTwoButtons(Modifier.fillMaxWidth(), orchestrator, viewData)
        // Placed after the buttons, so when loading is true the bar appears at the very bottom of
        // the screen.
        ProgressBar(viewData)
    }
}

@Composable
private fun DropOffDetails(modifier: Modifier, orchestrator: AppointmentSummaryOrchestrator, viewData: ViewData) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        // The edit action calls onEditDetails, the same call made by the valet header, so the
        // orchestrator has to tell the two cases apart by itself.
        editableHeader(
            title = stringResource(id = LocalizationR.string.serviceBooking_drop_off_details),
            testTag = "drop_off_details_header",
            onEditClick = { orchestrator.onEditDetails() }
        )
        // The time row is shared with the valet branch and is followed by a divider before the
        // preference row.
        TransportDetailsTime(viewData)
        DropOffDetailsPreference(viewData)
    }
}

@Composable
private fun DropOffDetailsPreference(viewData: ViewData) {
    informationRow(
        modifier = Modifier.padding(start = VolvoTheme.spacing.small, end = VolvoTheme.spacing.small),
        header = stringResource(id = LocalizationR.string.serviceBooking_transportation_preference),
        title = viewData.transportationPreference.collectAsState().value
    )
}

@Composable
private fun EstimatedTotal(viewData: ViewData) {
    // The padding is always applied to the column, even when the total is blank and the column has
    // no children.
    val modifier = Modifier
        .fillMaxWidth()
        .wrapContentHeight()
        .padding(
            top = VolvoTheme.spacing.small,
            start = VolvoTheme.spacing.large,
            end = VolvoTheme.spacing.large
        )

    Column(modifier = modifier) {
        // isNotBlank hides both the total and the disclaimer caption when the total is empty or
        // only whitespace. For example, "" or "  " shows nothing, while "1 200 kr" shows the
        // label, the price and the caption.
        if (viewData.estimatedTotal.collectAsState().value.isNotBlank()) {
            estimatedTotalLabelAndPrice(
                price = viewData.estimatedTotal.collectAsState().value,
                title = stringResource(id = LocalizationR.string.serviceBooking_estimated_total)
            )

            VolvoText(
                text = stringResource(id = LocalizationR.string.serviceBooking_price_estimate_desclaimer),
                style = VolvoTheme.typography.caption,
                modifier = Modifier.padding(
                    top = VolvoTheme.spacing.textSpacing
                )
            )
        }
    }
}

@Composable
private fun MessageToRetailer(orchestrator: AppointmentSummaryOrchestrator, viewData: ViewData) {
    // A blank message shows only the button that adds one. Once the message has any visible text,
    // the screen switches to the block with an edit link, so clearing the message brings the
    // button back.
    if (viewData.messageToRetailer.collectAsState().value.isNotBlank()) {
        MessageToRetailerBlock(orchestrator, viewData)
    } else {
        MessageToRetailerButton(orchestrator)
    }
}

@Composable
private fun MessageToRetailerBlock(orchestrator: AppointmentSummaryOrchestrator, viewData: ViewData) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = VolvoTheme.spacing.small,
                start = VolvoTheme.spacing.medium,
                end = VolvoTheme.spacing.medium
            )
    ) {
        // This header has no testTag, unlike the other editable headers on this screen.
        editableHeader(
            title = stringResource(id = LocalizationR.string.serviceBooking_message_to_retailer),
            onEditClick = { orchestrator.onEditMessageToRetailer() }
        )
        informationRow(
            modifier = Modifier.padding(start = VolvoTheme.spacing.small, end = VolvoTheme.spacing.small),
            header = stringResource(id = LocalizationR.string.serviceBooking_note),
            title = viewData.messageToRetailer.collectAsState().value
        )
    }
}

@Composable
private fun MessageToRetailerButton(orchestrator: AppointmentSummaryOrchestrator) {
    volvoTertiaryButton(
        title = stringResource(id = LocalizationR.string.serviceBooking_add_a_message_to_the_retailer),
        onClick = orchestrator::onMessageButtonClick
    )
}

@Composable
private fun PersonalDetails(orchestrator: AppointmentSummaryOrchestrator, viewData: ViewData) {
    Column(
        modifier = Modifier.padding(
            top = VolvoTheme.spacing.extraLarge,
            start = VolvoTheme.spacing.medium,
            end = VolvoTheme.spacing.medium
        )
    ) {
        editableHeader(
            title = stringResource(id = LocalizationR.string.serviceBooking_valet_contact_details),
            testTag = "personal_details_header",
            onEditClick = { orchestrator.onEditPersonalDetails() }
        )
        // Three contact values are packed into one information row: the owner name as the header,
        // the email as the title and the phone number as the subtitle.
        informationRow(
            modifier = Modifier.padding(start = VolvoTheme.spacing.small, end = VolvoTheme.spacing.small),
            header = viewData.ownerName.collectAsState().value,
            title = viewData.ownerEmail.collectAsState().value,
            subTitle = viewData.phoneNumber.collectAsState().value
        )
    }
}

@Composable
private fun PrimaryServicesList(viewData: ViewData) {
    val primaryServices = viewData.primaryServices.collectAsState().value
    // Each pair is read as (name, price), first and second. Unlike additional services, no orEmpty
    // is applied here.
    primaryServices.map {
        itemNameAndPriceRow(
            modifier = Modifier.padding(start = VolvoTheme.spacing.medium, end = VolvoTheme.spacing.medium),
            name = it.first,
            price = it.second,
            contentModifier = Modifier.padding(horizontal = VolvoTheme.spacing.small)
        )
    }
}

@Composable
private fun PrivacyPolicy(modifier: Modifier = Modifier, viewData: ViewData, orchestrator: AppointmentSummaryOrchestrator) {
    // The privacy policy template from the view data is turned into styled text by
    // buildVolvoPrivacyNotice. The clickable modifier makes the whole text block one tap target
    // that calls onPrivacyPolicyClick, not just a link inside it.
    VolvoSpannedText(
        buildVolvoPrivacyNotice(template = viewData.privacyPolicyText.collectAsState().value),
        modifier = modifier
            .padding(
                start = VolvoTheme.spacing.large,
                end = VolvoTheme.spacing.large,
                bottom = VolvoTheme.spacing.small
            )
            .clickable { orchestrator.onPrivacyPolicyClick() }
    )
}

@Composable
private fun ProgressBar(viewData: ViewData) {
    // Nothing is drawn while loading is false, so the space under the buttons collapses.
    if (viewData.loading.collectAsState().value) {
        horizontalProgressBar(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = VolvoTheme.spacing.large, vertical = VolvoTheme.spacing.small)
        )
    }
}

@Composable
private fun Services(orchestrator: AppointmentSummaryOrchestrator, viewData: ViewData) {
    // The header text is the localized service string formatted with the vehicle model as its
    // argument, and it updates whenever the model flow emits.
    val servicesText = dsbStringResource(
        id = LocalizationR.string.serviceBooking_service_for_your_car,
        viewData.vehicleModel.collectAsState().value
    )
    editableHeader(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = VolvoTheme.spacing.small,
                start = VolvoTheme.spacing.medium,
                end = VolvoTheme.spacing.medium
            ),
        title = servicesText,
        testTag = "services_header",
        onEditClick = { orchestrator.onEditServices() }
    )
    // These children are emitted straight into the caller's column, in this order: primary
    // services, additional services, the valet fee row, then the estimated total.
    PrimaryServicesList(viewData)
    AdditionalServicesList(viewData)
    ValetCollection(viewData)
    EstimatedTotal(viewData)
}

@Composable
private fun SummaryTwoButtons(modifier: Modifier, orchestrator: AppointmentSummaryOrchestrator, viewData: ViewData) {
    // The delegate by reads the collected state, so both buttons recompose when loading changes.
    val loading by viewData.loading.collectAsState()

    // Both buttons use enabled = !loading, so neither can be tapped while loading is true. This
    // keeps a second confirm or cancel from being sent while the first is still in progress.
    VolvoStackButton(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        primaryButton = VolvoButtonParameters(
            title = stringResource(id = LocalizationR.string.serviceBooking_confirm_service),
            enabled = loading.not(),
            testTag = "confirm_booking",
            onClick = { orchestrator.onConfirmService() }
        ),
        secondaryButton = VolvoButtonParameters(
            title = stringResource(id = LocalizationR.string.serviceBooking_cancel),
            type = ButtonType.Secondary,
            enabled = loading.not(),
            testTag = "cancel",
            onClick = { orchestrator.onCancelService() }
        )
    )
}

@Composable
private fun TransportDetailsTime(viewData: ViewData) {
    // Used by both the drop-off and the valet details, so changing it changes both layouts. The
    // divider separates the time from the row that follows.
    Column(modifier = Modifier.padding(start = VolvoTheme.spacing.small, end = VolvoTheme.spacing.small)) {
        informationRow(
            header = stringResource(id = LocalizationR.string.serviceBooking_time),
            title = viewData.time.collectAsState().value,
        )
        secondaryDivider()
    }
}

@Composable
private fun TransportationDetails(
    modifier: Modifier,
    orchestrator: AppointmentSummaryOrchestrator,
    viewData: ViewData,
) {
    // The same flag also decides whether ValetCollection adds the fee row to the services list, so
    // the details section and the price list always switch together.
    if (viewData.isValetCollection.collectAsState().value) {
        ValetCollectionDetails(
            modifier = modifier,
            orchestrator = orchestrator,
            viewData = viewData
        )
    } else {
        DropOffDetails(
            modifier = modifier,
            orchestrator = orchestrator,
            viewData = viewData
        )
    }
}

@Composable
private fun ValetCollection(viewData: ViewData) {
    // Both flows are collected even when valet collection is off, so the fee value is already
    // current the moment the flag turns on.
    val isValetCollection = viewData.isValetCollection.collectAsState().value
    val valetCollectionDelivery = viewData.valetCollectionDelivery.collectAsState().value

    // The fee row is added only for valet collection. Its label comes from a string resource and
    // the price is shown exactly as the flow provides it.
    if (isValetCollection) {
        itemNameAndPriceRow(
            modifier = Modifier.padding(
                top = VolvoTheme.spacing.rowSpacing,
                bottom = VolvoTheme.spacing.rowSpacing,
                start = VolvoTheme.spacing.medium,
                end = VolvoTheme.spacing.medium
            ),
            name = stringResource(id = LocalizationR.string.serviceBooking_valet_collection_delivery),
            price = valetCollectionDelivery,
            contentModifier = Modifier.padding(horizontal = VolvoTheme.spacing.small)
        )
    }
}

@Composable
private fun ValetCollectionDetails(modifier: Modifier, orchestrator: AppointmentSummaryOrchestrator, viewData: ViewData) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        // Like the drop-off header, this one calls onEditDetails and differs only in its title and
        // testTag.
        editableHeader(
            title = stringResource(id = LocalizationR.string.serviceBooking_valet_colection_details),
            testTag = "valet_details_header",
            onEditClick = { orchestrator.onEditDetails() }
        )
        // The order is address, then time, then collection note. The address and the time each end
        // with a divider, but the note does not.
        ValetCollectionDetailsAddress(viewData)
        TransportDetailsTime(viewData)
        ValetCollectionDetailsCollectionNote(viewData)
    }
}

@Composable
private fun ValetCollectionDetailsAddress(viewData: ViewData) {
    Column(modifier = Modifier.padding(start = VolvoTheme.spacing.small, end = VolvoTheme.spacing.small)) {
        // The header uses a string resource from the map tab's address detail, not one from the
        // service-booking strings.
        informationRow(
            header = stringResource(id = LocalizationR.string.mapTab_detail_address),
            title = viewData.address.collectAsState().value,
        )
        secondaryDivider()
    }
}

@Composable
private fun ValetCollectionDetailsCollectionNote(viewData: ViewData) {
    // The note row is the last one in the valet block, so it has no divider after it.
    informationRow(
        modifier = Modifier.padding(start = VolvoTheme.spacing.small, end = VolvoTheme.spacing.small),
        header = stringResource(id = LocalizationR.string.serviceBooking_collection_note),
        title = viewData.collectionNote.collectAsState().value,
    )
}

@Composable
private fun YourRetailerBlock(viewData: ViewData) {
    // Name, address, coordinates and phone number come from four separate flows, so the map block
    // recomposes when any one of them changes.
    yourRetailerMapView(
        modifier = Modifier.padding(
            top = VolvoTheme.spacing.extraLarge,
            start = VolvoTheme.spacing.large,
            end = VolvoTheme.spacing.large
        ),
        name = viewData.dealerName.collectAsState().value,
        address = viewData.dealerAddress.collectAsState().value,
        coordinates = viewData.dealerCoordinates.collectAsState().value,
        phoneNumber = viewData.dealerPhoneNumber.collectAsState().value
    )
}

@Composable
private fun AddAsPreferredRetailer(
    modifier: Modifier = Modifier,
    viewData: ViewData,
    orchestrator: AppointmentSummaryOrchestrator
) {
    // The whole row, checkbox and label, is left out when the retailer is already preferred, so
    // the user is only offered the choice when it would change something.
    if (viewData.isAlreadyPreferred.collectAsState().value.not()) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = VolvoTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The checkbox is controlled: checked always reflects the flow, and onCheckedChange
            // only passes the new value to the orchestrator. A tap therefore changes the box only
            // after the orchestrator updates isPreferredRetailerChecked; if it never does, the box
            // stays as it was.
            Checkbox(
                checked = viewData.isPreferredRetailerChecked.collectAsState().value,
                onCheckedChange = {
                    orchestrator.setAddAsPreferredRetailer(it)
                },
                colors = CheckboxDefaults.colors(
                    checkedColor = VolvoTheme.colors.foreground.primary,
                    uncheckedColor = VolvoTheme.colors.foreground.tertiary,
                    disabledColor = VolvoTheme.colors.disabled.primary
                )
            )
            // Only the checkbox reacts to taps. The label beside it has no click handler, so
            // tapping the text does not toggle the box.
            VolvoText(
                modifier = Modifier.padding(start = VolvoTheme.spacing.medium),
                text = stringResource(id = LocalizationR.string.serviceBooking_make_this_preferred_retailer),
                color = VolvoTheme.colors.foreground.secondary
            )
        }
    }
}
