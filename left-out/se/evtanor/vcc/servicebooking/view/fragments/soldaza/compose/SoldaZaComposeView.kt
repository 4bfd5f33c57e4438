/*
 * Draws the appointment-cancelled page as a centred column: a tick laid over an outline, a title
 * and a description fill the space above, and the done button sits at the bottom. The button's
 * label is read from the view data's buttonText flow through collectAsState, so a new label
 * redraws the button. A tap is passed to the orchestrator's onDoneClicked, which decides what done
 * does. The preview composable renders the same page from stub data.
 */
package se.evtanor.vcc.servicebooking.view.fragments.soldaza.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.inputs.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.torravan.navigation.headers.VolvoSubHeader

import se.evtanor.vcc.R
import app.servicebooking2.StringIds as ServiceBookingStrings
import resources.StringResources
import se.evtanor.vcc.servicebooking.view.fragments.soldaza.SoldaZaContract
import se.evtanor.vcc.servicebooking.view.fragments.soldaza.SoldaZaLifecycleListener
import se.evtanor.vcc.servicebooking.view.fragments.soldaza.mock.getStubLifecycle
import se.evtanor.vcc.servicebooking.view.fragments.soldaza.mock.getStubViewData

/** Composable screen for confirming an appointment has been cancelled.*/
@Composable
fun SoldaZaComposeView(
    orchestrator: SoldaZaLifecycleListener,
    viewData: SoldaZaContract.ViewData,
) {
    // The outer column starts at the theme's large top spacing and centres its children across the
    // width.
    Column(
        modifier = Modifier.padding(top = VolvoTheme.spacing.l),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1.0f) gives this column all the height the button leaves, which pushes the button
        // to the bottom edge.
        Column(
            modifier = Modifier.weight(1.0f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Tick
            TickIcon(Modifier)
            // Title
            TitleText(Modifier)
            // Description
            DescriptionText(Modifier)
        }
        // Done button
        DoneButton(Modifier, orchestrator, viewData)
    }
}

/** Composable showing icon for a status */
@Composable
private fun TickIcon(modifier: Modifier) {
    // Box draws its children in order, so the tick (second) lands on top of the outline, both
    // centred.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // Tick outline
        TickOutline(modifier)
        // Tick
        Tick(modifier)
    }
}

/** Composable showing a cancelled status */
@Composable
private fun Tick(modifier: Modifier) {
    // The content description comes from a string resource, so screen readers announce the tick.
    Image(
        painter = painterResource(id = R.drawable.ic_tick),
        contentDescription = stringResource(ServiceBookingStrings.servicebooking_image_view_tick_content_desc),
        modifier = modifier
    )
}

/** Composable showing an outline of a status */
@Composable
private fun TickOutline(modifier: Modifier) {
    // The outline has its own content description as well.
    Image(
        painter = painterResource(id = R.drawable.ic_oval_10),
        contentDescription = stringResource(ServiceBookingStrings.servicebooking_image_view_ellipse_content_desc),
        modifier = modifier
    )
}

/** Composable showing a header */
@Composable
fun TitleText(modifier: Modifier) {
    // The test tag lets UI tests find the title; the description and the done button carry their
    // own tags.
    VolvoSubHeader(
        text = stringResource(StringResources.serviceBooking_your_booking_cancelled),
        modifier = modifier.padding(top = VolvoTheme.spacing.m).testTag("appointment_cancellation_title")
    )
}

/** Composable showing a regular text */
@Composable
fun DescriptionText(modifier: Modifier) {
    // TextAlign.Center centres each wrapped line, and the xs start and end padding keeps the text
    // off the sides.
    VolvoText(
        modifier = modifier.padding(start = VolvoTheme.spacing.xs, top = VolvoTheme.spacing.m, end = VolvoTheme.spacing.xs)
            .testTag("appointment_cancellation_description"),
        text = stringResource(StringResources.serviceBooking_email_confirming_cancellation),
        textAlign = TextAlign.Center
    )
}

/** Composable showing a button */
@Composable
fun DoneButton(modifier: Modifier, orchestrator: SoldaZaLifecycleListener, viewData: SoldaZaContract.ViewData) {
    // collectAsState needs a state flow and keeps following buttonText while the button is shown,
    // so each new value recomposes the label.
    volvoPrimaryButton(
        modifier = modifier.testTag("appointment_cancellation_done"),
        text = viewData.buttonText.collectAsState().value,
        onClick = { orchestrator.onDoneClicked() },
    )
}

/**
 * Renders the page with a stub orchestrator and stub view data, so it draws without a running
 * screen.
 */
@Composable
fun SoldaZaComposePreview() {
    SoldaZaComposeView(getStubLifecycle(), getStubViewData())
}
