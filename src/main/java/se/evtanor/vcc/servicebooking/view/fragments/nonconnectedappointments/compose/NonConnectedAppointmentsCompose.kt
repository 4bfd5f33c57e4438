/*
 * Builds the appointments screen for a non-connected car as one vertical column: a title row, then
 * either fallback content or a list of upcoming bookings, then a book-service button. The view
 * data exposes state flows (hasAppointments, canBookService, appointments) that are collected
 * during composition, so the screen recomposes whenever one of them emits. FallbackContent and
 * Appointments check the same hasAppointments flag with opposite conditions, so only one of them
 * draws in a given composition. User actions go to the navigation object. The previews render the
 * screen with mock navigation and three mock view-data variants.
 */
package se.evtanor.vcc.servicebooking.view.fragments.nonconnectedappointments.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.galrebex.volvoappui.Source
import com.galrebex.volvoappui.VolvoImage
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import com.galrebex.torravan.inputs.buttons.VolvoPrimaryButton
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import com.galrebex.torravan.navigation.headers.VolvoPageHeader
import com.galrebex.torravan.theme.VolvoSpacing
import localization.R
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.utils.AppointmentFormatter
import se.evtanor.vcc.servicebooking.view.compose.common.LineSeparator
import se.evtanor.vcc.servicebooking.view.fragments.nonconnectedappointments.AppointmentsContract.AppointmentsViewData
import se.evtanor.vcc.servicebooking.view.fragments.nonconnectedappointments.AppointmentsNavigation
import se.evtanor.vcc.servicebooking.view.fragments.nonconnectedappointments.mock.MockNavigation
import se.evtanor.vcc.servicebooking.view.fragments.nonconnectedappointments.mock.MockVdGeneral
import se.evtanor.vcc.servicebooking.view.fragments.nonconnectedappointments.mock.MockVdSweden
import se.evtanor.vcc.servicebooking.view.fragments.nonconnectedappointments.mock.MockVdWithAppointments

@Composable
fun NonConnectedAppointmentsCompose(orchestrator: AppointmentsNavigation, viewData: AppointmentsViewData) {
    // Children are placed top to bottom in call order. The fallback column and the list box each
    // use weight(1f), so they fill whatever height the unweighted title, header and button leave.
    // This keeps the button at the bottom.
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Title()
        FallbackContent(viewData)
        Appointments(orchestrator, viewData)
        BookServiceButton(orchestrator)
    }
}

@Composable
private fun Title() {
    // Puts the icon and the page header side by side, centred vertically. The top padding is
    // larger than the bottom.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = VolvoSpacing.medium,
                end = VolvoSpacing.medium,
                top = VolvoSpacing.large,
                bottom = VolvoSpacing.medium
            ),
        verticalAlignment = Alignment.CenterVertically
    ) {
        VolvoImage(
            source = Source.PainterSource(painterResource(se.evtanor.vcc.plugins.voctheme.R.drawable.ic_car_maintenance_warning_green)),
            contentDescription = "maintenance_warning"
        )
        VolvoPageHeader(
            text = stringResource(R.string.serviceBooking_service),
            alignment = HeaderAlignment.Start,
        )
    }
}

// Shown only while there are no appointments.
@Composable
private fun ColumnScope.FallbackContent(viewData: AppointmentsViewData) {
    // The block is composed only when the collected flag is false. When it turns true, this block
    // leaves the composition and Appointments takes its place.
    if (viewData.hasAppointments().collectAsState().value.not()) {
        val scrollState = rememberScrollState()
        // weight(1f) comes from the ColumnScope receiver and claims the leftover height.
        // verticalScroll lets long market text scroll inside that area instead of pushing the
        // button off screen.
        Column(
            modifier = Modifier.fillMaxSize().weight(1f).padding(VolvoSpacing.medium)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The Sweden text is shown when booking is possible and the general-markets text when
            // it is not. Because the value is collected as state, a change re-selects the view
            // without a rebuild from the caller.
            val canBookService = viewData.canBookService().collectAsState().value
            if (canBookService) {
                SwedenContentView()
            } else if (!canBookService) {
                GeneralMarketsContentView()
            }
        }
    }
}

@Composable
private fun ColumnScope.Appointments(orchestrator: AppointmentsNavigation, viewData: AppointmentsViewData) {
    // Only the header and list are gated here. BookServiceButton is composed in both states.
    if (viewData.hasAppointments().collectAsState().value) {
        AppointmentsHeader()
        AppointmentsList(orchestrator, viewData)
    }
}

@Composable
private fun AppointmentsHeader() {
    // The padding has no top value because the title row above already adds bottom padding.
    Column(
        modifier = Modifier
            .padding(
                start = VolvoSpacing.medium,
                end = VolvoSpacing.medium,
                bottom = VolvoSpacing.small,
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        VolvoText(
            modifier = Modifier.padding(bottom = VolvoSpacing.extraSmall),
            text = stringResource(R.string.serviceBooking_upcoming_bookings)
        )

        LineSeparator()
    }
}

@Composable
private fun ColumnScope.AppointmentsList(orchestrator: AppointmentsNavigation, viewData: AppointmentsViewData) {
    // The `by` delegate reads the current list on each recomposition. A new emission redraws the
    // lazy items.
    val appointmentList by viewData.appointments().collectAsState()
    // The box takes the remaining column height through weight(1f). This gives the LazyColumn a
    // bounded height so it scrolls within it.
    Box(
        modifier = Modifier.fillMaxSize().weight(1f),
        propagateMinConstraints = false,
        contentAlignment = Alignment.TopStart
    ) {
        LazyColumn(
            modifier = Modifier.padding(horizontal = VolvoSpacing.medium),
            verticalArrangement = Arrangement.Top
        ) {
            // Each row's click passes its own model to the navigation object, which opens the
            // detail screen for that appointment.
            items(appointmentList) { model ->
                AppointmentItem(model = model, onAppointmentClick = {
                    orchestrator.openAppointmentDetailFragment(it)
                })
            }
        }
    }
}

@Composable
private fun AppointmentItem(
    model: AppointmentModel,
    onAppointmentClick: (appointment: AppointmentModel) -> Unit
) {
    // The whole row, title and subtitle together, is one click target, and it calls back with the
    // model it was built from.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = { onAppointmentClick(model) }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title formatter receives the current Android context, while the subtitle formatter
        // needs only the model.
        VolvoText(
            modifier = Modifier.fillMaxWidth(),
            text = AppointmentFormatter.formatTitle(model, LocalContext.current),
            textColor = VolvoTheme.colors.text.primary
        )
        VolvoText(
            modifier = Modifier.fillMaxWidth()
                .padding(
                    bottom = VolvoSpacing.small
                ),
            text = AppointmentFormatter.formatSubtitle(model)
        )
    }
}

@Composable
private fun BookServiceButton(orchestrator: AppointmentsNavigation) {
    // This is the last child of the outer column, so it sits below the weighted content in both
    // the fallback and the list states.
    VolvoPrimaryButton(
        label = stringResource(R.string.maintenance_bookService),
        onClick = {
            orchestrator.onBookServiceClick()
        }
    )
}

@Preview
@Composable
private fun PreviewGeneral() {
    // Renders the fallback state using the general-markets mock.
    NonConnectedAppointmentsCompose(MockNavigation(), MockVdGeneral())
}

@Preview
@Composable
private fun PreviewSweden() {
    // Renders the fallback state using the Sweden mock.
    NonConnectedAppointmentsCompose(MockNavigation(), MockVdSweden())
}

@Preview
@Composable
private fun PreviewWithAppointments() {
    // Renders the list state using mock appointments.
    NonConnectedAppointmentsCompose(MockNavigation(), MockVdWithAppointments())
}
