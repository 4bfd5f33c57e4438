/*
 * Builds the appointment summary screen with Jetpack Compose and ties it to a Koin scope for each
 * navigation back-stack entry. AppointmentSummaryScreen.renderScreen gets or creates that scope
 * and registers the route arguments, the entry and the entry's lifecycle coroutine scope in it. It
 * ties the scope's deletion and the orchestrator to the entry's lifecycle, then calls
 * koinAppointmentSummaryScreen, which resolves the orchestrator and the view data provider from
 * the scope. The composables read state only from ViewDataProvider flows through collectAsState,
 * so each emission recomposes just the part that reads it. Every user action, whether a header
 * tap, button, checkbox or dialog action, becomes a call on AppointmentSummaryOrchestrator.
 */
package com.galrebex.service.booking.ui.views.appointmentsummary.compose

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import banner.InfoBanner
import torravan.buttons.VolvoButtonParameters as ButtonConfig
import torravan.buttons.VolvoDoubleButton
import torravan.buttons.VolvoTextButton
import dialog.VolvoDialog
import com.galrebex.service.booking.ui.compose.common.EditableHeader
import com.galrebex.service.booking.ui.compose.common.EstimatedTotalLabelAndPrice
import com.galrebex.service.booking.ui.compose.common.HorizontalProgressBar
import com.galrebex.service.booking.ui.compose.common.InformationRow
import com.galrebex.service.booking.ui.compose.common.ItemNameAndPriceRow
import com.galrebex.service.booking.ui.compose.common.NavigationBar
import com.galrebex.service.booking.ui.compose.common.SecondaryDivider
import com.galrebex.service.booking.ui.compose.common.YourRetailerMapView
import com.galrebex.service.booking.ui.compose.common.buildPrivacyNotice
import com.galrebex.service.booking.ui.compose.common.dsbStringResource
import com.galrebex.service.booking.ui.utils.ServiceItemFormatter
import com.galrebex.service.booking.ui.views.appointmentsummary.AppointmentSummaryContract
import com.galrebex.service.booking.ui.views.appointmentsummary.AppointmentSummaryOrchestrator
import com.galrebex.volvoappui.text.VolvoSpannedText
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import app.disclaimers.ServicesPriceDisclaimerList
import headers.TitleText
import org.koin.core.scope.Scope
import resources.R
import app.servicebooking2.StringIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.toRoute
import com.galrebex.koin.LocalScope as LocalKoinScope
import com.galrebex.navigation.destinations.servicebooking.AppointmentSummaryDestination
import com.galrebex.navigation.graph.NavBackStackScope
import com.galrebex.navigation.graph.setBottomTabsVisible
import com.galrebex.parch.Orchestrator
import com.galrebex.parch.ParchViewContainer
import com.galrebex.presentation.bottomTabsDecoratorLocal as BottomTabsDecoratorLocal
import se.evtanor.vcc.ui.navigation.AppointmentSummaryDefinition
import Uo.NavigationDestination
import kotlinx.coroutines.CoroutineScope
import org.koin.core.qualifier.TypeQualifier
import org.koin.mp.KoinPlatformTools

/**
 * Lays out the whole summary: a scrolling column of sections on top, with the two action buttons
 * and the loading bar under it. The buttons and the bar stay outside the scroll, so they remain on
 * screen however long the content is. Nothing here holds its own state. Everything shown comes
 * from viewData, and every interaction goes to orchestrator.
 */
@Composable
@Suppress("LongMethod")
fun appointmentSummaryScreen(
    orchestrator: AppointmentSummaryOrchestrator,
    viewData: AppointmentSummaryContract.ViewDataProvider
) {
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // In editable mode, system back and the bar's back arrow both call showSummary, and the
        // close icon calls hideConsentDialog. When isEditable is false, neither the BackHandler
        // nor the bar is composed, so back presses fall through to whatever handler sits outside
        // this screen.
        if (viewData.isEditable) {
            BackHandler { orchestrator.showSummary() }
            NavigationBar(
                onBackClick = { orchestrator.showSummary() },
                onCloseClick = { orchestrator.hideConsentDialog() }
            )
        }

        // weight(1f) gives this column all the height the buttons and progress bar leave free, and
        // verticalScroll lets its content run past that height. Without the weight, the scroll
        // column would take its full content height and push the buttons off screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Composed first in the scroll column. It emits at most one dialog, picked by the
            // priority order in alertDialogs, or nothing when no dialog flag is set.
            alertDialogs(viewData, orchestrator)

            TitleText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = VolvoTheme.spacing.xxLarge),
                text = stringResource(id = R.string.serviceBooking_confirm_your_service),
                alignment = HeaderAlignment.Center
            )

            volvoText(
                modifier = Modifier.padding(
                    start = VolvoTheme.spacing.xxLarge,
                    top = VolvoTheme.spacing.xSmall,
                    end = VolvoTheme.spacing.xxLarge
                ),
                text = stringResource(id = R.string.serviceBooking_please_review_your_details),
                textAlign = TextAlign.Center
            )

            personalDetails(orchestrator, viewData)
            services(orchestrator, viewData)

            // A single modifier shared by the booking details block: full width, medium side
            // padding and a large gap above.
            val screenPadding =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = VolvoTheme.spacing.medium,
                        top = VolvoTheme.spacing.large,
                        end = VolvoTheme.spacing.medium
                    )

            // Passes the shared modifier through to dropOffDetails, which applies it to its outer
            // column.
            transportationDetails(screenPadding, orchestrator, viewData)

            // The pick-up banner is tied to isPickUpEnabled alone and appears or disappears as
            // that flow emits.
            if (viewData.isPickUpEnabled.collectAsState().value) {
                InfoBanner(
                    modifier = Modifier.padding(top = VolvoTheme.spacing.xxxLarge),
                    text = stringResource(id = R.string.serviceBooking_retailer_schedule_pud)
                )
            }

            // The map block sits after the booking details and the optional pick-up banner, and
            // before the message section.
            yourRetailerBlock(viewData)

            // Shows either the saved message with an edit header or a button to add one, depending
            // on whether messageToDealer is blank.
            messageToRetailer(orchestrator, viewData)
            // context aware message, showing either Add or Display component, with pencil for edit mode.

            addAsPreferredRetailer(
                modifier = Modifier.padding(top = VolvoTheme.spacing.xxLarge),
                viewData = viewData,
                orchestrator = orchestrator
            )

            privacyPolicy(
                modifier = Modifier.padding(top = VolvoTheme.spacing.xxLarge),
                viewData = viewData,
                orchestrator = orchestrator
            )

            // Held as State so the emptiness check and the list passed below read the same
            // collected value.
            val additionalServicesList = viewData.additionalServices.collectAsState()

            // An empty list composes nothing, so no disclaimer block and no extra padding appear
            // under the privacy notice.
            if (additionalServicesList.value.isNotEmpty()) {
                ServicesPriceDisclaimerList(
                    modifier = Modifier.padding(
                        start = VolvoTheme.spacing.xxLarge,
                        top = VolvoTheme.spacing.xxSmall,
                        end = VolvoTheme.spacing.xxLarge
                    ),
                    servicePriceDisclaimersList = additionalServicesList.value
                )
            }
        }

        // Sits outside the weighted scroll column, so it stays fixed at the bottom of the screen.
        summaryTwoButtons(
            Modifier.fillMaxWidth(),
            orchestrator = orchestrator,
            viewData = viewData
        )

        // Placed under the buttons and takes space only while isLoading is true.
        progressBar(viewData)
    }
}

/**
 * Wraps the booking details section. At present it only delegates to dropOffDetails with the same
 * arguments.
 */
@Composable
private fun transportationDetails(
    modifier: Modifier,
    orchestrator: AppointmentSummaryOrchestrator,
    viewData: AppointmentSummaryContract.ViewDataProvider
) {
    dropOffDetails(
        modifier, orchestrator, viewData
    )
}

/**
 * The pair of bottom actions. Confirm calls refreshContent and cancel calls hideConsentDialog. The
 * test tags let UI tests find each button.
 */
@Composable
private fun summaryTwoButtons(
    modifier: Modifier,
    orchestrator: AppointmentSummaryOrchestrator,
    viewData: AppointmentSummaryContract.ViewDataProvider
) {
    // The same isLoading flow drives progressBar, so both buttons are disabled for exactly as long
    // as the bar is visible.
    val isLoading by viewData.isLoading.collectAsState()

    VolvoDoubleButton(
        modifier = modifier.fillMaxWidth().wrapContentHeight(),
        firstButtonParameters = ButtonConfig(
            text = stringResource(id = R.string.serviceBooking_confirm_service),
            enabled = !isLoading,
            testTag = "confirm_booking",
            onClick = {
                orchestrator.refreshContent()
            }
        ),
        secondButtonParameters = ButtonConfig(
            text = stringResource(id = R.string.serviceBooking_cancel),
            type = ButtonType.Secondary,
            enabled = !isLoading,
            testTag = "cancel",
            onClick = {
                orchestrator.hideConsentDialog()
            }
        )
    )
}

@Composable
private fun yourRetailerBlock(
    viewData: AppointmentSummaryContract.ViewDataProvider
) {
    // Each of the four values is collected separately, so an emission from any one of them
    // recomposes the map block. The dealer's coordinates are the contract's selectedTimeSlot.
    YourRetailerMapView(
        modifier = Modifier
            .padding(
                start = VolvoTheme.spacing.xxLarge,
                top = VolvoTheme.spacing.xLarge,
                end = VolvoTheme.spacing.xxLarge
            ),
        dealershipName = viewData.dealerName.collectAsState().value,
        dealershipAddress = viewData.dealerAddress.collectAsState().value,
        dealershipPhone = viewData.dealerPhone.collectAsState().value,
        dealershipCoordinates = viewData.selectedTimeSlot.collectAsState().value
    )
}

/**
 * Contact section: an editable header, then one row with the customer name as its title and the
 * phone and email as its two fields. Tapping the header calls hideProgress.
 */
@Composable
private fun personalDetails(
    orchestrator: AppointmentSummaryOrchestrator,
    viewData: AppointmentSummaryContract.ViewDataProvider
) {
    Column(
        modifier = Modifier
            .padding(
                start = VolvoTheme.spacing.medium,
                top = VolvoTheme.spacing.xLarge,
                end = VolvoTheme.spacing.medium
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        EditableHeader(
            title = stringResource(R.string.serviceBooking_valet_contact_details),
            onClick = { orchestrator.hideProgress() },
            testTag = "personal_details_header"
        )

        // Each of the three values is collected on its own, so a change to the name, phone or
        // email recomposes this row.
        InformationRow(
            modifier = Modifier
                .padding(
                    start = VolvoTheme.spacing.large,
                    end = VolvoTheme.spacing.large
                ),
            title = viewData.customerName.collectAsState().value,
            firstField = viewData.contactPhone.collectAsState().value,

            secondField = viewData.contactEmail.collectAsState().value

        )
    }
}

/**
 * Booking details block: a header whose tap calls showBookingReview, then the rows in a fixed
 * order. The last two rows appear only under their own conditions.
 */
@Composable
private fun dropOffDetails(
    modifier: Modifier,
    orchestrator: AppointmentSummaryOrchestrator,
    viewData: AppointmentSummaryContract.ViewDataProvider
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        EditableHeader(
            title = stringResource(R.string.serviceBooking_booking_details),
            onClick = { orchestrator.showBookingReview() },
            testTag = "drop_off_details_header"
        )

        // The order is time, transport preference, pick-up location, then loaner. The pick-up and
        // loaner rows each draw their own divider above them, so dividers appear only between rows
        // that are actually shown.
        transportDetailsTime(viewData)
        dropOffDetailsPreference(viewData)
        pickUpLocationAddress(viewData)
        pickUpAndDeliveryLoaner(viewData)
    }
}

/**
 * Picks the message UI from messageToDealer. isNotBlank treats whitespace as empty, so a message
 * of "  " still shows the add button and not the block.
 */
@Composable
private fun messageToRetailer(
    orchestrator: AppointmentSummaryOrchestrator,
    viewData: AppointmentSummaryContract.ViewDataProvider
) {
    if (viewData.messageToDealer.collectAsState().value.isNotBlank()) {
        messageToRetailerBlock(
            orchestrator,
            viewData
        )
    } else {
        messageToRetailerButton(
            orchestrator = orchestrator
        )
    }
}

/**
 * A checkbox with the preferred-retailer label, shown only while isDealerSelectable emits true.
 */
@Composable
private fun addAsPreferredRetailer(
    modifier: Modifier = Modifier,
    viewData: AppointmentSummaryContract.ViewDataProvider,
    orchestrator: AppointmentSummaryOrchestrator
) {
    // The whole preferred-retailer row is left out while isDealerSelectable is false, that is
    // when the selected retailer is already the preferred one.
    if (viewData.isDealerSelectable.collectAsState().value) {
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = VolvoTheme.spacing.large),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The checkbox state is taken from the isError flow. Tapping sends the new value to
            // setContinueEnabled and does not change any local state.
            val consentState = viewData.isError.collectAsState().value

            // This checkbox is controlled. It shows isError and only sends the tapped
            // value to setContinueEnabled. The tick changes on screen only after that flow emits
            // the new value.
            Checkbox(
                checked = consentState,
                onCheckedChange = {
                    orchestrator.setContinueEnabled(it)
                },
                colors = CheckboxDefaults.colors(
                    checkedColor = VolvoTheme.colors.foreground.accent,
                    uncheckedColor = VolvoTheme.colors.foreground.secondary,
                    disabledColor = VolvoTheme.colors.disabled.primary
                )
            )

            volvoText(
                modifier = Modifier.padding(
                    start = VolvoTheme.spacing.medium
                ),
                text = stringResource(R.string.serviceBooking_make_this_preferred_retailer),
                color = VolvoTheme.colors.foreground.primary
            )
        }
    }
}

/**
 * The service time row followed by a divider. This divider always separates the time from the
 * transport preference row.
 */
@Composable
private fun transportDetailsTime(
    viewData: AppointmentSummaryContract.ViewDataProvider
) {
    Column(
        modifier = Modifier.padding(start = VolvoTheme.spacing.large, end = VolvoTheme.spacing.large),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The trailing text here comes from dateTime.
        InformationRow(
            title = stringResource(R.string.serviceBooking_service_time),
            firstField = viewData.dateTime.collectAsState().value
        )

        SecondaryDivider()
    }
}

/**
 * The services section: a header built from vehicleName, the primary rows, the additional service
 * rows, then the estimated total. Tapping the header calls hideErrorMessage.
 */
@Composable
private fun services(
    orchestrator: AppointmentSummaryOrchestrator,
    viewData: AppointmentSummaryContract.ViewDataProvider
) {
    // vehicleName fills the first format argument of the header string.
    val servicesHeaderTitle =
        dsbStringResource(
            R.string.serviceBooking_service_for_your_car,
            viewData.vehicleName.collectAsState().value
        )

    EditableHeader(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(
                start = VolvoTheme.spacing.medium,
                top = VolvoTheme.spacing.large,
                end = VolvoTheme.spacing.medium
            ),
        title = servicesHeaderTitle,
        onClick = { orchestrator.hideErrorMessage() },
        testTag = "services_header"
    )
    // Primary rows come from summaryRows and additional rows from selectedServices. Both lists
    // render in the order their flows emit them.
    primaryServicesList(viewData)
    additionalServicesList(viewData)
    estimatedTotal(
        viewData
    )
}

/**
 * An indeterminate bar that exists in the layout only while isLoading is true. When false it takes
 * no space.
 */
@Composable
private fun progressBar(
    viewData: AppointmentSummaryContract.ViewDataProvider
) {
    if (viewData.isLoading.collectAsState().value) {
        HorizontalProgressBar(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = VolvoTheme.spacing.xxLarge, vertical = VolvoTheme.spacing.large)
        )
    }
}

/**
 * One name-and-price row for each entry of summaryRows. An empty list renders nothing.
 */
@Composable
private fun primaryServicesList(viewData: AppointmentSummaryContract.ViewDataProvider) {
    val primaryServicesList = viewData.summaryRows.collectAsState()

    // Each element is a pair: first is the row title and second is its price text. For example, a
    // pair of "Oil change" and "120" renders as title "Oil change" with price "120".
    primaryServicesList.value.forEach {
        ItemNameAndPriceRow(
            modifier = Modifier
                .padding(
                    start = VolvoTheme.spacing.medium,
                    end = VolvoTheme.spacing.medium
                ),
            title = it.first,
            priceValue = it.second,
            dividerModifier = Modifier
                .padding(horizontal = VolvoTheme.spacing.large)
        )
    }
}

/**
 * The privacy notice, built from privacyPolicyText and shown as spanned text.
 */
@Composable
private fun privacyPolicy(
    modifier: Modifier = Modifier,
    viewData: AppointmentSummaryContract.ViewDataProvider,
    orchestrator: AppointmentSummaryOrchestrator
) {
    val message =
        buildPrivacyNotice(viewData.privacyPolicyText.collectAsState().value)

    // clickable is applied to the whole text, so a tap anywhere on the notice, not just on a
    // linked span, calls showConfirmation.
    VolvoSpannedText(
        textData = message,
        modifier = modifier
            .padding(
                start = VolvoTheme.spacing.xxLarge,
                end = VolvoTheme.spacing.xxLarge,
                bottom = VolvoTheme.spacing.large
            )
            .clickable {
                orchestrator.showConfirmation()
            }
    )
}

/**
 * One row for each selected service. The title is built by the ServiceItemFormatter extension
 * formatCategoryLine, and the price slot shows the service's description.
 */
@Composable
private fun additionalServicesList(viewData: AppointmentSummaryContract.ViewDataProvider) {
    // A null description is replaced with an empty string, so such a row shows its title with a
    // blank price slot.
    viewData.selectedServices.collectAsState().value.forEach { payload ->
        ItemNameAndPriceRow(
            modifier = Modifier
                .padding(
                    start = VolvoTheme.spacing.medium,
                    end = VolvoTheme.spacing.medium
                ),
            title = with(ServiceItemFormatter) { payload.formatCategoryLine() },
            priceValue = payload.description ?: "",
            dividerModifier = Modifier
                .padding(horizontal = VolvoTheme.spacing.large)
        )
    }
}

/**
 * The estimated total and its disclaimer. Both need isTotalPriceVisible to be true and the price
 * to be non-blank.
 */
@Composable
private fun estimatedTotal(
    viewData: AppointmentSummaryContract.ViewDataProvider
) {
    val price = viewData.price.collectAsState().value
    // Both checks must pass. For example, a visible flag with price "" or "   " shows nothing, and
    // a hidden flag hides even a price such as "250".
    if (viewData.isTotalPriceVisible.collectAsState().value
        && price.isNotBlank()
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = VolvoTheme.spacing.xxLarge,
                    top = VolvoTheme.spacing.large,
                    end = VolvoTheme.spacing.xxLarge
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Collects price again rather than reusing the value read above. Both reads come from
            // the same flow in the same composition.
            EstimatedTotalLabelAndPrice(
                estimatedCost = viewData.price.collectAsState().value,
                estimatedTotalTitle = stringResource(R.string.serviceBooking_estimated_total)
            )

            volvoText(
                modifier = Modifier.padding(top = VolvoTheme.spacing.small),
                text = stringResource(R.string.serviceBooking_price_estimate_desclaimer),
                style = VolvoTheme.typography.caption
            )
        }
    }
}

/**
 * The add-message action, shown by messageToRetailer when messageToDealer is blank.
 */
@Composable
private fun messageToRetailerButton(
    orchestrator: AppointmentSummaryOrchestrator
) {
    val textValue =
        stringResource(R.string.serviceBooking_add_a_message_to_the_retailer)

    // Passed as a method reference, so every click calls showProgress (open the message to the
    // retailer) on this orchestrator instance.
    VolvoTextButton(
        text = textValue,
        onClick = orchestrator::showProgress
    )
}

/**
 * The saved message, shown when messageToDealer is not blank. It has an edit header, with the
 * message text as the value of a note row.
 */
@Composable
private fun messageToRetailerBlock(
    orchestrator: AppointmentSummaryOrchestrator,
    viewData: AppointmentSummaryContract.ViewDataProvider
) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(
            start = VolvoTheme.spacing.medium,
            top = VolvoTheme.spacing.large,
            end = VolvoTheme.spacing.medium
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Tapping this header calls showConsentDialog. Unlike the other editable headers on this
        // screen, it is given no test tag.
        EditableHeader(
            title = stringResource(R.string.serviceBooking_message_to_retailer),
            onClick = { orchestrator.showConsentDialog() },
        )
        InformationRow(
            modifier = Modifier
                .padding(start = VolvoTheme.spacing.large, end = VolvoTheme.spacing.large),
            title = stringResource(R.string.serviceBooking_note),
            firstField = viewData.messageToDealer.collectAsState().value
        )
    }
}

/**
 * One row pairing the transport preference label with the current dropOffOption text.
 */
@Composable
private fun dropOffDetailsPreference(
    viewData: AppointmentSummaryContract.ViewDataProvider
) {
    InformationRow(
        modifier =
        Modifier
            .padding(start = VolvoTheme.spacing.large, end = VolvoTheme.spacing.large),
        title = stringResource(R.string.serviceBooking_transportation_preference),
        firstField = viewData.dropOffOption.collectAsState().value
    )
}

/**
 * Entry point used by renderScreen. Both dependencies are resolved from this Koin scope, or from
 * scopes linked to it, so the orchestrator and the view data provider must be declared there
 * before this runs.
 */
@Composable
fun Scope.koinAppointmentSummaryScreen() {
    val orchestrator = get<AppointmentSummaryOrchestrator>()
    // The view data provider is looked up by its own contract type, separately from the
    // orchestrator.
    val contentOrchestrator = get<AppointmentSummaryContract.ViewDataProvider>()
    appointmentSummaryScreen(
        orchestrator = orchestrator,
        viewData = contentOrchestrator
    )
}

/**
 * Shows at most one alert. The three flags are collected every time, but only the first true
 * branch of the when composes a dialog.
 */
@Composable
private fun alertDialogs(
    viewData: AppointmentSummaryContract.ViewDataProvider,
    orchestrator: AppointmentSummaryOrchestrator
) {
    val isConfirmationDialogVisible = viewData.isConfirmationDialogVisible.collectAsState().value
    val isAppointmentNotPossible = viewData.isAppointmentNotPossible.collectAsState().value
    val isPrivacyPolicyAccepted = viewData.isPrivacyPolicyAccepted.collectAsState().value
    // The order sets priority. If isConfirmationDialogVisible and isPrivacyPolicyAccepted are both
    // true, only the confirmation dialog appears. The other one can show only after the first flag
    // turns false. With no flag set, nothing is composed.
    when {
        // Confirmation dialog: OK calls showErrorMessage, while cancel and dismiss both call
        // showDetails.
        isConfirmationDialogVisible -> {
            VolvoDialog(
                title = stringResource(id = StringIds.serviceBooking_create_appointment_confirmation_title),
                message = stringResource(id = StringIds.serviceBooking_create_appointment_confirmation_message),
                actionButtonText = stringResource(id = R.string.serviceBooking_ok),
                onAction = {
                    orchestrator.showErrorMessage()
                },
                secondaryActionText = stringResource(id = R.string.serviceBooking_cancel),
                onSecondaryAction = {
                    orchestrator.showDetails()
                },
                onDismiss = {
                    orchestrator.showDetails()
                }
            )
        }
        // The appointment-not-possible dialog: OK, cancel and dismiss all call showDetails, so the
        // user has only one outcome.
        isAppointmentNotPossible -> {
            VolvoDialog(
                title = stringResource(id = StringIds.serviceBooking_create_appointment_not_possible_title),
                message = stringResource(id = StringIds.serviceBooking_create_appointment_not_possible_message),
                actionButtonText = stringResource(id = R.string.serviceBooking_ok),
                onAction = {
                    orchestrator.showDetails()
                },
                secondaryActionText = stringResource(id = R.string.serviceBooking_cancel),
                onSecondaryAction = {
                    orchestrator.showDetails()
                },
                onDismiss = {
                    orchestrator.showDetails()
                }
            )
        }
        // Shown for isPrivacyPolicyAccepted with the something-went-wrong text. Try again calls
        // showErrorMessage, the same call as OK in the confirmation dialog, and cancel or dismiss
        // call showDetails.
        isPrivacyPolicyAccepted -> {
            VolvoDialog(
                title = stringResource(id = R.string.serviceBooking_appointment),
                message = stringResource(id = R.string.serviceBooking_something_went_wrong_creating_appointment_description),
                actionButtonText = stringResource(id = R.string.serviceBooking_try_again),
                onAction = {
                    orchestrator.showErrorMessage()
                },
                secondaryActionText = stringResource(id = R.string.serviceBooking_cancel),
                onSecondaryAction = {
                    orchestrator.showDetails()
                },
                onDismiss = {
                    orchestrator.showDetails()
                }
            )
        }
    } // else -> No alert to be shown
}

/**
 * The pick-up location row, shown only when transportSummary is not blank. Its leading divider is
 * left out too, so no stray divider remains when the row is hidden.
 */
@Composable
private fun pickUpLocationAddress(viewData: AppointmentSummaryContract.ViewDataProvider) {
    if (viewData.transportSummary.collectAsState().value.isNotBlank()) {
        Column(
            modifier = Modifier.padding(
                start = VolvoTheme.spacing.large,
                end = VolvoTheme.spacing.large
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SecondaryDivider()
            InformationRow(
                title = stringResource(R.string.serviceBooking_pick_up_location),
                firstField = viewData.transportSummary.collectAsState().value
            )
        }
    }
}

/**
 * The loaner row, with its leading divider, shown only while isValetRequested emits true.
 */
@Composable
private fun pickUpAndDeliveryLoaner(viewData: AppointmentSummaryContract.ViewDataProvider) {
    // The loaner row appears only when isValetRequested is true, and its value is then always the
    // fixed "yes" string.
    if (viewData.isValetRequested.collectAsState().value
    ) {
        Column(
            modifier = Modifier
                .padding(
                    start = VolvoTheme.spacing.large,
                    end = VolvoTheme.spacing.large
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SecondaryDivider()

            InformationRow(
                title = stringResource(R.string.serviceBooking_loaner_requested),
                firstField = stringResource(R.string.hmiCore_yes)
            )
        }
    }
}

/**
 * This screen displays the appointment summary.
 */
class AppointmentSummaryScreen(
    private val showBottomTabs: Boolean,
) {
    /**
     * Every step below runs again on each recomposition, except the one wrapped in remember.
     */
    @Composable
    fun AnimatedContentScope.renderScreen(
        navEntry: NavBackStackEntry,
    ) {
        // Read here in the composable body because CompositionLocal values cannot be read inside
        // the LaunchedEffect coroutine below, which is where the decorator is used.
        val localBottomTabsDecorator = BottomTabsDecoratorLocal.current

        // The destination class is used as the TypeQualifier for a newly created scope, which
        // selects the scope definitions tied to this destination.
        val openedDestination = AppointmentSummaryDestination::class
        val koin = NavBackStackScope.getKoin()

        koin.run {
            // The id comes from the back-stack entry. Recomposing with the same entry gives the
            // same id, so the existing scope is found and reused, not created again.
            val scopeId: String = NavBackStackScope.scopeIdOf(navEntry)
            val scope = getScopeOrNull(scopeId)
                ?: createScope(scopeId, TypeQualifier(openedDestination))

            // Decodes this entry's route arguments into an AppointmentSummaryDestination, which is
            // then registered in the scope below.
            val args = navEntry.toRoute<AppointmentSummaryDestination>()

            // the route arguments, the entry and its lifecycle scope are declared in the screen scope
            KoinPlatformTools.synchronized(
                scope,
                AppointmentSummaryDefinition(
                    scope,
                    instance = args,
                    qualifier = null,
                    secondaryTypes = listOf(NavigationDestination::class),
                    allowOverride = true,
                ),
            )

            // Registers the entry itself, with ViewModelStoreOwner as a secondary type. This call
            // repeats on every recomposition against the same scope, with allowOverride set to
            // true.
            KoinPlatformTools.synchronized(
                scope,
                NavBackStackEntryDefinition(
                    scope,
                    instance = navEntry,
                    qualifier = null,
                    secondaryTypes = listOf(ViewModelStoreOwner::class),
                    allowOverride = true,
                ),
            )

            // Registers the entry's lifecycleScope, also under CoroutineScope, so objects in this
            // scope can launch work that ends with the entry's lifecycle.
            KoinPlatformTools.synchronized(
                scope,
                LifecycleCoroutineScopeDefinition(
                    scope,
                    instance = navEntry.lifecycleScope,
                    qualifier = null,
                    secondaryTypes = listOf(CoroutineScope::class),
                    allowOverride = true,
                ),
            )

            // remember keyed on navEntry adds the observer once per entry, not on every
            // recomposition. On destroy it deletes the scope by the same id computed above, so a
            // later entry gets a fresh scope.
            remember(navEntry) {
                navEntry.lifecycle.addObserver(object : DefaultLifecycleObserver {
                    override fun onDestroy(owner: LifecycleOwner) {
                        scope.getKoin().deleteScope(
                            NavBackStackScope.scopeIdOf(navEntry),
                        )
                    }
                })
            }

            val parentScope = LocalKoinScope.current
            // Links the screen scope to the surrounding Koin scope once for each pair of entry and
            // parent. Lookups not found here then fall back to the parent. A new parent scope
            // causes another link.
            remember(navEntry, parentScope) { scope.linkTo(parentScope) }

            // Runs when first composed and again only if navEntry.destination changes, not on
            // every recomposition.
            LaunchedEffect(navEntry.destination) {
                // Resolved inside the effect from the same scope. addObserver accepts it because
                // Orchestrator is a LifecycleObserver, so it receives the entry's lifecycle events
                // from here on.
                val orchestrator: Orchestrator = scope.get()
                // makes the orchestrator follow the lifecycle of the back stack entry
                navEntry.lifecycle.addObserver(orchestrator)
                // Applies the constructor flag through the decorator captured above each time this
                // effect runs.
                localBottomTabsDecorator.setBottomTabsVisible(showBottomTabs)
            }

            // Hosts the screen content with the scope and an orchestrator resolved from it. This
            // orchestrator is looked up separately from the one in the effect above.
            ParchViewContainer(
                scope = scope,
                orchestrator = scope.get(),
            ) {
                // The content resolves its own orchestrator and view data from this same scope
                // through koinAppointmentSummaryScreen.
                scope.koinAppointmentSummaryScreen()
            }
        }
    }
}
