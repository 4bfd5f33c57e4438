/*
 * Shows a centred confirmation screen: a tick over an oval outline, a title and a description,
 * with a Done button at the bottom. The outer column gives the content block all leftover height,
 * which pushes the button to the bottom. The button is the only part that calls the orchestrator;
 * everything else just reads string and drawable resources.
 */
package se.evtanor.vcc.servicebooking.view.fragments.soldaza

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.galrebex.uicompose.button.VolvoPrimaryButton
import com.galrebex.uicompose.header.VolvoSubHeader
import app.ui.text2.VolvoText
import com.galrebex.torravan.theme.VolvoTheme

import se.evtanor.vcc.R.drawable as DrawableResources
import resources.StringResources

@Composable
fun SoldaZaComposeView(orchestrator: SoldaZaOrchestrator) {
    Column(
        modifier = Modifier
            .padding(top = (VolvoTheme.space.space16)),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Each child gets a bare Modifier, so they differ only by the padding and test tags
            // added inside them.
            TickIcon(modifier = Modifier)
            TitleText(modifier = Modifier)
            DescriptionText(modifier = Modifier)
        }
        DoneButton(modifier = Modifier, orchestrator)
    }
}


@Composable
private fun TickIcon(modifier: Modifier) {
    // Box draws its children in order, so the tick drawn second sits on top of the outline, and
    // both are centred.
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // The same modifier goes to the Box and both images, so any size or padding passed in
        // would apply at every level.
        TickOutline(modifier)
        Tick(modifier)
    }
}

@Composable
fun TickOutline(modifier: Modifier) {
    Image(
        painter = painterResource(id = DrawableResources.ic_oval_10),
        contentDescription = stringResource(id = StringResources.servicebooking_image_view_ellipse_content_desc),
        modifier = modifier
    )
}

@Composable
fun Tick(modifier: Modifier) {
    Image(
        painter = painterResource(id = DrawableResources.ic_tick),
        contentDescription = stringResource(id = StringResources.servicebooking_image_view_tick_content_desc),
        modifier = modifier
    )
}

@Composable
fun TitleText(modifier: Modifier) {
    VolvoSubHeader(
        modifier = modifier
            .padding(top = (VolvoTheme.space.space8))
            .testTag("appointment_cancellation_title"),
        text = stringResource(id = StringResources.serviceBooking_appointment_cancelled)
    )
}


@Composable
fun DescriptionText(modifier: Modifier) {
    VolvoText(
        modifier = modifier
            .padding(top = (VolvoTheme.space.space8))
            .testTag("appointment_cancellation_description"),
        text = stringResource(id = StringResources.serviceBooking_your_appointment_has_been_cancelled)
    )
}

@Composable
fun DoneButton(modifier: Modifier, orchestrator: SoldaZaOrchestrator) {
    VolvoPrimaryButton(
        modifier = modifier.testTag("appointment_cancellation_done"),
        onClick = { orchestrator.closeView() },
        text = stringResource(id = StringResources.serviceBooking_done_booking),
    )
}
