/*
 * Builds the single-click appointment summary screen in Compose: a full-height column whose
 * weighted, scrollable upper part stacks the heading, contact details, service lines with an
 * optional estimated total, transport details, the retailer message, the retailer map, a
 * preferred-retailer checkbox and a privacy notice, with a confirm/cancel button pair and an
 * optional progress bar fixed below it. Every section reads its values from StateFlows on the view
 * data through collectAsState, so each composable recomposes when a flow it reads emits. Taps,
 * checkbox toggles and dialog buttons are passed on as calls to the orchestrator, and the screen
 * keeps no state of its own apart from the scroll position. Flags on the view data pick which
 * variant of a section appears, such as isEditable choosing valet or drop-off details.
 */
package com.galrebex.service.booking.ui.views.appointmentsummarysingleclick.compose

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import torravan.buttons.VolvoButtonParameters
import torravan.buttons.VolvoDoubleButton
import torravan.buttons.VolvoTextButton
import com.galrebex.service.booking.ui.compose.common.EditableHeader
import com.galrebex.service.booking.ui.compose.common.EstimatedTotalLabelAndPrice
import com.galrebex.service.booking.ui.compose.common.HorizontalProgressBar
import com.galrebex.service.booking.ui.compose.common.InformationRow
import com.galrebex.service.booking.ui.compose.common.ItemNameAndPriceRow
import com.galrebex.service.booking.ui.compose.common.SecondaryDivider
import com.galrebex.service.booking.ui.compose.common.YourRetailerMapView
import com.galrebex.service.booking.ui.compose.common.buildPrivacyNotice
import com.galrebex.service.booking.ui.views.appointmentsummarysingleclick.AppointmentSummarySingleClickContract.AppointmentSummarySingleClickViewData
import com.galrebex.service.booking.ui.views.appointmentsummarysingleclick.AppointmentSummarySingleClickViewOrchestrator as AppointmentSummarySingleClickView
import com.galrebex.volvoappui.text.VolvoSpannedText
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import dialog.VolvoDialog as volvoDialog
import headers.TitleText
import app.resources2.StringResourceIds
import app.servicebooking2.StringIds
import app.ui.text2.VolvoText as volvoText

/**
 * Renders the privacy notice built from the current value of viewData.time, and the whole text is
 * tappable and calls orchestrator.showSummary. The caller's modifier is applied before these
 * paddings, so padding it carries (the main screen passes a large top padding) sits outside them.
 * Because clickable comes after padding, the tap area covers only the text and not the padded
 * margin.
 */
@Composable
fun PrivacyPolicy(
    modifier: Modifier = Modifier,
    viewData: AppointmentSummarySingleClickViewData,
    orchestrator: AppointmentSummarySingleClickView
) {
    // Reading .value during composition ties this composable to the flow, so the spanned notice is
    // rebuilt each time the flow emits.
    val priceCompliance = viewData.time.collectAsState().value
    val spannedPrivacyNotice =
        buildPrivacyNotice(priceCompliance)
    VolvoSpannedText(
        textData = spannedPrivacyNotice,
        modifier = modifier
            .padding(
                start = app.ui.theme.VolvoTheme.spacing.large,
                end = app.ui.theme.VolvoTheme.spacing.large,
                bottom = app.ui.theme.VolvoTheme.spacing.small
            ).clickable(
                onClick = {
                    orchestrator.showSummary()
                }
            )
    )
}

/**
 * Emits the progress bar only while isLoading is true; when it is false nothing is emitted and no
 * space is reserved below the buttons.
 */
@Composable
fun ProgressBar(viewData: AppointmentSummarySingleClickViewData) {
    val isProgress = viewData.isLoading.collectAsState()
    if (isProgress.value) {
        HorizontalProgressBar(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = app.ui.theme.VolvoTheme.spacing.large,
                        vertical = app.ui.theme.VolvoTheme.spacing.small
                    )
        )
    }
}

/**
 * Uses the current comment value as the section header, and a tap on that header calls
 * orchestrator.hideProgress. The four sections below always run in this order, so the estimated
 * total, when shown, comes after every line item.
 */
@Composable
fun Services(
    orchestrator: AppointmentSummarySingleClickView,
    viewData: AppointmentSummarySingleClickViewData
) {
    val comment = viewData.comment.collectAsState().value
    EditableHeader(
        title = comment,
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    start = app.ui.theme.VolvoTheme.spacing.medium,
                    end = app.ui.theme.VolvoTheme.spacing.medium,
                    top = app.ui.theme.VolvoTheme.spacing.small
                ),
        onClick = {
            orchestrator.hideProgress()
        },
        testTag = "services_header"
    )
    // Primary services come from a list of pairs, and additional services come from objects whose
    // fields may be null.
    PrimaryServicesList(viewData)
    AdditionalServicesList(viewData)
    ValetCollection(viewData)
    EstimatedTotal(viewData)
}

/**
 * Confirm calls orchestrator.hideContent and cancel, styled as Secondary, calls
 * orchestrator.navigateBack. The main screen places this pair outside the scrolling column, so
 * both buttons stay in view however long the summary is. The test tags let UI tests find each
 * button.
 */
@Composable
fun SummaryTwoButtons(
    modifier: Modifier,
    orchestrator: AppointmentSummarySingleClickView
) {
    val confirmText = stringResource(StringResourceIds.serviceBooking_confirm_service)
    val confirmButton =
        VolvoButtonParameters(
            text = confirmText,
            onClick = {
                orchestrator.hideContent()
            },
            testTag = "confirm_booking"
        )
    val cancelText = stringResource(StringResourceIds.serviceBooking_cancel)
    val cancelButton =
        VolvoButtonParameters(
            text = cancelText,
            type = ButtonType.Secondary,
            onClick = {
                orchestrator.navigateBack()
            },
            testTag = "cancel"
        )
    VolvoDoubleButton(
        firstButtonParameters = confirmButton,
        secondButtonParameters = cancelButton,
        modifier =
            modifier
                .fillMaxWidth()
                .wrapContentHeight()
    )
}

/**
 * Used by both the valet and the drop-off variants, so both show the same time row, which takes
 * its value from priceText and is followed by a divider.
 */
@Composable
fun TransportDetailsTime(viewData: AppointmentSummarySingleClickViewData) {
    Column(
        modifier =
            Modifier
                .padding(
                    start = app.ui.theme.VolvoTheme.spacing.small,
                    end = app.ui.theme.VolvoTheme.spacing.small
                )
    ) {
        val timeValue = viewData.priceText.collectAsState().value
        InformationRow(
            title = stringResource(StringResourceIds.serviceBooking_time),
            firstField = timeValue
        )
        SecondaryDivider()
    }
}

/**
 * Picks one transport section from isEditable: true shows valet collection details (address, time,
 * note) and false shows drop-off details (time, preference). ValetCollection reads the same flag,
 * so the valet price row and the valet details appear or disappear together.
 */
@Composable
fun TransportationDetails(
    modifier: Modifier,
    orchestrator: AppointmentSummarySingleClickView,
    viewData: AppointmentSummarySingleClickViewData
) {
    val isEditable = viewData.isEditable.collectAsState()
    if (isEditable.value) {
        ValetCollectionDetails(modifier, orchestrator, viewData)
    } else {
        DropOffDetails(modifier, orchestrator, viewData)
    }
}

/**
 * Hidden entirely when isCompact is true. The checkbox holds no state of its own: its checked
 * value comes from the isError flow, and a toggle only calls orchestrator.setSubmitEnabled with
 * the new value. The box therefore changes only once the orchestrator updates that flow.
 */
@Composable
fun AddAsPreferredRetailer(
    modifier: Modifier = Modifier,
    viewData: AppointmentSummarySingleClickViewData,
    orchestrator: AppointmentSummarySingleClickView
) {
    val isCompact = viewData.isCompact.collectAsState()
    if (!isCompact.value) {
        // Collected inside the branch, so no subscription to isError exists while the row is
        // hidden.
        val isCheckBoxChecked = viewData.isError.collectAsState()
        Row(
            modifier =
                modifier
                    .fillMaxWidth()
                    .padding(start = app.ui.theme.VolvoTheme.spacing.small),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Checkbox(
                colors =
                    CheckboxDefaults.colors(
                        checkedColor = app.ui.theme.VolvoTheme.colors.volvoDarkBlue,
                        uncheckedColor = app.ui.theme.VolvoTheme.colors.textSecondary,
                        disabledColor = app.ui.theme.VolvoTheme.colors.disabled.primary
                    ),
                checked = isCheckBoxChecked.value,
                onCheckedChange = { orchestrator.setSubmitEnabled(it) }
            )
            volvoText(
                text = stringResource(StringResourceIds.serviceBooking_make_this_preferred_retailer),
                modifier =
                    Modifier.padding(
                        start = app.ui.theme.VolvoTheme.spacing.medium
                    ),
                color = app.ui.theme.VolvoTheme.colors.textPrimary
            )
        }
    }
}

/**
 * Shows the valet collection and delivery line only when isEditable is true, with the phoneNumber
 * value as its price. Both flows are collected before the check, so this composable recomposes on
 * phoneNumber changes even while the row is hidden.
 */
@Composable
fun ValetCollection(viewData: AppointmentSummarySingleClickViewData) {
    val isEditable = viewData.isEditable.collectAsState()
    val pstText = viewData.phoneNumber.collectAsState().value
    if (isEditable.value) {
        ItemNameAndPriceRow(
            title = stringResource(StringResourceIds.serviceBooking_valet_collection_delivery),
            priceValue = pstText,
            modifier =
                Modifier.padding(
                    start = app.ui.theme.VolvoTheme.spacing.medium,
                    top = app.ui.theme.VolvoTheme.spacing.extraSmall,
                    end = app.ui.theme.VolvoTheme.spacing.medium,
                    bottom = app.ui.theme.VolvoTheme.spacing.extraSmall
                ),
            dividerModifier =
                Modifier.padding(
                    horizontal = app.ui.theme.VolvoTheme.spacing.small
                )
        )
    }
}

/**
 * Emits one row per entry in services, in list order. A null description or formattedPrice is
 * shown as an empty string instead of failing, and an empty list emits nothing.
 */
@Composable
fun AdditionalServicesList(viewData: AppointmentSummarySingleClickViewData) {
    viewData.services.collectAsState().value.map {
        val name = it.description ?: ""
        val price = it.formattedPrice ?: ""
        ItemNameAndPriceRow(
            title = name,
            priceValue = price,
            modifier =
                Modifier.padding(
                    start = app.ui.theme.VolvoTheme.spacing.medium,
                    end = app.ui.theme.VolvoTheme.spacing.medium
                ),
            dividerModifier =
                Modifier.padding(
                    horizontal = app.ui.theme.VolvoTheme.spacing.small
                )
        )
    }
}

/**
 * Valet variant of the transport section: its header tap calls orchestrator.showSuccess, the same
 * call the drop-off header makes, followed by address, time and collection note in that order.
 */
@Composable
fun ValetCollectionDetails(
    modifier: Modifier,
    orchestrator: AppointmentSummarySingleClickView,
    viewData: AppointmentSummarySingleClickViewData
) {
    Column(
        modifier = modifier
    ) {
        EditableHeader(
            title = stringResource(StringResourceIds.serviceBooking_valet_colection_details),
            onClick = {
                orchestrator.showSuccess()
            },
            testTag = "valet_details_header"
        )
        ValetCollectionDetailsAddress(viewData)
        TransportDetailsTime(viewData)
        ValetCollectionDetailsCollectionNote(viewData)
    }
}

// Shows at most one dialog: confirmation first, then "not possible", then the error.
@Composable
fun AlertDialogs(
    viewData: AppointmentSummarySingleClickViewData,
    orchestrator: AppointmentSummarySingleClickView
) {
    // All three flags are collected on every composition even though at most one dialog is drawn.
    val isPriceAlertVisible = viewData.isPriceVisible.collectAsState()
    val isAppointmentAlertNotPossible = viewData.dropOffVisible.collectAsState()
    val isTermsAccepted = viewData.isTermsAccepted.collectAsState()
    // Example: with isPriceVisible and dropOffVisible both true, only the confirmation dialog
    // appears, and the not-possible dialog shows once isPriceVisible turns false. Here OK calls
    // showConfirmation, while cancel and dismiss both call showContent.
    if (isPriceAlertVisible.value) {
        volvoDialog(
            title = stringResource(StringIds.serviceBooking_create_appointment_confirmation_title),
            message = stringResource(StringIds.serviceBooking_create_appointment_confirmation_message),
            actionButtonText = stringResource(StringResourceIds.serviceBooking_ok),
            onAction = { orchestrator.showConfirmation() },
            secondaryActionText = stringResource(StringResourceIds.serviceBooking_cancel),
            onSecondaryAction = { orchestrator.showContent() },
            onDismiss = { orchestrator.showContent() }
        )
    } else if (isAppointmentAlertNotPossible.value) {
        // Every action in this dialog, including OK, calls orchestrator.showContent, so OK, cancel
        // and dismiss all have the same effect.
        volvoDialog(
            title = stringResource(StringIds.serviceBooking_create_appointment_not_possible_title),
            message = stringResource(StringIds.serviceBooking_create_appointment_not_possible_message),
            actionButtonText = stringResource(StringResourceIds.serviceBooking_ok),
            onAction = { orchestrator.showContent() },
            secondaryActionText = stringResource(StringResourceIds.serviceBooking_cancel),
            onSecondaryAction = { orchestrator.showContent() },
            onDismiss = { orchestrator.showContent() }
        )
    } else if (isTermsAccepted.value) {
        // Shown only when isTermsAccepted is true and both earlier flags are false. Its try-again
        // button calls showConfirmation, the same call as OK in the first dialog.
        volvoDialog(
            title = stringResource(StringResourceIds.serviceBooking_appointment),
            message = stringResource(StringResourceIds.serviceBooking_something_went_wrong_creating_appointment_description),
            actionButtonText = stringResource(StringResourceIds.serviceBooking_try_again),
            onAction = { orchestrator.showConfirmation() },
            secondaryActionText = stringResource(StringResourceIds.serviceBooking_cancel),
            onSecondaryAction = { orchestrator.showContent() },
            onDismiss = { orchestrator.showContent() }
        )
    }
}

/**
 * Address row for the valet variant. Its value is read from the price flow and it ends with a
 * divider, like the time row that follows.
 */
@Composable
fun ValetCollectionDetailsAddress(viewData: AppointmentSummarySingleClickViewData) {
    Column(
        modifier =
            Modifier
                .padding(
                    start = app.ui.theme.VolvoTheme.spacing.small,
                    end = app.ui.theme.VolvoTheme.spacing.small
                )
    ) {
        InformationRow(
            title = stringResource(StringResourceIds.mapTab_detail_address),
            firstField = viewData.price.collectAsState().value
        )
        SecondaryDivider()
    }
}

/**
 * Last row of the valet variant, showing the headline value under the collection note title,
 * without a divider after it.
 */
@Composable
fun ValetCollectionDetailsCollectionNote(viewData: AppointmentSummarySingleClickViewData) {
    InformationRow(
        title = stringResource(StringResourceIds.serviceBooking_collection_note),
        firstField = viewData.headline.collectAsState().value,
        modifier =
            Modifier.padding(
                start = app.ui.theme.VolvoTheme.spacing.small,
                end = app.ui.theme.VolvoTheme.spacing.small
            )
    )
}

/**
 * Feeds four flows into the map view: email as the name, legalText as the address, dealer as the
 * coordinates and subtitle as the phone. A tap anywhere inside the padding calls
 * orchestrator.showDialog. The extra-large top padding separates this block from the message
 * section above.
 */
@Composable
fun YourRetailerBlock(
    viewData: AppointmentSummarySingleClickViewData,
    orchestrator: AppointmentSummarySingleClickView
) {
    val name = viewData.email.collectAsState().value
    val address = viewData.legalText.collectAsState().value
    val coordinates = viewData.dealer.collectAsState().value
    val dealerState = viewData.subtitle.collectAsState().value
    YourRetailerMapView(
        modifier =
            Modifier
                .padding(
                    start = app.ui.theme.VolvoTheme.spacing.large,
                    end = app.ui.theme.VolvoTheme.spacing.large,
                    top = app.ui.theme.VolvoTheme.spacing.xxLarge
                ).clickable(
                    onClick = {
                        orchestrator.showDialog()
                    }
                ),
        dealershipName = name,
        dealershipAddress = address,
        dealershipCoordinates = coordinates,
        dealershipPhone = dealerState
    )
}

/**
 * Entry point of the screen. The outer column fills the available size, and the inner column's
 * weight(1f) gives it whatever height remains after the buttons and progress bar are measured.
 * That keeps those two pinned at the bottom while only the summary scrolls.
 */
@Composable
fun AppointmentSummarySingleClickComposeView(
    orchestrator: AppointmentSummarySingleClickView,
    viewData: AppointmentSummarySingleClickViewData
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .fillMaxHeight()
    ) {
        // verticalScroll comes after weight, so the scroll viewport is the weighted height and not
        // the full content height.
        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
        ) {
            // Placed first but emits nothing when all three dialog flags are false, so it does not
            // shift the layout below.
            AlertDialogs(viewData, orchestrator)
            TitleText(
                text = stringResource(StringResourceIds.serviceBooking_confirm_your_service),
                alignment = HeaderAlignment.Center,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = app.ui.theme.VolvoTheme.spacing.large
                        )
            )
            volvoText(
                text = stringResource(StringResourceIds.serviceBooking_please_review_your_details),
                modifier =
                    Modifier
                        .padding(
                            start = app.ui.theme.VolvoTheme.spacing.large,
                            end = app.ui.theme.VolvoTheme.spacing.large,
                            top = app.ui.theme.VolvoTheme.spacing.mediumLarge
                        ),
                textAlign = TextAlign.Center
            )
            // Section order below fixes the visual order: contact details, services, transport,
            // message, retailer, checkbox, privacy notice.
            PersonalDetails(orchestrator, viewData)
            Services(orchestrator, viewData)
            TransportationDetails(
                Modifier
                    .fillMaxWidth()
                    .padding(
                        start = app.ui.theme.VolvoTheme.spacing.medium,
                        end = app.ui.theme.VolvoTheme.spacing.medium,
                        top = app.ui.theme.VolvoTheme.spacing.small
                    ),
                orchestrator = orchestrator,
                viewData
            )

            MessageToRetailer(orchestrator, viewData)
            YourRetailerBlock(viewData, orchestrator)
            AddAsPreferredRetailer(
                Modifier.padding(top = app.ui.theme.VolvoTheme.spacing.large),
                viewData = viewData,
                orchestrator = orchestrator
            )
            PrivacyPolicy(Modifier.padding(top = app.ui.theme.VolvoTheme.spacing.large), viewData, orchestrator)
        }
        // Outside the weighted column, so the buttons take their own height first and the scroll
        // area shrinks to fit.
        SummaryTwoButtons(
            Modifier.fillMaxWidth(),
            orchestrator = orchestrator
        )
        // Last child, so when loading the bar appears under the buttons and pushes the scroll area
        // up by its height.
        ProgressBar(viewData)
    }
}

/**
 * Drop-off variant of the transport section: its header tap calls orchestrator.showSuccess, as the
 * valet header does, followed by the shared time row and the transportation preference.
 */
@Composable
fun DropOffDetails(
    modifier: Modifier,
    orchestrator: AppointmentSummarySingleClickView,
    viewData: AppointmentSummarySingleClickViewData
) {
    Column(
        modifier = modifier
    ) {
        EditableHeader(
            title = stringResource(StringResourceIds.serviceBooking_drop_off_details),
            onClick = {
                orchestrator.showSuccess()
            },
            testTag = "drop_off_details_header"
        )
        TransportDetailsTime(viewData)
        DropOffDetailsPreference(viewData)
    }
}

/**
 * Shows the date value under the transportation preference title, with the same small side padding
 * as the other detail rows.
 */
@Composable
fun DropOffDetailsPreference(viewData: AppointmentSummarySingleClickViewData) {
    InformationRow(
        title = stringResource(StringResourceIds.serviceBooking_transportation_preference),
        firstField = viewData.date.collectAsState().value,
        modifier =
            Modifier.padding(
                start = app.ui.theme.VolvoTheme.spacing.small,
                end = app.ui.theme.VolvoTheme.spacing.small
            )
    )
}

/**
 * Shows the total only when isDropOffRequested is true and pstText is not blank. Example:
 * isDropOffRequested true with pstText "  " shows nothing, because isNotBlank treats whitespace as
 * blank. A caption-style disclaimer follows the total with extra-large spacing above it.
 */
@Composable
fun EstimatedTotal(viewData: AppointmentSummarySingleClickViewData) {
    val pstText = viewData.pstText.collectAsState().value
    val isDropOffRequested =
        viewData.isDropOffRequested.collectAsState().value
    if (isDropOffRequested && pstText.isNotBlank()) {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        start = app.ui.theme.VolvoTheme.spacing.large,
                        top = app.ui.theme.VolvoTheme.spacing.small,
                        end = app.ui.theme.VolvoTheme.spacing.large
                    )
        ) {
            val label = stringResource(StringResourceIds.serviceBooking_estimated_total)
            EstimatedTotalLabelAndPrice(estimatedCost = pstText, estimatedTotalTitle = label)
            volvoText(
                text = stringResource(StringResourceIds.serviceBooking_price_estimate_desclaimer),
                modifier =
                    Modifier.padding(
                        top = app.ui.theme.VolvoTheme.spacing.xLarge
                    ),
                style = app.ui.theme.VolvoTheme.typography.caption
            )
        }
    }
}

/**
 * Chooses by dealerAddress: any non-blank value shows the message block with that text as the
 * note, and an empty or whitespace-only value shows only a text button for adding a message.
 */
@Composable
fun MessageToRetailer(
    orchestrator: AppointmentSummarySingleClickView,
    viewData: AppointmentSummarySingleClickViewData
) {
    val dealerAddress = viewData.dealerAddress.collectAsState().value
    if (dealerAddress.isNotBlank()) {
        MessageToRetailerBlock(orchestrator, viewData)
    } else {
        MessageToRetailerButton(orchestrator)
    }
}

/**
 * Header tap calls orchestrator.showProgress, and unlike the other editable headers this one sets
 * no test tag. The note row collects dealerAddress again; MessageToRetailer has already checked
 * that it is not blank.
 */
@Composable
fun MessageToRetailerBlock(
    orchestrator: AppointmentSummarySingleClickView,
    viewData: AppointmentSummarySingleClickViewData
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(
                    start = app.ui.theme.VolvoTheme.spacing.medium,
                    end = app.ui.theme.VolvoTheme.spacing.medium,
                    top = app.ui.theme.VolvoTheme.spacing.small
                )
    ) {
        EditableHeader(
            title = stringResource(StringResourceIds.serviceBooking_message_to_retailer),
            onClick = {
                orchestrator.showProgress()
            }
        )
        InformationRow(
            title = stringResource(StringResourceIds.serviceBooking_note),
            firstField = viewData.dealerAddress.collectAsState().value,
            modifier =
                Modifier.padding(
                    start = app.ui.theme.VolvoTheme.spacing.small,
                    end = app.ui.theme.VolvoTheme.spacing.small
                )
        )
    }
}

/**
 * Reached only when dealerAddress is blank.
 */
@Composable
fun MessageToRetailerButton(orchestrator: AppointmentSummarySingleClickView) {
    // Passing a method reference hands the click straight to the orchestrator without wrapping it
    // in a new lambda.
    VolvoTextButton(
        text = stringResource(StringResourceIds.serviceBooking_add_a_message_to_the_retailer),
        onClick = orchestrator::showEmptyState
    )
}

/**
 * Contact section with an extra-large top gap below the intro text. Its header tap calls
 * orchestrator.showError, and a single row uses dealerName as the title, with appointmentSummary
 * and vehicleName as its two fields.
 */
@Composable
fun PersonalDetails(
    orchestrator: AppointmentSummarySingleClickView,
    viewData: AppointmentSummarySingleClickViewData
) {
    Column(
        modifier =
            Modifier
                .padding(
                    start = app.ui.theme.VolvoTheme.spacing.medium,
                    end = app.ui.theme.VolvoTheme.spacing.medium,
                    top = app.ui.theme.VolvoTheme.spacing.xxLarge
                )
    ) {
        EditableHeader(
            title = stringResource(StringResourceIds.serviceBooking_valet_contact_details),
            onClick = {
                orchestrator.showError()
            },
            testTag = "personal_details_header"
        )
        InformationRow(
            title = viewData.dealerName.collectAsState().value,
            firstField = viewData.appointmentSummary.collectAsState().value,
            secondField = viewData.vehicleName.collectAsState().value,
            modifier =
                Modifier.padding(
                    start = app.ui.theme.VolvoTheme.spacing.small,
                    end = app.ui.theme.VolvoTheme.spacing.small
                )
        )
    }
}

/**
 * Emits one row per pair in details, using first as the name and second as the price. Unlike the
 * additional services list it applies no null fallback, so the pair values are passed as they are,
 * and an empty list emits nothing.
 */
@Composable
fun PrimaryServicesList(viewData: AppointmentSummarySingleClickViewData) {
    viewData.details.collectAsState().value.map {
        ItemNameAndPriceRow(
            title = it.first,
            priceValue = it.second,
            modifier =
                Modifier.padding(
                    start = app.ui.theme.VolvoTheme.spacing.medium,
                    end = app.ui.theme.VolvoTheme.spacing.medium
                ),
            dividerModifier =
                Modifier.padding(
                    horizontal = app.ui.theme.VolvoTheme.spacing.small
                )
        )
    }
}
