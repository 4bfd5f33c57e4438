/*
 * Renders the booking confirmation step in Jetpack Compose. An entry point resolves an
 * orchestrator and view data from a Koin scope, collects four flows from the view data with
 * lifecycle awareness, and passes plain values down to stateless composables.
 * ConfirmBookingContent switches between a loading indicator and the success layout, and overlays
 * an alert dialog driven by the isScreenReady flag. The success layout is a scrollable column of
 * sections above a pinned button group, and every user action becomes a ConfirmBookingUiEvent sent
 * back through one onUiEvent callback. The only state kept locally is two rememberSaveable flags:
 * one for the services total and one for privacy notice expansion.
 */
package com.galrebex.service.booking.ui.views.confirmbooking

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import buttons.ButtonGroup
import buttons.ButtonParams
import buttons.TextButton
import checkbox.Checkbox
import com.galrebex.service.booking.ui.compose.common.Loading
import com.galrebex.service.booking.ui.compose.common.ScreenTopBar
import com.galrebex.torravan.datadisplay.evlalio.EvlaLioData
import com.galrebex.torravan.datadisplay.evlalio.VolvoEvlaLio
import com.galrebex.torravan.datadisplay.list.ListItemV2
import com.galrebex.torravan.datadisplay.list.ListItemV2Data
import com.galrebex.torravan.datadisplay.list.ListItemV2LeadingContent
import com.galrebex.torravan.datadisplay.list.ListItemV2Text
import com.galrebex.torravan.datadisplay.list.ListItemV2TrailingContent
import com.galrebex.torravan.datadisplay.list.ListItemV2Type
import com.galrebex.torravan.datadisplay.listheader.VolvoListHeaderSize
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.checkbox.CheckboxStatus
import com.galrebex.torravan.utils.UiText
import dialog.AlertDialog
import divider.ItemDivider
import header.ScreenHeader
import legal.LegalItems
import listheader.ActionButtonParams
import listheader.ListHeader
import notice.RetailerScheduleButton
import org.koin.core.scope.Scope
import resources.StringResources
import text.VolvoDisclaimerText
import theme.AppSpacing

/**
 * Entry point used inside a Koin scope: get() resolves both arguments by their declared types, so
 * the scope must provide a ConfirmBookingOrchestrator and a ConfirmBookingViewData or resolution
 * fails at composition time.
 */
@Composable
fun Scope.ConfirmBookingScreen() {
    ConfirmBookingScreen(
        orchestrator = get(),
        viewData = get(),
    )
}

/**
 * Stateful wrapper that turns the view data's flows into Compose state and hands the
 * orchestrator's onUiEvent down as a function reference, so the composables below hold no
 * reference to the orchestrator itself.
 */
@Composable
fun ConfirmBookingScreen(
    orchestrator: ConfirmBookingOrchestrator,
    viewData: ConfirmBookingContract.ConfirmBookingViewData,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED by
    // default, and it resumes when the screen returns; each delegated value recomposes only the
    // composables that read it.
    val screenState by viewData.state.collectAsStateWithLifecycle()
    val canShowBookingInfo by viewData.canShowBookingInfo.collectAsStateWithLifecycle()
    val isActionEnabled by viewData.isActionEnabled.collectAsStateWithLifecycle()
    val isScreenReady by viewData.isScreenReady.collectAsStateWithLifecycle()

    // The four values come from separate flows, so a flag such as isActionEnabled can change
    // without a new screen state being emitted.
    ConfirmBookingContent(
        state = screenState,
        canShowBookingInfo = canShowBookingInfo,
        isScreenReady = isScreenReady,
        isActionEnabled = isActionEnabled,
        onUiEvent = orchestrator::onUiEvent,
    )
}

/**
 * Every parameter has a default, so a call with no arguments renders the Loading state with all
 * flags false and a no-op event handler.
 */
@Composable
private fun ConfirmBookingContent(
    state: ConfirmBookingState = ConfirmBookingState.Loading,
    canShowBookingInfo: Boolean = false,
    isScreenReady: Boolean = false,
    isActionEnabled: Boolean = false,
    onUiEvent: (ConfirmBookingUiEvent) -> Unit = {},
) {
    // The outer Box lets the dialog below draw on top of the column instead of being laid out
    // after it.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Status bar inset padding keeps the top bar from drawing under the system status bar.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.statusBars),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // While composed, this intercepts system back and sends the same Back event as the top
            // bar's cancel action, so both routes reach the orchestrator the same way.
            BackHandler {
                onUiEvent(ConfirmBookingUiEvent.Back)
            }

            // The top bar's cancel sends Back, and its retry sends RetailerSchedule.
            ScreenTopBar(
                onCancel = {
                    onUiEvent(ConfirmBookingUiEvent.Back)
                },
                onRetry = {
                    onUiEvent(ConfirmBookingUiEvent.RetailerSchedule)
                },
            )

            // Crossfade animates whenever the target value changes as compared by equals, so a new
            // Success value with different contents also fades between renderings.
            Crossfade(
                targetState = state,
            ) { targetState: ConfirmBookingState ->
                when (targetState) {
                    // While loading, only the indicator is shown beneath the top bar; no action
                    // buttons exist yet.
                    ConfirmBookingState.Loading -> Loading()
                    is ConfirmBookingState.Success -> {
                        // The Success value is unpacked into separate parameters, and the two
                        // flags are passed alongside it from their own flows.
                        SuccessContent(
                            contact = targetState.contact,
                            retailer = targetState.retailer,
                            services = targetState.services,
                            transport = targetState.transport,
                            timeslot = targetState.timeslot,
                            legal = targetState.legal,
                            canShowBookingInfo = canShowBookingInfo,
                            isActionEnabled = isActionEnabled,
                            onUiEvent = onUiEvent,
                        )
                    }
                }
            }
        }
        // Shown when creating the appointment failed.
        AnimatedVisibility(visible = isScreenReady) {
            // Both the cancel button and an outside dismiss send Dismiss. Visibility is bound only
            // to isScreenReady, so the dialog leaves the screen only when that flow turns false.
            AlertDialog(
                title = stringResource(StringResources.serviceBooking_appointment),
                body = stringResource(StringResources.serviceBooking_something_went_wrong_creating_appointment_description),
                actionButtonText = stringResource(StringResources.serviceBooking_try_again),
                actionButtonAction = {
                    onUiEvent(ConfirmBookingUiEvent.Retry)
                },
                dismissButtonText = stringResource(StringResources.serviceBooking_cancel),
                dismissButtonAction = {
                    onUiEvent(ConfirmBookingUiEvent.Dismiss)
                },
                onDismissRequest = {
                    onUiEvent(ConfirmBookingUiEvent.Dismiss)
                },
            )
        }
    }
}

/**
 * The outer column has a weighted, scrolling inner column for the sections and a plain column for
 * the buttons. Because only the first column scrolls, the buttons stay at the bottom whatever the
 * content length.
 */
@Composable
private fun SuccessContent(
    modifier: Modifier = Modifier,
    contact: ContactDetailsUiModel,
    retailer: RetailerUiModel,
    services: ToggleAutoRenewalUseCase,
    transport: TransportUiModel,
    timeslot: TimeslotUiModel,
    legal: LegalUiModel,
    canShowBookingInfo: Boolean,
    isActionEnabled: Boolean,
    onUiEvent: (ConfirmBookingUiEvent) -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = AppSpacing.spacing.extraLarge),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // weight(1f, fill = true) gives this column exactly the height left after the button
        // column is measured. That bounded height is what lets verticalScroll work here without an
        // infinite-height constraint.
        Column(
            modifier = Modifier
                .weight(
                    weight = 1.0f,
                    fill = true,
                )
                .verticalScroll(
                    state = rememberScrollState(),
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Large spacers separate every section; an extra-large one closes the list so the last
            // section is not flush against the buttons.
            Spacer(modifier = Modifier.height(height = AppSpacing.spacing.large))
            Header(modifier = Modifier.fillMaxWidth())
            Spacer(modifier = Modifier.height(height = AppSpacing.spacing.large))
            // Each section's edit callback maps to its own ConfirmBookingUiEvent. Here the contact
            // edit sends ServiceEdit, and the orchestrator decides where each event leads.
            ContactDetails(
                modifier = Modifier.fillMaxWidth(),
                contact = contact,
                onEdit = {
                    onUiEvent(ConfirmBookingUiEvent.ServiceEdit)
                },
            )
            Spacer(modifier = Modifier.height(height = AppSpacing.spacing.large))
            // The services section's edit action sends TimeslotEdit.
            Services(
                modifier = Modifier.fillMaxWidth(),
                services = services,
                onEdit = {
                    onUiEvent(ConfirmBookingUiEvent.TimeslotEdit)
                },
            )
            Spacer(modifier = Modifier.height(height = AppSpacing.spacing.large))
            // The booking details section's edit action sends TransportEdit.
            TimeslotAndTransportOption(
                modifier = Modifier.fillMaxWidth(),
                transport = transport,
                timeslot = timeslot,
                onEdit = {
                    onUiEvent(ConfirmBookingUiEvent.TransportEdit)
                },
            )
            Spacer(modifier = Modifier.height(height = AppSpacing.spacing.large))
            // Retailer gets three callbacks: adding a message sends RetailerEdit, editing an
            // existing message sends PickupEdit, and toggling the checkbox wraps the new boolean
            // in PreferredRetailerChanged.
            Retailer(
                modifier = Modifier.fillMaxWidth(),
                retailer = retailer,
                canShowBookingInfo = canShowBookingInfo,
                onEdit = {
                    onUiEvent(ConfirmBookingUiEvent.RetailerEdit)
                },
                onPreferredEdit = {
                    onUiEvent(ConfirmBookingUiEvent.PickupEdit)
                },
                onPreferredChanged = { isPreferred ->
                    onUiEvent(ConfirmBookingUiEvent.PreferredRetailerChanged(isPreferred))
                },
            )
            Spacer(modifier = Modifier.height(height = AppSpacing.spacing.large))
            // Tapping the privacy policy link inside the legal text sends BookingEdit.
            Legal(
                modifier = Modifier.fillMaxWidth(),
                legal = legal,
                onEdit = {
                    onUiEvent(ConfirmBookingUiEvent.BookingEdit)
                },
            )
            Spacer(modifier = Modifier.height(height = AppSpacing.spacing.extraLarge))
        }
        // This column is outside the scrolling area, so the confirm and cancel buttons are always
        // visible.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Spacer(modifier = Modifier.height(height = AppSpacing.spacing.medium))
            // Confirm sends MessageEdit, and cancel sends RetailerSchedule, which is the same
            // event as the top bar's retry.
            ActionButtons(
                modifier = Modifier.fillMaxWidth(),
                isEnabled = isActionEnabled,
                onConfirm = {
                    onUiEvent(ConfirmBookingUiEvent.MessageEdit)
                },
                onCancel = {
                    onUiEvent(ConfirmBookingUiEvent.RetailerSchedule)
                },
            )
        }
    }
}

/**
 * Static title and instruction text; it takes no data from the state.
 */
@Composable
private fun Header(modifier: Modifier = Modifier) {
    ScreenHeader(
        modifier = modifier,
        title = stringResource(StringResources.serviceBooking_confirm_your_service),
        body = stringResource(StringResources.serviceBooking_please_review_your_details),
    )
}

/**
 * Shows the privacy notice, then any disclaimers.
 */
@Composable
private fun Legal(
    modifier: Modifier = Modifier,
    legal: LegalUiModel,
    onEdit: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        PrivacyPolicy(
            legalText = legal.privacyNotice,
            onEdit = onEdit,
        )
        // The spacer and LegalItems are emitted only for a non-empty list, so no disclaimers also
        // means no trailing gap.
        if (legal.disclaimers.isNotEmpty()) {
            Spacer(modifier = Modifier.height(height = AppSpacing.spacing.large))
            LegalItems(disclaimers = legal.disclaimers)
        }
    }
}

/**
 * Header with an edit action, followed by a single list item holding name, phone and email.
 */
@Composable
private fun ContactDetails(
    modifier: Modifier = Modifier,
    contact: ContactDetailsUiModel,
    onEdit: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ListHeader(
            headline = stringResource(StringResources.serviceBooking_valet_contact_details),
            size = VolvoListHeaderSize.Medium,
            tag = "personal_details_header",
            dismissAction = ActionButtonParams.Edit(
                text = stringResource(StringResources.serviceBooking_edit),
                onAction = { onEdit() },
            ),
        )

        // ifBlank { null } passes null instead of an empty or whitespace string for phone and
        // email. The same modifier given to the Column is applied to this item too.
        ListItemV2(
            modifier = modifier,
            data = ListItemV2Data(
                text = ListItemV2Text(
                    title = contact.name,
                    body = contact.phoneNumber.ifBlank { null },
                    footnote = contact.email.ifBlank { null },
                ),
                showDivider = false,
            ),
        )
    }
}

/**
 * Lists each service with its price and optionally appends the estimated total and a disclaimer.
 */
@Composable
private fun Services(
    modifier: Modifier = Modifier,
    services: ToggleAutoRenewalUseCase,
    onEdit: () -> Unit,
) {
    // The estimated total is only shown when requested and a total is available.
    val isExpanded = rememberSaveable(services.showEstimatedTotal, services.estimatedTotal) {
        // The keys make rememberSaveable recompute when either input changes. For example,
        // showEstimatedTotal = true with estimatedTotal = " " gives false, so no total row and no
        // divider under the last service.
        services.showEstimatedTotal && services.estimatedTotal.isNotBlank()
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The headline is formatted from a string resource with the car name inserted as its
        // argument.
        ListHeader(
            headline = UiText.resource(StringResources.serviceBooking_service_for_your_car, services.carName).asString(),
            size = VolvoListHeaderSize.Medium,
            dismissAction = ActionButtonParams.Edit(
                text = stringResource(StringResources.serviceBooking_edit),
                onAction = onEdit,
            ),
        )
        // A divider follows every row except the last, which gets one only when the total is shown
        // below it. With three services (lastIndex 2) and no total, rows 0 and 1 get dividers and
        // row 2 does not.
        services.services.forEachIndexed { index, service ->
            ListItemV2(
                modifier = Modifier.fillMaxWidth(),
                data = ListItemV2Data(
                    text = ListItemV2Text(title = service.name),
                    trailingContent = if (service.isDiscounted) {
                        // Discounted prices are drawn with a line-through span through an
                        // AnnotatedString, and the content slot adds a small divider under the
                        // item.
                        ListItemV2TrailingContent.TextAnnotated(
                            AnnotatedString.Builder().apply {
                                withStyle(
                                    style = SpanStyle(textDecoration = TextDecoration.LineThrough),
                                ) {
                                    append(service.price)
                                }
                            }.toAnnotatedString(),
                        )
                    } else {
                        // Undiscounted prices use the plain text trailing content with no extra
                        // styling.
                        ListItemV2TrailingContent.Text(service.price)
                    },
                    content = {
                        if (service.isDiscounted) {
                            ItemDivider(modifier = Modifier.padding(top = AppSpacing.spacing.small))
                        }
                    },
                    showDivider = isExpanded || index < services.services.lastIndex,
                ),
            )
        }

        // The total block shares the isExpanded value that set the last service row's divider, so
        // the two always agree.
        if (isExpanded) {
            EstimatedTotal(
                modifier = Modifier.fillMaxWidth(),
                estimatedTotal = services.estimatedTotal,
            )
        }
    }
}

/**
 * Stacks the total row above the price estimate disclaimer.
 */
@Composable
private fun EstimatedTotal(
    modifier: Modifier = Modifier,
    estimatedTotal: String,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TotalPrice(estimatedTotal = estimatedTotal)
        Disclaimer()
    }
}

/**
 * The title is left empty, and the label is supplied through annotatedTitle in medium weight. The
 * total string is shown unchanged as trailing text.
 */
@Composable
private fun TotalPrice(
    modifier: Modifier = Modifier,
    estimatedTotal: String,
) {
    ListItemV2(
        modifier = modifier,
        data = ListItemV2Data(
            type = ListItemV2Type.Comfortable,
            text = ListItemV2Text(
                title = "",
                annotatedTitle = AnnotatedString(
                    stringResource(StringResources.serviceBooking_estimated_total),
                    SpanStyle(fontWeight = AppSpacing.fontWeights.medium),
                ),
            ),
            trailingContent = ListItemV2TrailingContent.Text(
                text = estimatedTotal,
            ),
            showDivider = false,
        ),
    )
}

/**
 * Fixed disclaimer text from resources in regular weight.
 */
@Composable
private fun Disclaimer(
    modifier: Modifier = Modifier,
) {
    VolvoDisclaimerText(
        modifier = modifier,
        text = stringResource(StringResources.serviceBooking_price_estimate_desclaimer),
        fontWeight = AppSpacing.fontWeights.regular,
    )
}

/**
 * Emits its children directly into the caller's column with no container of its own. The modifier
 * parameter reaches only the retailer list item; the other children get their own modifiers.
 */
@Composable
private fun Retailer(
    modifier: Modifier = Modifier,
    retailer: RetailerUiModel,
    canShowBookingInfo: Boolean,
    onEdit: () -> Unit,
    onPreferredEdit: () -> Unit,
    onPreferredChanged: (Boolean) -> Unit,
) {
    // The message block comes first: add-message uses onEdit, and editing an existing message uses
    // onPreferredEdit.
    MessageToRetailer(
        modifier = Modifier.fillMaxWidth(),
        message = retailer.message,
        onAddMessage = onEdit,
        onEdit = onPreferredEdit,
    )
    Spacer(modifier = Modifier.height(height = AppSpacing.spacing.large))
    ListHeader(
        headline = stringResource(StringResources.serviceBooking_dealer_selection_title),
        size = VolvoListHeaderSize.Medium,
        showDivider = true,
    )
    // Address, details and additional info become body, footnote and overline; blank values are
    // passed as null.
    ListItemV2(
        modifier = modifier,
        data = ListItemV2Data(
            type = ListItemV2Type.Compact,
            leadingContent = ListItemV2LeadingContent.None,
            text = ListItemV2Text(
                title = retailer.name,
                body = retailer.address.ifBlank { null },
                footnote = retailer.details.ifBlank { null },
                overline = retailer.additionalInfo.ifBlank { null },
            ),
            showDivider = false,
        ),
    )
    // The checkbox appears only when the retailer is not already preferred. Its checked state
    // comes from the canShowBookingInfo flag, not from retailer.isPreferred.
    if (!retailer.isPreferred) {
        Spacer(modifier = Modifier.height(height = AppSpacing.spacing.medium))
        PreferredRetailerCheckbox(
            modifier = Modifier.fillMaxWidth(),
            isPreferred = canShowBookingInfo,
            onPreferredChanged = { onPreferredChanged(it) },
        )
    }
}

/**
 * Rows for time, transport, pick-up location and loaner request, each with a divider only when
 * another row follows.
 */
@Composable
private fun TimeslotAndTransportOption(
    modifier: Modifier = Modifier,
    transport: TransportUiModel,
    timeslot: TimeslotUiModel,
    onEdit: () -> Unit,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The section's edit action is the single onEdit callback, used by the header only.
        ListHeader(
            headline = stringResource(StringResources.serviceBooking_booking_details),
            size = VolvoListHeaderSize.Medium,
            tag = "drop_off_details_header",
            dismissAction = ActionButtonParams.Edit(
                text = stringResource(StringResources.serviceBooking_edit),
                onAction = onEdit,
            ),
        )
        // The time row always has a divider because the transport row always follows it.
        BookingInfo(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(StringResources.serviceBooking_service_time),
            body = timeslot.time,
            canShowBookingInfo = true,
        )
        // Divider logic, traced: with pick-up location "A" and no loaner, the transport and
        // pick-up rows are shown, and the transport divider is on while the pick-up divider is
        // off. With a blank location and a loaner, the transport and loaner rows are shown, and
        // only the transport divider is on.
        BookingInfo(
            modifier = Modifier.fillMaxWidth(),
            title = stringResource(StringResources.serviceBooking_transportation_preference),
            body = transport.option,
            canShowBookingInfo = transport.pickUpLocation.isNotBlank() || transport.isLoanerRequested,
        )
        // The pick-up row is shown only for a non-blank location; its divider depends on whether
        // the loaner row follows.
        if (transport.pickUpLocation.isNotBlank()) {
            BookingInfo(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(StringResources.serviceBooking_pick_up_location),
                body = transport.pickUpLocation,
                canShowBookingInfo = transport.isLoanerRequested,
            )
        }
        // The loaner row is always last when present, so it never has a divider.
        if (transport.isLoanerRequested) {
            BookingInfo(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(StringResources.serviceBooking_loaner_requested),
                body = stringResource(StringResources.hmiCore_yes),
                canShowBookingInfo = false,
            )
        }
        // When the retailer schedules the pick-up, this adds a button below the rows; no click
        // handler is passed to it here.
        if (transport.isRetailerSchedulingPickUp) {
            Spacer(modifier = Modifier.height(height = AppSpacing.spacing.medium))
            RetailerScheduleButton(
                buttonText = stringResource(StringResources.serviceBooking_retailer_schedule_pud),
                bottomPadding = AppSpacing.spacing.extraSmall,
            )
        }
    }
}

/**
 * A title and body list item; canShowBookingInfo controls only whether a divider is drawn and
 * defaults to off.
 */
@Composable
private fun BookingInfo(
    modifier: Modifier = Modifier,
    title: String,
    body: String,
    canShowBookingInfo: Boolean = false,
) {
    ListItemV2(
        modifier = modifier,
        data = ListItemV2Data(
            text = ListItemV2Text(
                title = title,
                body = body,
            ),
            showDivider = canShowBookingInfo,
        ),
    )
}

/**
 * A hoisted checkbox that holds no state of its own.
 */
@Composable
private fun PreferredRetailerCheckbox(
    modifier: Modifier = Modifier,
    isPreferred: Boolean,
    onPreferredChanged: (Boolean) -> Unit,
) {
    // The checked status follows isPreferred only, so a tap shows no change until the caller
    // supplies the updated flag.
    Checkbox(
        modifier = modifier,
        text = stringResource(StringResources.serviceBooking_make_this_preferred_retailer),
        status = if (isPreferred) {
            CheckboxStatus.Checked
        } else {
            CheckboxStatus.Unchecked
        },
        onCheckedChange = { onPreferredChanged(!isPreferred) },
    )
}

/**
 * Chooses between two layouts based on whether the message has non-whitespace text.
 */
@Composable
private fun MessageToRetailer(
    modifier: Modifier = Modifier,
    message: String,
    onAddMessage: () -> Unit,
    onEdit: () -> Unit,
) {
    // A non-blank message gets a header with an edit action and a note row holding the text.
    if (message.isNotBlank()) {
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            ListHeader(
                headline = stringResource(StringResources.serviceBooking_message_to_retailer),
                size = VolvoListHeaderSize.Medium,
                dismissAction = ActionButtonParams.Edit(
                    text = stringResource(StringResources.serviceBooking_edit),
                    onAction = onEdit,
                ),
            )
            BookingInfo(
                modifier = Modifier.fillMaxWidth(),
                title = stringResource(StringResources.serviceBooking_note),
                body = message,
            )
        }
    } else {
        // An empty or whitespace message shows only a text button for adding one.
        TextButton(
            type = ButtonType.Text,
            text = stringResource(StringResources.serviceBooking_add_a_message_to_the_retailer),
            onClick = onAddMessage,
        )
    }
}

/**
 * Primary confirm and secondary cancel in one group; modifier.fillMaxWidth() is applied here even
 * though the caller already passes a full-width modifier.
 */
@Composable
private fun ActionButtons(
    modifier: Modifier,
    isEnabled: Boolean,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
) {
    // While the flag is set both buttons are disabled and the confirm button shows progress.
    ButtonGroup(
        modifier = modifier.fillMaxWidth(),
        primaryButton = ButtonParams(
            text = stringResource(StringResources.serviceBooking_confirm_service),
            enabled = !isEnabled,
            isLoading = isEnabled,
            tag = "confirm_booking",
            onClick = onConfirm,
        ),
        secondaryButton = ButtonParams(
            text = stringResource(StringResources.serviceBooking_cancel),
            type = ButtonType.Secondary,
            enabled = !isEnabled,
            tag = "cancel",
            onClick = onCancel,
        ),
    )
}

/**
 * Renders the privacy notice as expandable text with one clickable span.
 */
@Composable
private fun PrivacyPolicy(modifier: Modifier = Modifier, legalText: String, onEdit: () -> Unit) {
    // Expansion is kept in rememberSaveable, so it survives configuration changes; it starts
    // collapsed.
    var isExpanded by rememberSaveable { mutableStateOf(false) }
    val privacyPolicyText = stringResource(StringResources.serviceBooking_privacy_policy_hyperlink)
    VolvoEvlaLio(
        modifier = modifier,
        text = EvlaLioData.Annotated(
            text = run {
                // The notice resource is formatted with the legal text and the link label as
                // arguments. The label is then located in the result so it can be styled
                // separately.
                val fullText = UiText.resource(StringResources.serviceBooking_privacy_notice, legalText, privacyPolicyText).asString()
                // Only the hyperlink part of the notice is clickable.
                val beforeLink = fullText.substringBefore(privacyPolicyText)
                // substringBefore and substringAfter split at the first occurrence of the label.
                // For fullText "See the policy now" with label "policy", the parts are "See the "
                // and " now".
                val afterLink = fullText.substringAfter(privacyPolicyText)
                // Text is rebuilt in order: the part before, the linked label, then the part
                // after.
                return@run buildAnnotatedString {
                    append(beforeLink)
                    // LinkAnnotation.Clickable runs its listener on tap instead of opening a URL.
                    // Here the listener calls onEdit, which the caller maps to BookingEdit.
                    withLink(
                        link = LinkAnnotation.Clickable(
                            tag = "privacy_policy",
                            styles = TextLinkStyles(
                                style = SpanStyle(
                                    color = AppSpacing.colors.text.link,
                                    textDecoration = TextDecoration.Underline,
                                ),
                            ),
                            linkInteractionListener = {
                                onEdit()
                            },
                        ),
                    ) {
                        append(privacyPolicyText)
                    }
                    append(afterLink)
                }
            },
        ),
        expandCallToAction = if (isExpanded) {
            stringResource(StringResources.serviceBookingSelectService_collapse_label)
        } else {
            stringResource(StringResources.serviceBookingSelectService_expand_label)
        },
        isExpanded = isExpanded,
        onExpandToggled = { isExpanded = it },
    )
}
