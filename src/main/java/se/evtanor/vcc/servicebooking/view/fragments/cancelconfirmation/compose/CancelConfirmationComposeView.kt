/*
 * Renders the cancellation confirmation screen as one column of a success image, a title, a
 * description and a button that reports completion to the orchestrator. Each text comes from a
 * string resource and carries a fixed test tag. The composables keep no state of their own, and
 * the only interaction is the button click, which is forwarded straight to the orchestrator.
 */
package se.evtanor.vcc.servicebooking.view.fragments.cancelconfirmation.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.inputs.buttons.VolvoPrimaryButton
import com.galrebex.torravan.navigation.headers.VolvoSubHeader

import se.evtanor.vcc.R
import se.evtanor.vcc.servicebooking.view.fragments.cancelconfirmation.CancelConfirmationContract
import se.evtanor.vcc.servicebooking.view.fragments.cancelconfirmation.CancelConfirmationOrchestrator

/**
 * Compose View that draws the success UI for confirming that a service booking has been cancelled.
 * This is the stateless top-level of the rendering tree and contains all components for the
 * confirm ui.
 */
@Composable
fun CancelConfirmationViewComposeView(
    orchestrator: CancelConfirmationOrchestrator,
    viewData: CancelConfirmationContract.ViewData,
) {
    // The column fills the width and centers each child horizontally. Children appear top to
    // bottom in the order they are called.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Only top padding is set, so the image keeps its own size and stays centered by the
        // column.
        Icon(Modifier.padding(top = VolvoTheme.spacing.iconTopPadding))
        // The title and description use the same theme horizontal padding on both sides, so
        // wrapped lines keep matching margins.
        Title(
            Modifier.padding(
                start = VolvoTheme.spacing.horizontalPadding,
                top = VolvoTheme.spacing.titleTopPadding,
                end = VolvoTheme.spacing.horizontalPadding,
            ),
        )
        Description(
            Modifier.padding(
                start = VolvoTheme.spacing.horizontalPadding,
                top = VolvoTheme.spacing.descriptionTopPadding,
                end = VolvoTheme.spacing.horizontalPadding,
            ),
        )

        // Pushes the done button to the bottom of the screen
        Spacer(Modifier.weight(1f))

        // The button gets a plain Modifier with no padding. It sits at the bottom only because the
        // weighted spacer above takes the leftover height.
        DoneButton(Modifier, orchestrator)
    }
}

@Composable
private fun Icon(modifier: Modifier) {
    Image(
        painter = painterResource(R.drawable.success_green_check),
        contentDescription = stringResource(R.string.servicebooking_image_view_tick_content_desc),
        modifier = modifier,
    )
}

@Composable
private fun Title(modifier: Modifier) {
    val title = stringResource(R.string.serviceBooking_your_delivery_is_cancelled)
    // The tag is a fixed literal, so any UI test that finds this node by tag must change along
    // with it.
    val tag = "cancel_confirmation_title"
    VolvoSubHeader(
        text = title,
        modifier = modifier.testTag(tag),
    )
}

@Composable
private fun Description(modifier: Modifier) {
    val description = stringResource(R.string.serviceBooking_email_confirming_cancellation)
    val tag = "cancel_confirmation_description"
    // Center alignment centers each wrapped line within the text's width, which matches the
    // centered column.
    VolvoText(
        text = description,
        textAlign = TextAlign.Center,
        modifier = modifier.testTag(tag),
    )
}

@Composable
private fun DoneButton(
    modifier: Modifier,
    orchestrator: CancelConfirmationOrchestrator,
) {
    val text = stringResource(R.string.serviceBooking_done_booking)
    val tag = "cancel_confirmation_done"
    VolvoPrimaryButton(
        text = text,
        onClick = { orchestrator.onDoneClicked() },
        modifier = modifier.testTag(tag),
    )
}
