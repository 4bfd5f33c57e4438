/*
 * Shows the confirmation screen after a booking is cancelled: a tick drawn over an outline, a
 * title, a description and a button at the bottom. The button and, when the view data reports
 * Compose support, the system back gesture both call the orchestrator's openMaintenance. The
 * button label is read from a state flow in the view data, so the button redraws when that value
 * changes. CancelBookingConfirmationScreen resolves the orchestrator and view data from a Koin
 * scope. Test tags expose the title, description and button to UI tests as resource ids.
 */
package soldaza

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import app.servicebooking.appointmentinfo.AppointmentInfoOrchestrator
import app.servicebooking.appointmentinfo.BookingCancellationContract
import torravan.buttons.VolvoPrimaryButton as volvoPrimaryButton
import com.galrebex.torravan.utils.withTestTagAsResourceId
import headers.TitleText as HeaderTitle
import org.koin.core.scope.Scope
import app.servicebooking2.DrawableIds
import app.servicebooking2.StringIds
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme
import app.ui.text2.VolvoText as volvoText

@Composable
public fun SoldaZaComposeView(
    orchestrator: AppointmentInfoOrchestrator,
    viewData: BookingCancellationContract.ViewDataSource
) {
    // BackHandler is registered only when isComposeSupported is true; otherwise this screen leaves
    // back presses unhandled.
    if (viewData.isComposeSupported) {
        BackHandler { onBackPressed(orchestrator) }
    }

    Column(
        modifier = Modifier.padding(top = VolvoTheme.spacing.screenTop),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // weight(1f) makes this column take the height left after DoneButton is measured, which
        // pushes the button to the bottom.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Each child gets a fresh empty Modifier, so none inherits padding or tags from its
            // siblings.
            TickIcon(Modifier)
            TitleText(Modifier)
            DescriptionText(Modifier)
        }
        DoneButton(Modifier, orchestrator, viewData)
    }
}

@Composable
private fun TickIcon(modifier: Modifier) {
    // Box stacks its children in call order, and center alignment centers the tick over the
    // outline even if the two images differ in size.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        // The tick is drawn on top of its outline, both with the same modifier
        TickOutline(modifier)
        Tick(modifier)
    }
}

@Composable
private fun Tick(modifier: Modifier) {
    Image(
        painterResource(DrawableIds.ic_tick),
        stringResource(StringIds.servicebooking_image_view_tick_content_desc),
        modifier,
    )
}

@Composable
private fun TickOutline(modifier: Modifier) {
    Image(
        painterResource(DrawableIds.ic_oval_10),
        stringResource(StringIds.servicebooking_image_view_ellipse_content_desc),
        modifier,
    )
}

@Composable
fun Scope.CancelBookingConfirmationScreen() {
    // Koin resolves each get() by the parameter's type from this scope, so both types must be
    // declared in it or resolution fails during composition.
    SoldaZaComposeView(
        orchestrator = get(),
        viewData = get(),
    )
}

/**
 * Back and Done lead to the same orchestrator call.
 */
private fun onBackPressed(orchestrator: AppointmentInfoOrchestrator) {
    orchestrator.openMaintenance()
}

@Composable
fun TitleText(modifier: Modifier) {
    val text = stringResource(StringResourceIds.serviceBooking_your_booking_cancelled)
    HeaderTitle(
        modifier = modifier
            .padding(top = VolvoTheme.spacing.sectionTop)
            .withTestTagAsResourceId(TEST_TAG_TITLE),
        text = text,
    )
}

@Composable
fun DoneButton(
    modifier: Modifier,
    orchestrator: AppointmentInfoOrchestrator,
    viewData: BookingCancellationContract.ViewDataSource
) {
    // collectAsState subscribes to the flow while this button is composed and returns its current
    // value, so each new emission redraws the button with the new label.
    val text = viewData.text.collectAsState().value
    volvoPrimaryButton(
        modifier = modifier
            .withTestTagAsResourceId(TEST_TAG_DONE),
        text = text,
        onClick = { onDoneClick(orchestrator) }
    )
}

private fun onDoneClick(orchestrator: AppointmentInfoOrchestrator) = orchestrator.openMaintenance()

@Composable
fun DescriptionText(modifier: Modifier) {
    volvoText(
        modifier = modifier
            .padding(
                start = VolvoTheme.spacing.horizontal,
                top = VolvoTheme.spacing.sectionTop,
                end = VolvoTheme.spacing.horizontal,
            )
            .withTestTagAsResourceId(TEST_TAG_DESCRIPTION),
        text = stringResource(
            StringResourceIds.serviceBooking_email_confirming_cancellation,
        ),
        textAlign = TextAlign.Center,
    )
}

/**
 * withTestTagAsResourceId exposes these tags as resource ids, so tests that locate these nodes
 * must use the same strings.
 */
private const val TEST_TAG_TITLE = "appointment_cancellation_title"
private const val TEST_TAG_DESCRIPTION = "appointment_cancellation_description"
private const val TEST_TAG_DONE = "appointment_cancellation_done"
