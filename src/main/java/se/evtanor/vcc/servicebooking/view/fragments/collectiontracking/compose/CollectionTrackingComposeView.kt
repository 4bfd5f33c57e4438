/*
 * Draws the collection tracking screen as one vertically scrolling column inside a Scaffold. Every
 * value is read from the state object with collectAsState, so each section recomposes on its own
 * when its value changes. User actions are not handled here: taps are forwarded to the
 * orchestrator (retry, dismiss, cancel, call or message the driver). Sections appear in a fixed
 * top-to-bottom order, and several of them are left out completely when their text is blank or a
 * flag says so. A preview renders the whole screen from mock state and no-op callbacks.
 */
package se.evtanor.vcc.servicebooking.view.fragments.collectiontracking.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.inputs.buttons.ButtonStyle
import com.galrebex.torravan.inputs.buttons.VolvoTertiaryButton as volvoTertiaryButton
import com.galrebex.torravan.navigation.headers.VolvoSubHeader
import com.galrebex.torravan.theme.emphasise

import app.resources.DrawableResources as VoctthemeResources
import se.evtanor.vcc.servicebooking.view.compose.dividerWithTitle
import se.evtanor.vcc.servicebooking.view.compose.common.InformationRow
import se.evtanor.vcc.servicebooking.view.compose.common.LineSeparator
import se.evtanor.vcc.servicebooking.view.compose.common.MainPositionMap
import se.evtanor.vcc.servicebooking.view.compose.common.SecondaryDivider
import se.evtanor.vcc.servicebooking.view.compose.common.valetDriverPhoto
import se.evtanor.vcc.servicebooking.view.compose.common.VolvoAlertDialog
import se.evtanor.vcc.servicebooking.view.compose.common.yourRetailerMapView
import se.evtanor.vcc.servicebooking.view.fragments.collectiontracking.CollectionTrackingContract.CollectionTrackingState
import se.evtanor.vcc.servicebooking.view.fragments.collectiontracking.CollectionTrackingLifecycle
import se.evtanor.vcc.servicebooking.view.fragments.collectiontracking.mock.getMockState
import se.evtanor.vcc.servicebooking.view.fragments.collectiontracking.mock.getNoOpCallbacks

import resources.StringResources

/**
 * Entry point that takes the lifecycle callbacks and the screen state. The dialogs are composed
 * ahead of the content sections, and the order of the section calls below sets the on-screen
 * layout order.
 */
@Composable
fun CollectionTrackingComposeView(
    orchestrator: CollectionTrackingLifecycle,
    viewData: CollectionTrackingState
) {
    // The Scaffold's inner padding is applied before verticalScroll, so scrolled content stays
    // inside the Scaffold insets. rememberScrollState keeps the scroll position across
    // recompositions.
    Scaffold { paddingValues: PaddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
        ) {
            // Alert dialogs
            val showNoConnectionDialog = viewData.showNoConnectionDialog().collectAsState().value
            // Both dialog flags are collected on every composition, even though at most one dialog
            // can be shown.
            val showCancelErrorDialog = viewData.showCancelErrorDialog().collectAsState().value
            // The when stops at the first true branch. If both flags are true, only the
            // no-connection dialog is shown, and the cancel error dialog appears only after that
            // flag turns false.
            when {
                // The primary button retries and the second button dismisses. Whether the dialog
                // closes depends on the orchestrator clearing the flag, because nothing here hides
                // it locally.
                showNoConnectionDialog -> {
                    VolvoAlertDialog(
                        title = stringResource(StringResources.hmiCore_no_connection_title),
                        message = stringResource(StringResources.hmiCore_no_connection_text),
                        button1ClickListener = { orchestrator.onRetry() },
                        button2ClickListener = { orchestrator.onDismissDialog() },
                        button1Text = StringResources.serviceBooking_try_again
                    )
                }
                // Its try-again button calls onCancelService again, which is the same path the
                // cancel button at the bottom of the screen uses.
                showCancelErrorDialog -> {
                    VolvoAlertDialog(
                        title = stringResource(StringResources.serviceBooking_cancel_appointment),
                        message = stringResource(StringResources.serviceBooking_cancel_appointment_popup_error),
                        button1ClickListener = { orchestrator.onCancelService() },
                        button2ClickListener = { orchestrator.onDismissDialog() },
                        button1Text = StringResources.serviceBooking_try_again
                    )
                }
            }

            // Sections from here on are stacked in this order: title, map, subtitle, time
            // headline, explanation, separator, driver, collection info, note, retailer, cancel
            // button.
            Title(viewData)

            // Collection Location Map
            CollectionLocationMap(viewData)

            Subtitle(viewData)

            CollectionTime(viewData)

            DetailedExplanation(viewData)

            Separator()

            DriverBlock(viewData, orchestrator)

            // Show information about the collection, time and address
            CollectionInformationBlock(viewData)

            CollectionNote(viewData)

            RetailerBlock(viewData)

            CancelBookingButton(viewData, orchestrator)
        }
    }
}

/**
 * Shows the title from state with horizontal side margins.
 */
@Composable
private fun Title(viewData: CollectionTrackingState) {
    VolvoSubHeader(
        title = viewData.title().collectAsState().value,
        modifier = Modifier.padding(horizontal = VolvoTheme.dimensions().sideMargin())
    )
}

/**
 * Shows the customer's coordinates together with the retailer's location and map name. These come
 * from the mapRetailerName and retailerLocation flows, not the retailerName and
 * retailerCoordinates flows that RetailerBlock uses, so the two can differ.
 */
@Composable
private fun CollectionLocationMap(viewData: CollectionTrackingState) {
    val customerCoordinate = viewData.customerCoordinates().collectAsState().value
    val retailerLocation = viewData.retailerLocation().collectAsState().value
    // MainPositionMap returns Unit, so returning its call is the same as just calling it.
    return MainPositionMap(
        coordinates = customerCoordinate,
        retailerName = viewData.mapRetailerName().collectAsState().value,
        retailerCoordinate = retailerLocation
    )
}

/**
 * Emphasised body text with a section gap above it. It is always shown, even when the subtitle is
 * empty.
 */
@Composable
private fun Subtitle(viewData: CollectionTrackingState) {
    VolvoText(
        text = viewData.subtitle().collectAsState().value,
        modifier = Modifier.padding(
            start = VolvoTheme.dimensions().sideMargin(),
            top = VolvoTheme.dimensions().sectionSpacing(),
            end = VolvoTheme.dimensions().sideMargin()
        ),
        style = VolvoTheme.typography().body().emphasise(),
        color = VolvoTheme.colors().content().secondary()
    )
}

/**
 * The headline is composed only when it is not blank. An empty or whitespace-only value, for
 * example "  ", removes the text and its padding entirely.
 */
@Composable
private fun CollectionTime(viewData: CollectionTrackingState) {
    // The same flow is collected here for the check and again below for the text, so both reads
    // see the same current value.
    if (viewData.collectionTimeHeadline().collectAsState().value.isNotBlank()) {
        VolvoText(
            text = viewData.collectionTimeHeadline().collectAsState().value,
            modifier = Modifier.padding(
                start = VolvoTheme.dimensions().sideMargin(),
                top = VolvoTheme.dimensions().itemSpacing(),
                end = VolvoTheme.dimensions().sideMargin()
            ),
            style = VolvoTheme.typography().heading(),
            color = VolvoTheme.colors().content().secondary()
        )
    }
}

/**
 * Joins the explanation from state, a space and the localized driving-licence reminder into one
 * paragraph. For example, "A" becomes "A " followed by the reminder. An empty explanation leaves a
 * leading space before the reminder.
 */
@Composable
private fun DetailedExplanation(viewData: CollectionTrackingState) {
    val key = "${viewData.explanation().collectAsState().value} ${stringResource(StringResources.serviceBooking_ready_your_license)}"
    VolvoText(
        text = key,
        modifier = Modifier.padding(
            start = VolvoTheme.dimensions().sideMargin(),
            top = VolvoTheme.dimensions().sectionSpacing(),
            end = VolvoTheme.dimensions().sideMargin()
        ),
        color = VolvoTheme.colors().content().secondary()
    )
}

/**
 * Thin line that closes off the summary part, with block spacing above it.
 */
@Composable
private fun Separator() {
    LineSeparator(
        modifier = Modifier.padding(
            start = VolvoTheme.dimensions().sideMargin(),
            top = VolvoTheme.dimensions().blockSpacing(),
            end = VolvoTheme.dimensions().sideMargin()
        )
    )
}

/**
 * The whole driver row is skipped while the driver name is blank. The photo and buttons therefore
 * never appear without a name, whatever their own flags say.
 */
@Composable
private fun DriverBlock(viewData: CollectionTrackingState, orchestrator: CollectionTrackingLifecycle) {
    if (viewData.driverName().collectAsState().value.isNotBlank()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = VolvoTheme.dimensions().sideMargin(),
                    top = VolvoTheme.dimensions().blockSpacing(),
                    end = VolvoTheme.dimensions().sideMargin()
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The order within the row is photo, name, phone, message. Because the name takes the
            // leftover width, the icons sit at the end of the row.
            DriverPhoto(viewData.driverPhotoUrl().collectAsState().value)

            DriverName(viewData.driverName().collectAsState().value)

            // The trailing lambda only forwards the tap to the orchestrator. Calling permission is
            // decided by the state flag, not here.
            PhoneButton(viewData.isCallingAllowed().collectAsState().value) {
                orchestrator.onDriverPhoneButtonClick()
            }

            MessageButton(viewData.isMessageAllowed().collectAsState().value) {
                orchestrator.onDriverMessageButtonClick()
            }
        }
    }
}

/**
 * Declared on RowScope so it can use weight(1f). It must be called inside a Row, where it fills
 * whatever width the photo and icons leave.
 */
@Composable
private fun RowScope.DriverName(name: String) {
    VolvoText(
        text = name,
        style = VolvoTheme.typography().body(),
        modifier = Modifier
            .weight(1f)
            .padding(horizontal = VolvoTheme.dimensions().itemSpacing())
    )
}

/**
 * Wraps the shared driver photo composable with the URL taken from state.
 */
@Composable
private fun DriverPhoto(url: String) {
    valetDriverPhoto(url = url)
}

/**
 * When disabled, nothing is composed at all rather than a greyed-out icon, so the row just loses
 * that slot. The content description is a fixed literal and not a string resource.
 */
@Composable
private fun MessageButton(enabled: Boolean, onClick: () -> Unit) {
    if (enabled) {
        VolvoImage(
            source = Source.PainterSource(painterResource(VoctthemeResources.ic_support_chat)),
            contentDescription = "message_icon",
            modifier = Modifier.clickable {
                onClick()
            }
        )
    }
}

/**
 * Behaves the same way as MessageButton but uses the phone icon. When calling is not allowed, the
 * icon is absent instead of disabled.
 */
@Composable
private fun PhoneButton(enabled: Boolean, onClick: () -> Unit) {
    if (enabled) {
        VolvoImage(
            source = Source.PainterSource(painterResource(VoctthemeResources.ic_support_phone)),
            contentDescription = "phone_icon",
            modifier = Modifier.clickable {
                onClick()
            }
        )
    }
}

/**
 * A titled collection section with divider lines above and below the title, then a time row and an
 * address row separated by a thinner divider. It is always shown, even when its values are empty.
 */
@Composable
private fun CollectionInformationBlock(viewData: CollectionTrackingState) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.dimensions().sideMargin(),
                end = VolvoTheme.dimensions().sideMargin(),
                top = VolvoTheme.dimensions().sectionSpacing()
            )
    ) {
        // Receives the resource id rather than a resolved string, unlike the InformationRow labels
        // below, which go through stringResource.
        dividerWithTitle(
            title = StringResources.serviceBooking_collection,
            showTopDivider = true,
            showBottomDivider = true
        )

        InformationRow(
            prefixText = stringResource(StringResources.hse_time),
            informationText = viewData.collectionTime().collectAsState().value,
            modifier = Modifier.padding(top = VolvoTheme.dimensions().rowSpacing())
        )

        SecondaryDivider(modifier = Modifier.padding(top = VolvoTheme.dimensions().rowSpacing()))

        InformationRow(
            prefixText = stringResource(StringResources.customerProfile_viewProfile_address_label),
            informationText = viewData.collectionAddress().collectAsState().value,
            modifier = Modifier.padding(top = VolvoTheme.dimensions().rowSpacing())
        )
    }
}

@Composable
private fun CollectionNote(viewData: CollectionTrackingState) {
    // The divider and the note row are added together, and only when the note is not blank. This
    // keeps a lone divider from showing.
    if (viewData.collectionNote().collectAsState().value.isNotBlank()) {
        SecondaryDivider(
            modifier = Modifier.padding(
                start = VolvoTheme.dimensions().sideMargin(),
                end = VolvoTheme.dimensions().sideMargin(),
                top = VolvoTheme.dimensions().rowSpacing()
            )
        )

        InformationRow(
            prefixText = stringResource(StringResources.serviceBooking_collection_note),
            informationText = viewData.collectionNote().collectAsState().value,
            modifier = Modifier.padding(
                start = VolvoTheme.dimensions().sideMargin(),
                end = VolvoTheme.dimensions().sideMargin(),
                top = VolvoTheme.dimensions().rowSpacing()
            )
        )
    }
}

/**
 * Retailer card with its own map. Bottom padding uses the side margin value, which leaves space
 * before the cancel button.
 */
@Composable
private fun RetailerBlock(viewData: CollectionTrackingState) {
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(bottom = VolvoTheme.dimensions().sideMargin())
    ) {
        // All four retailer values are collected separately, so a change in any one of them
        // recomposes this call.
        yourRetailerMapView(
            retailerName = viewData.retailerName().collectAsState().value,
            retailerPhoneNumber = viewData.retailerPhoneNumber().collectAsState().value,
            retailerCoordinate = viewData.retailerCoordinates().collectAsState().value,
            retailerAddress = viewData.retailerAddress().collectAsState().value,
            modifier = Modifier.padding(
                start = VolvoTheme.dimensions().sideMargin(),
                end = VolvoTheme.dimensions().sideMargin(),
                top = VolvoTheme.dimensions().mapSpacing()
            )
        )
    }
}

@Composable
private fun CancelBookingButton(viewData: CollectionTrackingState, orchestrator: CollectionTrackingLifecycle) {
    // The button is shown unless the hide flag is true. Tapping it calls onCancelService, and a
    // failure there is reported back through the cancel error dialog flag.
    if (!viewData.hideCancelButton().collectAsState().value) {
        volvoTertiaryButton(
            buttonStyle = ButtonStyle.Destructive,
            text = stringResource(StringResources.serviceBooking_cancel_service),
            onClickAction = {
                orchestrator.onCancelService()
            }
        )
    }
}

/**
 * Design-time preview that uses mock state and callbacks that do nothing, so taps in the preview
 * have no effect.
 */
@Preview
@Composable
private fun CollectionTrackingComposePreview() {
    CollectionTrackingComposeView(orchestrator = getNoOpCallbacks(), viewData = getMockState())
}
