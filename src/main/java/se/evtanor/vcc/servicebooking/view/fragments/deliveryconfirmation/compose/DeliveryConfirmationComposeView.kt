/*
 * Builds the delivery confirmation screen as one vertically scrolling column. It shows an optional
 * error dialog, a fixed title and subtitle, three editable sections for time, address and message,
 * and a confirm/cancel button pair. Every user action is passed to
 * DeliveryConfirmationOrchestrator: the edit links call its navigate methods, the buttons call its
 * confirm and close handlers, and the dialog calls its retry and dismiss handlers. The displayed
 * values and the error flag come from DeliveryConfirmationViewData through collectAsState. When
 * one of them changes, only the composable that reads it recomposes.
 */
package se.evtanor.vcc.servicebooking.view.fragments.deliveryconfirmation.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.buttons.VolvoButtonParameters
import com.galrebex.torravan.inputs.buttons.VolvoStackButton
import com.galrebex.torravan.navigation.headers.VolvoSubHeader
import resources.StringResources
import com.galrebex.service.booking.ui.compose.common.SomethingWentWrongAlertDialog
import se.evtanor.vcc.servicebooking.view.compose.common.EditableHeader
import se.evtanor.vcc.servicebooking.view.fragments.deliveryconfirmation.DeliveryConfirmationContract.DeliveryConfirmationViewData
import se.evtanor.vcc.servicebooking.view.fragments.deliveryconfirmation.DeliveryConfirmationOrchestrator
import se.evtanor.vcc.servicebooking.view.fragments.deliveryconfirmation.mock.orchestrator
import se.evtanor.vcc.servicebooking.view.fragments.deliveryconfirmation.mock.viewData

/**
 * The order of the calls inside the Column is the top-to-bottom order on screen. The dialog is
 * called first, but it only contributes content while its flag is true.
 */
@Composable
fun DeliveryConfirmationComposeView(orchestrator: DeliveryConfirmationOrchestrator, viewData: DeliveryConfirmationViewData) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Reads the error flag itself, so a change to that flag does not make the parent read the
        // time, address or message state again.
        SomethingWentWrongDialog(orchestrator, viewData)
        Title()
        Subtitle()
        Time(orchestrator, viewData)
        Address(orchestrator, viewData)
        Message(orchestrator, viewData)
        Spacer(modifier = Modifier.weight(1f))
        Buttons(orchestrator)
    }
}

/**
 * Renders with the orchestrator and viewData from the mock package, so the preview needs no real
 * booking state.
 */
@Preview
@Composable
fun DeliveryConfirmationComposePreview() {
    DeliveryConfirmationComposeView(orchestrator, viewData)
}

/**
 * The dialog is composed only while the flag's current value is true. Neither callback here clears
 * the flag, so the dialog disappears only when viewData updates it.
 */
@Composable
private fun SomethingWentWrongDialog(orchestrator: DeliveryConfirmationOrchestrator, viewData: DeliveryConfirmationViewData) {
    if (viewData.showSomethingWentWrong.collectAsState().value) {
        SomethingWentWrongAlertDialog(
            onConfirm = { orchestrator.onRetryConfirm() },
            onDismiss = { orchestrator.onErrorDismissed() }
        )
    }
}

/**
 * Uses the same large horizontal padding as the subtitle and the value texts below, so their left
 * edges line up.
 */
@Composable
private fun Title() {
    VolvoSubHeader(
        text = stringResource(StringResources.serviceBooking_confirm_your_delivery),
        modifier = Modifier.padding(horizontal = VolvoTheme.spacing.large)
    )
}

/**
 * Has no bottom padding. The gap before the first section comes from the xsmall top padding in
 * Time.
 */
@Composable
private fun Subtitle() {
    VolvoText(
        modifier = Modifier.padding(
            start = VolvoTheme.spacing.large,
            top = VolvoTheme.spacing.small,
            end = VolvoTheme.spacing.large
        ),
        text = stringResource(StringResources.serviceBooking_please_review_the_following_information),
        textAlign = TextAlign.Start
    )
}

/**
 * The header is inset by medium padding and the value by large padding, so the value lines up with
 * the title rather than with the header. Tapping edit calls navigateToSchedule.
 */
@Composable
private fun Time(orchestrator: DeliveryConfirmationOrchestrator, viewData: DeliveryConfirmationViewData) {
    Column(
        modifier = Modifier.padding(top = VolvoTheme.spacing.xsmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        EditableHeader(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = VolvoTheme.spacing.medium),
            title = stringResource(StringResources.hse_time),
            testTag = "time_header",
            onEditClick = { orchestrator.navigateToSchedule() }
        )

        // Collected inside this section, so a new time value recomposes only this section.
        val time = viewData.time.collectAsState().value
        VolvoText(
            modifier = Modifier.padding(horizontal = VolvoTheme.spacing.large, vertical = VolvoTheme.spacing.small),
            text = time,
            color = VolvoTheme.colors.text.primary,
        )
    }
}

/**
 * Follows the same header-plus-value layout as Time, with a medium top gap instead of xsmall.
 * Tapping edit calls navigateToLocation.
 */
@Composable
private fun Address(orchestrator: DeliveryConfirmationOrchestrator, viewData: DeliveryConfirmationViewData) {
    Column(
        modifier = Modifier.padding(top = VolvoTheme.spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        EditableHeader(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = VolvoTheme.spacing.medium),
            title = stringResource(StringResources.customerProfile_viewProfile_address_label),
            testTag = "address_header",
            onEditClick = { orchestrator.navigateToLocation() }
        )

        // Collected here for the same reason as the time value: a changed address redraws only
        // this section.
        val address = viewData.address.collectAsState().value
        VolvoText(
            modifier = Modifier.padding(horizontal = VolvoTheme.spacing.large, vertical = VolvoTheme.spacing.small),
            text = address,
            color = VolvoTheme.colors.text.primary,
        )
    }
}

/**
 * Follows the same layout as Address. Tapping edit calls navigateToNote.
 */
@Composable
private fun Message(orchestrator: DeliveryConfirmationOrchestrator, viewData: DeliveryConfirmationViewData) {
    Column(
        modifier = Modifier.padding(top = VolvoTheme.spacing.medium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        EditableHeader(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = VolvoTheme.spacing.medium),
            title = stringResource(StringResources.serviceBooking_message),
            testTag = "message_header",
            onEditClick = {
                orchestrator.navigateToNote()
            }
        )

        // The message text is shown exactly as viewData holds it, with no formatting applied here.
        val message = viewData.message.collectAsState().value
        VolvoText(
            modifier = Modifier.padding(horizontal = VolvoTheme.spacing.large, vertical = VolvoTheme.spacing.small),
            text = message,
            color = VolvoTheme.colors.text.primary,
        )
    }
}

/**
 * Both buttons share one full-width modifier with xxsmall padding. The confirm button goes to
 * onConfirmClick and the cancel button goes to onCloseClick.
 */
@Composable
private fun Buttons(orchestrator: DeliveryConfirmationOrchestrator) {
    val modifier = Modifier
        .fillMaxWidth()
        .padding(
            horizontal = VolvoTheme.spacing.xxsmall,
            vertical = VolvoTheme.spacing.xxsmall ,
        )
    // No type is passed here, so this button uses VolvoButtonParameters' default type. The cancel
    // button sets Secondary explicitly.
    val positiveButtonParams = VolvoButtonParameters(
        text = stringResource(StringResources.serviceBooking_confirm_booking),
        testTag = "confirm_booking",
        onClick = {
            orchestrator.onConfirmClick()
        }
    )

    val negativeButtonParams = VolvoButtonParameters(
        text = stringResource(StringResources.serviceBooking_cancel),
        type = ButtonType.Secondary,
        testTag = "cancel",
        onClick = {
            orchestrator.onCloseClick()
        }
    )

    // Confirm is passed as the first button and cancel as the second, which fixes their order
    // within the stack.
    VolvoStackButton(
        modifier = modifier,
        firstButtonParameters = positiveButtonParams,
        secondButtonParameters = negativeButtonParams
    )
}
