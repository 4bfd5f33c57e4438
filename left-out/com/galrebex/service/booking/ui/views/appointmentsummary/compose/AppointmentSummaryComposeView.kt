/*
 * Renders the appointment summary screen from the state flows held in viewData, reading each one
 * with collectAsState so that any new emission recomposes the part that reads it. The screen is a
 * full-height column. Its upper part scrolls and holds, in order: the dialogs, the title, contact
 * details, services, transport details, retailer, message, the preferred-retailer checkbox, the
 * privacy text and the attachments. Below it, outside the scroll, sit the confirm and cancel
 * buttons and a progress indicator. User actions go to the orchestrator as method references.
 * Apart from scroll state, the composables keep no state of their own; isLoading is shared by the
 * buttons and the progress bar.
 */
package com.galrebex.service.booking.ui.views.appointmentsummary.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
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
import appointmentresources.AppointmentStrings
import attachments.AttachmentList
import banners.InfoMessage
import buttons.ButtonConfig
import buttons.LinkButton
import buttons.TwoButtonRow
import com.galrebex.service.booking.ui.compose.common.ActionAlertDialog
import com.galrebex.service.booking.ui.compose.common.DetailRow
import com.galrebex.service.booking.ui.compose.common.ProgressIndicator
import com.galrebex.service.booking.ui.compose.common.SectionDivider
import com.galrebex.service.booking.ui.compose.common.SectionHeader
import com.galrebex.service.booking.ui.compose.common.ServiceListItem
import com.galrebex.service.booking.ui.compose.common.TotalPriceRow
import com.galrebex.service.booking.ui.compose.common.YourRetailerMap
import com.galrebex.service.booking.ui.compose.common.formattedStringResource
import com.galrebex.service.booking.ui.compose.common.parseTextParts
import com.galrebex.service.booking.ui.utils.ServiceFormatter
import com.galrebex.service.booking.ui.views.appointmentsummary.AppointmentSummaryData
import com.galrebex.service.booking.ui.views.appointmentsummary.AppointmentSummaryOrchestrator
import com.galrebex.volvoappui.text.LinkText
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import headers.TitleHeader
import app.resources2.StringResourceIds as FenriTixStrings
import theme.AppTheme
import typography.BodyText

/**
 * Call order inside the scrolling column sets the top-to-bottom order on screen, so moving a call
 * here moves that section. The outer column fills the height so that the weighted inner column has
 * a bounded height to divide.
 */
@Suppress("ComplexMethod", "ComplexCondition", "LongMethod")
@Composable
fun AppointmentSummaryViewComposeView(
    orchestrator: AppointmentSummaryOrchestrator,
    viewData: AppointmentSummaryData.AppointmentSummaryViewData,
) {
    Column(
        modifier = Modifier.fillMaxHeight(),
    ) {
        // weight(1f) gives the scrolling part only the height left after the buttons and progress
        // bar are measured, which keeps those two pinned at the bottom. weight is a ColumnScope
        // modifier, so this column must stay a direct child of the outer Column.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
        ) {
            // This draws nothing unless one of the three dialog flags in viewData is true.
            AlertDialogs(viewData, orchestrator)
            val dimens = AppTheme.dimens
            TitleHeader(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = dimens.screenPadding),
                titleString = stringResource(FenriTixStrings.serviceBooking_confirm_your_service),
                alignment = HeaderAlignment.Center,
            )

            BodyText(
                modifier = Modifier.padding(
                    start = dimens.screenPadding,
                    top = dimens.subtitleSpacing,
                    end = dimens.screenPadding,
                ),
                text = stringResource(FenriTixStrings.serviceBooking_please_review_your_details),
                textAlign = TextAlign.Center,
            )
            PersonalDetails(orchestrator, viewData)
            Services(orchestrator, viewData)
            TransportationDetails(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = dimens.sectionPadding,
                        top = dimens.itemSpacing,
                        end = dimens.sectionPadding,
                    ),
                orchestrator = orchestrator,
                viewData = viewData,
            )
            // The pick-up and delivery banner appears only while isPickUpAndDelivery is true. With
            // the flag false, neither the banner nor its top spacing is emitted.
            if (viewData.isPickUpAndDelivery.collectAsState().value) {
                InfoMessage(
                    modifier = Modifier.padding(top = dimens.bannerSpacing),
                    message = stringResource(FenriTixStrings.serviceBooking_retailer_schedule_pud),
                )
            }
            YourRetailerBlock(viewData)
            MessageToRetailer(orchestrator, viewData)
            AddAsPreferredRetailer(
                modifier = Modifier.padding(top = dimens.screenPadding),
                viewData = viewData,
                orchestrator = orchestrator,
            )
            PrivacyPolicy(
                modifier = Modifier.padding(top = dimens.screenPadding),
                viewData = viewData,
                orchestrator = orchestrator,
            )
            // The by delegate reads the list's current value. When the list is empty,
            // AttachmentList is skipped along with its spacing, so no blank gap is left at the end
            // of the scroll.
            val attachmentsList by viewData.attachments.collectAsState()
            if (attachmentsList.isNotEmpty()) {
                AttachmentList(
                    modifier = Modifier.padding(
                        start = dimens.screenPadding,
                        top = dimens.attachmentsSpacing,
                        end = dimens.screenPadding,
                    ),
                    attachments = attachmentsList,
                )
            }
        }
        // This sits outside the scrolling column, so the buttons stay visible however long the
        // summary is.
        SummaryTwoButtons(Modifier.fillMaxWidth(), orchestrator, viewData)
        // This takes space only while loading. When it appears, the weighted scroll area shrinks
        // by its height rather than the buttons moving off screen.
        ProgressBar(viewData)
    }
}

/**
 * Both buttons read the same locked value from isLoading. While a request is in progress, confirm
 * and cancel are disabled together, and they re-enable only when the flow emits false.
 */
@Composable
fun SummaryTwoButtons(
    modifier: Modifier,
    orchestrator: AppointmentSummaryOrchestrator,
    viewData: AppointmentSummaryData.AppointmentSummaryViewData,
) {
    // The delegate means a change in isLoading recomposes this row, flipping both enabled flags at
    // once.
    val locked by viewData.isLoading.collectAsState()
    TwoButtonRow(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        buttonPrimary = ButtonConfig(
            text = stringResource(FenriTixStrings.serviceBooking_confirm_service),
            enabled = !locked,
            onClick = orchestrator::onConfirmClick,
            tag = "confirm_booking",
        ),
        buttonSecondary = ButtonConfig(
            text = stringResource(FenriTixStrings.serviceBooking_cancel),
            type = ButtonType.Secondary,
            enabled = !locked,
            onClick = orchestrator::onCancelClick,
            tag = "cancel",
        ),
    )
}

/**
 * The transportation preference is shown as emitted, even if it is blank. Unlike the pick-up
 * location row, it has no emptiness check.
 */
@Composable
fun DropOffDetailsPreference(viewData: AppointmentSummaryData.AppointmentSummaryViewData) {
    val dimens = AppTheme.dimens
    DetailRow(
        modifier = Modifier.padding(
            start = dimens.itemSpacing,
            end = dimens.itemSpacing,
        ),
        label = stringResource(FenriTixStrings.serviceBooking_transportation_preference),
        value = viewData.transportationPreference.collectAsState().value,
    )
}

/**
 * This chooses between showing the saved note and offering to add one. isNotBlank treats
 * whitespace-only text as empty: a value of "  " shows the link button, while "Call first" shows
 * the note block.
 */
@Composable
fun MessageToRetailer(
    orchestrator: AppointmentSummaryOrchestrator,
    viewData: AppointmentSummaryData.AppointmentSummaryViewData,
) {
    if (viewData.messageToRetailer.collectAsState().value.isNotBlank()) {
        MessageToRetailerBlock(orchestrator, viewData)
    } else {
        MessageToRetailerButton(orchestrator)
    }
}

/**
 * Tapping the header calls onMessageBlockHeaderClick, which is a different orchestrator entry from
 * the onMessageButtonClick used when no message exists.
 */
@Composable
fun MessageToRetailerBlock(
    orchestrator: AppointmentSummaryOrchestrator,
    viewData: AppointmentSummaryData.AppointmentSummaryViewData,
) {
    val dimens = AppTheme.dimens
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimens.sectionPadding,
                top = dimens.itemSpacing,
                end = dimens.sectionPadding,
            ),
    ) {
        SectionHeader(
            header = stringResource(FenriTixStrings.serviceBooking_message_to_retailer),
            onClick = orchestrator::onMessageBlockHeaderClick,
        )
        // This collects messageToRetailer again rather than receiving the value from
        // MessageToRetailer. Both reads use the same flow, so the label matches the text that
        // passed the blank check.
        DetailRow(
            modifier = Modifier.padding(
                start = dimens.itemSpacing,
                end = dimens.itemSpacing,
            ),
            label = stringResource(FenriTixStrings.serviceBooking_note),
            value = viewData.messageToRetailer.collectAsState().value,
        )
    }
}

@Composable
fun MessageToRetailerButton(
    orchestrator: AppointmentSummaryOrchestrator,
) {
    LinkButton(
        text = stringResource(FenriTixStrings.serviceBooking_add_a_message_to_the_retailer),
        onClick = orchestrator::onMessageButtonClick,
    )
}

/**
 * Each of the five retailer fields is collected separately and passed on as its current value. A
 * change in any one of them recomposes this block.
 */
@Composable
fun YourRetailerBlock(viewData: AppointmentSummaryData.AppointmentSummaryViewData) {
    val dimens = AppTheme.dimens
    YourRetailerMap(
        modifier = Modifier.padding(
            start = dimens.screenPadding,
            top = dimens.sectionTopSpacing,
            end = dimens.screenPadding,
        ),
        retailerName = viewData.retailerName.collectAsState().value,
        retailerLocation = viewData.retailerLocation.collectAsState().value,
        retailerPhone = viewData.retailerPhone.collectAsState().value,
        retailerOpeningHours = viewData.retailerOpeningHours.collectAsState().value,
        retailerEmail = viewData.retailerEmail.collectAsState().value,
    )
}

/**
 * The contact name goes into the label slot, the phone into the value slot and the email into the
 * sub-value slot. Reordering these arguments changes which field is emphasised in the row.
 */
@Composable
fun PersonalDetails(
    orchestrator: AppointmentSummaryOrchestrator,
    viewData: AppointmentSummaryData.AppointmentSummaryViewData,
) {
    val dimens = AppTheme.dimens
    Column(
        modifier = Modifier
            .padding(
                start = dimens.sectionPadding,
                top = dimens.sectionTopSpacing,
                end = dimens.sectionPadding,
            ),
    ) {
        SectionHeader(
            header = stringResource(FenriTixStrings.serviceBooking_valet_contact_details),
            onClick = orchestrator::onPersonalDetailsHeaderClick,
            tag = "personal_details_header",
        )
        DetailRow(
            modifier = Modifier.padding(
                start = dimens.itemSpacing,
                end = dimens.itemSpacing,
            ),
            label = viewData.contactName.collectAsState().value,
            value = viewData.contactPhone.collectAsState().value,
            subValue = viewData.contactEmail.collectAsState().value,
        )
    }
}

/**
 * The header text comes from formattedStringResource, with carName as its format argument, so it
 * updates whenever carName emits. The header and the three lists are emitted straight into the
 * caller's column with no wrapper, so each carries its own padding.
 */
@Composable
fun Services(
    orchestrator: AppointmentSummaryOrchestrator,
    viewData: AppointmentSummaryData.AppointmentSummaryViewData,
) {
    val header = formattedStringResource(
        FenriTixStrings.serviceBooking_service_for_your_car,
        viewData.carName.collectAsState().value,
    )
    val dimens = AppTheme.dimens
    SectionHeader(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = dimens.sectionPadding,
                top = dimens.itemSpacing,
                end = dimens.sectionPadding,
            ),
        header = header,
        onClick = orchestrator::onServicesHeaderClick,
        tag = "services_header",
    )
    PrimaryServicesList(viewData)
    AdditionalServicesList(viewData)
    EstimatedTotal(viewData)
}

/**
 * Each primary service is a pair, with first as the title and second as the subtitle. The loop
 * emits one item per element and nothing for an empty list. The items have no keys, so they are
 * matched by position between recompositions.
 */
@Composable
fun PrimaryServicesList(viewData: AppointmentSummaryData.AppointmentSummaryViewData) {
    for (service in viewData.primaryServices.collectAsState().value) {
        val dimens = AppTheme.dimens
        ServiceListItem(
            modifier = Modifier.padding(
                start = dimens.sectionPadding,
                end = dimens.sectionPadding,
            ),
            title = service.first,
            subTitle = service.second,
            contentPadding = Modifier.padding(horizontal = dimens.itemSpacing),
        )
    }
}

/**
 * The title comes from ServiceFormatter.getTitle and the subtitle from price. A null price becomes
 * an empty subtitle through orEmpty, so the item still renders without a price.
 */
@Composable
fun AdditionalServicesList(viewData: AppointmentSummaryData.AppointmentSummaryViewData) {
    for (service in viewData.additionalServices.collectAsState().value) {
        val dimens = AppTheme.dimens
        ServiceListItem(
            modifier = Modifier.padding(
                start = dimens.sectionPadding,
                end = dimens.sectionPadding,
            ),
            title = ServiceFormatter.getTitle(service),
            subTitle = service.price.orEmpty(),
            contentPadding = Modifier.padding(horizontal = dimens.itemSpacing),
        )
    }
}

/**
 * Both conditions must hold. If showEstimatedTotal is true but the total is "", the whole block,
 * including the disclaimer, is hidden. If the total is non-blank but the flag is false, it is
 * hidden as well.
 */
@Composable
fun EstimatedTotal(viewData: AppointmentSummaryData.AppointmentSummaryViewData) {
    val total = viewData.estimatedTotal.collectAsState().value
    val show = viewData.showEstimatedTotal.collectAsState().value && total.isNotBlank()
    if (show) {
        val dimens = AppTheme.dimens
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(
                    start = dimens.screenPadding,
                    top = dimens.itemSpacing,
                    end = dimens.screenPadding,
                ),
        ) {
            // This reads estimatedTotal again instead of using total. Within one composition both
            // come from the same flow and carry the same value.
            TotalPriceRow(
                title = viewData.estimatedTotal.collectAsState().value,
                label = stringResource(FenriTixStrings.serviceBooking_estimated_total),
            )
            BodyText(
                modifier = Modifier.padding(top = dimens.disclaimerSpacing),
                text = stringResource(FenriTixStrings.serviceBooking_price_estimate_desclaimer),
                style = AppTheme.typography.caption,
            )
        }
    }
}

/**
 * The indicator exists only while isLoading is true. This is the same flag that disables both
 * buttons in SummaryTwoButtons, so the spinner and the locked buttons always appear together.
 */
@Composable
fun ProgressBar(viewData: AppointmentSummaryData.AppointmentSummaryViewData) {
    if (viewData.isLoading.collectAsState().value) {
        val dimens = AppTheme.dimens
        ProgressIndicator(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimens.screenPadding,
                    vertical = dimens.itemSpacing,
                ),
        )
    }
}

/**
 * This forwards its three arguments unchanged to DropOffDetails, which renders the whole transport
 * section.
 */
@Composable
fun TransportationDetails(
    modifier: Modifier,
    orchestrator: AppointmentSummaryOrchestrator,
    viewData: AppointmentSummaryData.AppointmentSummaryViewData,
) {
    DropOffDetails(modifier, orchestrator, viewData)
}

/**
 * The rows are ordered time, preference, pick-up location, then loaner. The time row carries a
 * divider after itself, while each conditional row brings a divider before itself. When a
 * conditional row is hidden, its divider goes with it and no stray line is left.
 */
@Composable
fun DropOffDetails(
    modifier: Modifier,
    orchestrator: AppointmentSummaryOrchestrator,
    viewData: AppointmentSummaryData.AppointmentSummaryViewData,
) {
    Column(
        modifier = modifier,
    ) {
        SectionHeader(
            header = stringResource(FenriTixStrings.serviceBooking_booking_details),
            onClick = orchestrator::onDropOffHeaderClick,
            tag = "drop_off_details_header",
        )
        // The service time is always shown, and its trailing divider separates it from the
        // preference row.
        TransportDetailsTime(viewData)
        DropOffDetailsPreference(viewData)
        PickUpLocationAddress(viewData)
        PickUpAndDeliveryLoaner(viewData)
    }
}

/**
 * The divider sits inside the same padded column as the time row, so it is inset to match the row
 * rather than spanning the full section width.
 */
@Composable
fun TransportDetailsTime(
    viewData: AppointmentSummaryData.AppointmentSummaryViewData,
) {
    val dimens = AppTheme.dimens
    Column(
        modifier = Modifier
            .padding(
                start = dimens.itemSpacing,
                end = dimens.itemSpacing,
            ),
    ) {
        DetailRow(
            label = stringResource(FenriTixStrings.serviceBooking_service_time),
            value = viewData.serviceTime.collectAsState().value,
        )
        SectionDivider()
    }
}

/**
 * The pick-up location row and its leading divider appear only when the location text is not
 * blank. Whitespace-only text counts as blank.
 */
@Composable
fun PickUpLocationAddress(viewData: AppointmentSummaryData.AppointmentSummaryViewData) {
    if (viewData.pickUpLocation.collectAsState().value.isNotBlank()) {
        val dimens = AppTheme.dimens
        Column(
            modifier = Modifier
                .padding(
                    start = dimens.itemSpacing,
                    end = dimens.itemSpacing,
                ),
        ) {
            SectionDivider()
            DetailRow(
                label = stringResource(FenriTixStrings.serviceBooking_pick_up_location),
                value = viewData.pickUpLocation.collectAsState().value,
            )
        }
    }
}

/**
 * Only a true flag produces a row, and its value is the fixed yes string. When no loaner is
 * requested, no row is shown at all rather than a "no" row.
 */
@Composable
fun PickUpAndDeliveryLoaner(viewData: AppointmentSummaryData.AppointmentSummaryViewData) {
    if (viewData.isLoanerRequested.collectAsState().value) {
        val dimens = AppTheme.dimens
        Column(
            modifier = Modifier
                .padding(
                    start = dimens.itemSpacing,
                    end = dimens.itemSpacing,
                ),
        ) {
            SectionDivider()
            DetailRow(
                label = stringResource(FenriTixStrings.serviceBooking_loaner_requested),
                value = stringResource(FenriTixStrings.hmiCore_yes),
            )
        }
    }
}

/**
 * parseTextParts turns the privacy policy text into the parts that LinkText renders. The clickable
 * modifier covers the whole text, so a tap anywhere on it calls onPrivacyPolicyClick. Padding
 * comes before clickable in the chain, so the padded margin is not part of the touch area.
 */
@Composable
fun PrivacyPolicy(
    modifier: Modifier = Modifier,
    viewData: AppointmentSummaryData.AppointmentSummaryViewData,
    orchestrator: AppointmentSummaryOrchestrator,
) {
    // This is re-parsed on every recomposition of this function. The result follows the latest
    // privacyPolicyText value.
    val p = parseTextParts(viewData.privacyPolicyText.collectAsState().value)
    val dimens = AppTheme.dimens
    LinkText(
        p,
        modifier = modifier
            .padding(
                start = dimens.screenPadding,
                end = dimens.screenPadding,
                bottom = dimens.itemSpacing,
            )
            .clickable(onClick = orchestrator::onPrivacyPolicyClick),
    )
}

/**
 * All three flags are collected before the when statement, so a change in any of them recomposes
 * this function. The when statement shows at most one dialog and picks the first true flag in this
 * order: confirmation, not possible, error. For example, if both the not-possible and error flags
 * are true, only the not-possible dialog appears.
 */
@Composable
fun AlertDialogs(
    viewData: AppointmentSummaryData.AppointmentSummaryViewData,
    orchestrator: AppointmentSummaryOrchestrator,
) {
    val createAppointmentConfirmationConfirm = viewData.showConfirmationDialog.collectAsState().value
    val createAppointmentNotPossible = viewData.showNotPossibleDialog.collectAsState().value
    val createAppointmentFailed = viewData.showErrorDialog.collectAsState().value
    when {
        // Accept calls onAlertAccept and dismiss calls onAlertDismiss. The orchestrator decides
        // what accepting the confirmation leads to.
        createAppointmentConfirmationConfirm -> {
            ActionAlertDialog(
                title = stringResource(AppointmentStrings.serviceBooking_create_appointment_confirmation_title),
                message = stringResource(AppointmentStrings.serviceBooking_create_appointment_confirmation_message),
                onAccept = orchestrator::onAlertAccept,
                onDismiss = orchestrator::onAlertDismiss,
                acceptLabel = FenriTixStrings.serviceBooking_ok,
            )
        }

        // Both buttons call onAlertDismiss here, so accepting and dismissing this dialog reach the
        // orchestrator in the same way.
        createAppointmentNotPossible -> {
            ActionAlertDialog(
                title = stringResource(AppointmentStrings.serviceBooking_create_appointment_not_possible_title),
                message = stringResource(AppointmentStrings.serviceBooking_create_appointment_not_possible_message),
                onAccept = orchestrator::onAlertDismiss,
                onDismiss = orchestrator::onAlertDismiss,
                acceptLabel = FenriTixStrings.serviceBooking_ok,
            )
        }

        // The accept button is labelled try again but still calls onAlertAccept. The orchestrator
        // has to tell from its own state which dialog was accepted.
        createAppointmentFailed -> {
            ActionAlertDialog(
                title = stringResource(FenriTixStrings.serviceBooking_appointment),
                message = stringResource(
                    FenriTixStrings.serviceBooking_something_went_wrong_creating_appointment_description,
                ),
                onAccept = orchestrator::onAlertAccept,
                onDismiss = orchestrator::onAlertDismiss,
                acceptLabel = FenriTixStrings.serviceBooking_try_again,
            )
        }
    }
}

/**
 * The row is hidden entirely when isPreferredRetailer is true, so the checkbox is offered only for
 * a retailer that is not yet preferred.
 */
@Composable
fun AddAsPreferredRetailer(
    modifier: Modifier = Modifier,
    viewData: AppointmentSummaryData.AppointmentSummaryViewData,
    orchestrator: AppointmentSummaryOrchestrator,
) {
    if (!viewData.isPreferredRetailer.collectAsState().value) {
        val dimens = AppTheme.dimens
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(start = dimens.itemSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The checkbox is controlled. Its checked state comes from addAsPreferredRetailer, and
            // a tap only passes the new Boolean to onPreferredRetailerChanged. The tick changes on
            // screen only after the orchestrator causes that flow to emit the new value.
            Checkbox(
                checked = viewData.addAsPreferredRetailer.collectAsState().value,
                onCheckedChange = orchestrator::onPreferredRetailerChanged,
                colors = CheckboxDefaults.colors(
                    checkedColor = AppTheme.colors.foreground.primary,
                    uncheckedColor = AppTheme.colors.foreground.tertiary,
                    disabledColor = AppTheme.colors.states.disabled,
                ),
            )
            // The label is plain text with no click handler, so only the checkbox itself toggles
            // the value.
            BodyText(
                modifier = Modifier.padding(start = dimens.sectionPadding),
                text = stringResource(FenriTixStrings.serviceBooking_make_this_preferred_retailer),
                color = AppTheme.colors.foreground.secondary,
            )
        }
    }
}
