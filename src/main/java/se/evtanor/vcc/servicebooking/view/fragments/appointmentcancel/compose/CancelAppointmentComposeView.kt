/*
 * Draws the screen that asks the user to confirm cancelling a service booking. It is a full-width
 * box holding a centred column with a title, a subtitle and two stacked buttons, plus a close
 * button and an optional progress spinner layered in the same box. The subtitle, the keep-booking
 * label and the loading flag are read from state flows in CancelAppointmentData, so the screen
 * recomposes whenever they emit. No action is handled here: each button only calls the matching
 * callback passed in by the caller.
 */
package se.evtanor.vcc.servicebooking.view.fragments.appointmentcancel.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.feedback.progress.VolvoProgress
import com.galrebex.torravan.inputs.buttons.ButtonStyle
import com.galrebex.torravan.inputs.buttons.ButtonType
import com.galrebex.torravan.inputs.buttons.VolvoButtonParameters
import com.galrebex.torravan.inputs.buttons.VolvoStackButton
import com.galrebex.torravan.theme.emphasise
import resources.StringResources
import lh0.AnalyticsTest
import se.evtanor.vcc.servicebooking.view.compose.common.CloseButton
import se.evtanor.vcc.servicebooking.view.fragments.appointmentcancel.CancelAppointmentContract.CancelAppointmentData

@Composable
fun CancelAppointmentComposeView(
        viewData: CancelAppointmentData,
        onClose: () -> Unit,
        onConfirm: () -> Unit,
        onKeepOnBooking: () -> Unit,
) {
    // TopEnd content alignment places the close button in the top end corner, because that button
    // sets no alignment of its own; the spinner overrides it with Center.
    Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(VolvoTheme.colors.background.primary),
            contentAlignment = Alignment.TopEnd
    ) {
        // The delegate collects the flow while this composable stays in the composition; when it
        // emits true the spinner is shown, and when it emits false the spinner is removed.
        val loading by viewData.isLoading.collectAsState()
        if (loading) {
            VolvoProgress(
                    modifier = Modifier
                            .align(
                                    alignment = Alignment.Center
                            )
            )
        }

        // The column is drawn after the spinner, so within the Box it is painted on top of the
        // spinner where they overlap.
        Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                            top = VolvoTheme.spacing.large
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
        ) {
        Title()
            SubTitle(
                    modifier = Modifier.padding(
                            top = VolvoTheme.spacing.extraLarge,
                            start = VolvoTheme.spacing.medium,
                            end = VolvoTheme.spacing.medium,
                            bottom = VolvoTheme.spacing.extraLarge
                    ),
                    viewData = viewData
            )

            Buttons(viewData, onConfirm, onKeepOnBooking)
        }

        // The close button is the last child of the Box, so it is drawn above both the spinner and
        // the column.
        CloseButton(modifier = Modifier, onClick = { onClose() })
    }
}

/**
 * The primary destructive button confirms the cancellation. The secondary button keeps the
 * booking, and its label comes from the view data.
 */
@Composable
private fun Buttons(
        viewData: CancelAppointmentData,
        onConfirm: () -> Unit,
        onKeepOnBooking: () -> Unit
) {
    VolvoStackButton(
            primaryButton = VolvoButtonParameters(
                    text = stringResource(id = StringResources.carSharing_yes_cancel),
                    style = ButtonStyle.Destructive,
                    onClick = { onConfirm() },
                    testTag = "sign_in_button"
            ),
            secondaryButton = VolvoButtonParameters(
                    text = viewData.keepBookingText.collectAsState().value,
                    onClick = { onKeepOnBooking() },
                    testTag = "register_button",
                    type = ButtonType.Secondary
            )
    )
}

/**
 * The subtitle text is collected from the view data, so it updates whenever that flow emits a new
 * value.
 */
@Composable
private fun SubTitle(modifier: Modifier, viewData: CancelAppointmentData) {
    VolvoText(
            modifier = modifier,
            text = viewData.subTitle.collectAsState().value,
                style = VolvoTheme.typography.body,
            textAlign = TextAlign.Center
    )
}

/**
 * The title's text and styling are fixed, and nothing from the view data is used.
 */
@Composable
private fun Title() {
    VolvoText(
        text = stringResource(id = StringResources.serviceBooking_cancel_this_booking),
        color = VolvoTheme.colors.foreground.primary,
        style = emphasise(VolvoTheme.typography.headline),
        textAlign = TextAlign.Center
    )
}

/**
 * Tooling preview rendered with sample data from previewViewData and callbacks that do nothing.
 */
@Preview
@Composable
fun CancelAppointmentComposePreview() {
    CancelAppointmentComposeView(
        viewData = AnalyticsTest.previewViewData(),
        onClose = { },
        onConfirm = { },
        onKeepOnBooking = { }
    )
}
