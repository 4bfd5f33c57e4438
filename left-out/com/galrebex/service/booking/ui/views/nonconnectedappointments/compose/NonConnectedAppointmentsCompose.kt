/*
 * Builds a screen of upcoming service appointments as one full-height column: a title row, then
 * either fallback content or a header with a scrolling list, then a book-service button. The view
 * data supplies StateFlows (hasAppointments, appointments, isActivationPending), read with
 * collectAsState so the screen recomposes when they change. FallbackContent and Appointments test
 * the same hasAppointments flag with opposite conditions, so only one of them draws. Whichever
 * draws takes the leftover height through a weight of 1f, which keeps the button at the bottom.
 * Item clicks and the button are forwarded to the orchestrator.
 */
package com.galrebex.service.booking.ui.views.nonconnectedappointments.compose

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
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import torravan.buttons.VolvoPrimaryButton as PrimaryButton
import com.galrebex.service.booking.ui.compose.common.SectionDivider
import com.galrebex.service.booking.ui.utils.AppointmentFormatter
import com.galrebex.service.booking.ui.views.nonconnectedappointments.NonConnectedAppointmentsOrchestrator
import se.evtanor.vcc.servicebooking.viewmodel.NonConnectedAppointmentsViewModel
import com.galrebex.servicebooking.domain.model.AppointmentModel
import com.galrebex.torravan.volvoicon.VolvoIcon as AppIcon
import com.galrebex.volvoappui.IconSource
import com.galrebex.torravan.navigation.headers.HeaderAlignment
import dimensions.Dimensions
import app.resources.DrawableResources as Drawables
import header.HeaderComponent
import app.resources2.StringResourceIds as FenriTixStrings
import app.ui.text2.VolvoText as AppText
import theme.AppTheme

@Composable
public fun NonConnectedAppointmentsCompose(
    orchestrator: NonConnectedAppointmentsOrchestrator,
    viewData: NonConnectedAppointmentsViewModel.ViewData,
) {
    // The order of the children sets the vertical order. BookServiceButton comes last, so it sits
    // below whichever weighted section is filling the middle.
    Column(
        modifier = Modifier.fillMaxSize(),
    ) {
        Title()
        FallbackContent(
            viewData = viewData,
        )
        // The orchestrator is passed as the navigator, so item clicks reach its
        // openAppointmentDetailFragment.
        Appointments(
            navigator = orchestrator,
            viewData = viewData,
        )
        BookServiceButton(
            orchestrator = orchestrator,
        )
    }
}

@Composable
private fun Title() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = Dimensions.screenMargin,
                top = Dimensions.titleTopMargin,
                end = Dimensions.screenMargin,
                bottom = Dimensions.screenMargin,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon and header share a row whose children are centred vertically, so a header
        // taller than the icon stays aligned with it.
        AppIcon(
            icon = IconSource.PainterIcon(painterResource(Drawables.ic_car_maintenance_warning_green)),
            contentDescription = "maintenance_warning",
        )
        HeaderComponent(
            title = stringResource(FenriTixStrings.serviceBooking_service),
            alignment = HeaderAlignment.Start,
        )
    }
}

@Composable
private fun AppointmentItem(
    appointment: AppointmentModel,
    onClick: (AppointmentModel) -> Unit,
) {
    // The whole column is the click target, and it hands back the appointment it was built from.
    // The list therefore needs no index-to-item lookup.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(
                onClick = { onClick(appointment) },
            ),
    ) {
        AppText(
            modifier = Modifier.fillMaxWidth(),
            text = AppointmentFormatter.formatTitle(appointment, LocalContext.current),
            color = AppTheme.colors.foreground.primary,
        )
        AppText(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = Dimensions.listItemSpacing),
            text = AppointmentFormatter.formatSubtitle(appointment),
        )
    }
}

@Composable
private fun ColumnScope.Appointments(
    navigator: NonConnectedAppointmentsOrchestrator,
    viewData: NonConnectedAppointmentsViewModel.ViewData,
) {
    // This draws nothing when hasAppointments is false. For example, with an empty account the
    // column holds only Title, FallbackContent and the button.
    if (viewData.hasAppointments.collectAsState().value) {
        AppointmentsHeader()
        AppointmentsList(
            navigator = navigator,
            viewData = viewData,
        )
    }
}

@Composable
private fun AppointmentsHeader() {
    Column(
        modifier = Modifier
            .padding(
                start = Dimensions.screenMargin,
                end = Dimensions.screenMargin,
                bottom = Dimensions.listItemSpacing,
            ),
    ) {
        AppText(
            text = stringResource(FenriTixStrings.serviceBooking_upcoming_bookings),
            modifier = Modifier.padding(bottom = Dimensions.textSpacing),
        )
        SectionDivider()
    }
}

@Composable
private fun ColumnScope.AppointmentsList(
    navigator: NonConnectedAppointmentsOrchestrator,
    viewData: NonConnectedAppointmentsViewModel.ViewData,
) {
    val appointments = viewData.appointments.collectAsState()

    // The weight of 1f gives this Box the height left over after the title, header and button. It
    // can only be called in a ColumnScope, which is why these helpers are ColumnScope extensions.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .weight(weight = 1f),
    ) {
        // Only the LazyColumn scrolls. It composes rows as they come into view, so a long list
        // does not push the button off screen.
        LazyColumn(
            modifier = Modifier.padding(horizontal = Dimensions.screenMargin),
            verticalArrangement = Arrangement.Top,
        ) {
            appointmentItems(
                appointments = appointments,
                navigator = navigator,
            )
        }
    }
}

/**
 * This is a plain LazyListScope builder, not a composable. It reads appointments.value and turns
 * each model into one row. No keys are given, so rows are identified by their position, and an
 * empty list adds no rows.
 */
private fun LazyListScope.appointmentItems(
    appointments: State<List<AppointmentModel>>,
    navigator: NonConnectedAppointmentsOrchestrator,
) {
    items(appointments.value) { appointment ->
        AppointmentItem(
            appointment = appointment,
            onClick = navigator::openAppointmentDetailFragment,
        )
    }
}

@Composable
private fun BookServiceButton(orchestrator: NonConnectedAppointmentsOrchestrator) {
    // The label is read from resources on each composition and passed as buttonSuffix.
    val buttonSuffix = stringResource(FenriTixStrings.maintenance_bookService)
    PrimaryButton(
        buttonSuffix = buttonSuffix,
        onClick = { orchestrator.bookService() },
    )
}

// Shown in place of the appointment list while there are no appointments.
@Composable
private fun ColumnScope.FallbackContent(
    viewData: NonConnectedAppointmentsViewModel.ViewData,
) {
    if (!viewData.hasAppointments.collectAsState().value) {
        // A weight of 1f matches the list's Box, so the button stays in the same place in both
        // states. The verticalScroll lets tall fallback content scroll inside that space instead
        // of overflowing.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .weight(weight = 1f)
                .padding(Dimensions.screenMargin)
                .verticalScroll(rememberScrollState()),
        ) {
            // When no appointments exist, a pending activation takes priority over the plain
            // no-appointments message.
            if (viewData.isActivationPending.collectAsState().value) {
                ActivationPendingContent()
            } else {
                NoAppointmentsContent()
            }
        }
    }
}
