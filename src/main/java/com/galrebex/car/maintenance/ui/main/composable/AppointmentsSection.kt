/*
 * Shows an appointments block and a service history entry, driven by three state flows. The public
 * composable collects the two support flags. When appointments are supported, it also collects the
 * list and shows a header plus one of three things: an error card, an empty-state card, or one
 * clickable card per appointment. The service history card depends only on its own flag and always
 * comes after the appointments block. The private composables build the list rows, and a preview
 * passes fixed flows into the section.
 */
package com.galrebex.car.maintenance.ui.main.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import maintenance.ui.AppointmentItem
import com.galrebex.car.maintenance.ui.main.getPreviewAppointments
import com.galrebex.torravan.datadisplay.card.VolvoCardWrapper
import com.galrebex.torravan.datadisplay.list.LeadingContent
import com.galrebex.torravan.datadisplay.list.LisItemV2Type
import com.galrebex.torravan.datadisplay.list.ListContent
import com.galrebex.torravan.datadisplay.list.ListItemV2Data
import com.galrebex.torravan.datadisplay.list.ListItemV2TextContent
import com.galrebex.torravan.datadisplay.list.VolvoListItemV2
import com.galrebex.torravan.utils.IconData
import com.galrebex.torravan.utils.withTestTagAsResourceId
import iconset.IconSet
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.ui.listheader.VolvoListHeader
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme

/**
 * Each flow is read with collectAsState, so any new emission recomposes the section. An
 * appointment card reports its id through appointmentOnClick, while the service history card calls
 * serviceHistoryOnClick with no arguments.
 */
@Composable
fun AppointmentsSection(
    appointments: StateFlow<List<AppointmentItem>?>,
    supportsAppointments: StateFlow<Boolean>,
    supportsServiceHistory: StateFlow<Boolean>,
    serviceHistoryOnClick: () -> Unit,
    appointmentOnClick: (String) -> Unit,
) {
    val isSupportingAppointments by supportsAppointments.collectAsState()
    val isSupportingServiceHistory by supportsServiceHistory.collectAsState()

    // The appointments flow is collected only inside this branch. While the flag is false, the
    // list is not read and neither the header nor any appointment card is emitted.
    if (isSupportingAppointments) {
        val appointmentsList by appointments.collectAsState()

        VolvoListHeader(
            headerText = stringResource(StringResourceIds.serviceBooking_appointments),
            modifier = Modifier.withTestTagAsResourceId("appointment_section_title")
        )

        // The null case must be checked first, because the later branches rely on the list being
        // non-null; an empty list goes to the second branch and anything else to the loop.
        when {
            // A null list means the appointments could not be loaded
            appointmentsList == null -> {
                // Every card in this section turns off corner rounding (the card adds no padding),
                // so consecutive cards sit directly against each other.
                VolvoCardWrapper(
                    roundTopStart = false,
                    roundTopEnd = false,
                    roundBottomStart = false,
                    roundBottomEnd = false,
                    content = { AppointmentsErrorItem() }
                )
            }

            // For a null list, `?.isEmpty() == true` evaluates to false, but null never reaches
            // this branch because the case above catches it.
            appointmentsList?.isEmpty() == true -> {
                VolvoCardWrapper(
                    roundTopStart = false,
                    roundTopEnd = false,
                    roundBottomStart = false,
                    roundBottomEnd = false,
                    content = { EmptyAppointmentsItem() }
                )
            }

            else -> {
                // Each row shows a divider except the last. For example, three appointments have
                // indices 0, 1 and 2 with lastIndex 2, so rows 0 and 1 get a divider and row 2
                // does not.
                appointmentsList?.forEachIndexed { index, appointment ->
                    VolvoCardWrapper(
                        roundTopStart = false,
                        roundTopEnd = false,
                        roundBottomStart = false,
                        roundBottomEnd = false,
                        onClick = { appointmentOnClick(appointment.id) },
                        content = {
                            VolvoListItemV2(
                                modifier = Modifier
                                    .background(VolvoTheme.colors.background.primary)
                                    .padding(
                                        horizontal = VolvoTheme.spacing.m
                                    ),
                                data = ListItemV2Data(
                                    type = LisItemV2Type.Comfortable,
                                    leadingContent = LeadingContent.Icon(
                                        IconData(
                                            rememberVectorPainter(IconSet.CalendarIcon)
                                        )
                                    ),
                                    textContent = ListItemV2TextContent(
                                        title = appointment.date,
                                        subtitle = appointment.service
                                    ),
                                    trailingContent = ListContent.Icon(
                                        iconData = IconData(
                                            rememberVectorPainter(IconSet.chevronForward24)
                                        )
                                    ),
                                    testId = "appointment_list_item",
                                    showDivider = index != appointmentsList!!.lastIndex,

                                    )
                            )
                        }
                    )
                }
            }
        }
    }

    // This check is separate from the appointments flag. If appointments are unsupported but
    // service history is supported, only this card appears, with no header above it.
    if (isSupportingServiceHistory) {
        VolvoCardWrapper(
            roundTopStart = false,
            roundTopEnd = false,
            roundBottomStart = false,
            roundBottomEnd = false,
            onClick = { serviceHistoryOnClick() },
            content = {
                ServiceHistoryItem()
            }
        )
    }
}

@Composable
private fun ServiceHistoryItem() {
    // This row uses the Compact type with a title only, and no leading icon, trailing chevron or
    // divider. That makes it shorter than the Comfortable appointment rows.
    VolvoListItemV2(
        modifier = Modifier
            .background(VolvoTheme.colors.background.primary)
            .padding(
                horizontal = VolvoTheme.spacing.m
            ),
        data = ListItemV2Data(
            type = LisItemV2Type.Compact,
            textContent = ListItemV2TextContent(
                title = stringResource(StringResourceIds.servicehistory_button_title)
            ),
            testId = "view_service_history"
        )
    )
}

@Composable
private fun EmptyAppointmentsItem() {
    // The empty state uses the same calendar icon and padding as an appointment row, but shows
    // only a fixed title. It always draws a divider, and unlike the error row it sets no test id.
    VolvoListItemV2(
        modifier = Modifier
            .background(VolvoTheme.colors.background.primary)
            .padding(
                horizontal = VolvoTheme.spacing.m
            ),
        data = ListItemV2Data(
            type = LisItemV2Type.Comfortable,
            leadingContent = LeadingContent.Icon(
                IconData(
                    rememberVectorPainter(IconSet.CalendarIcon)
                )
            ),
            textContent = ListItemV2TextContent(title = stringResource(StringResourceIds.serviceBooking_no_upcoming_service)),
            showDivider = true
        )
    )
}

@Composable
private fun AppointmentsErrorItem() {
    // This row has the same layout as the empty state, with the could-not-load text instead. It
    // carries its own test id, so tests can tell the failure case apart from the empty case.
    VolvoListItemV2(
        modifier = Modifier
            .background(VolvoTheme.colors.background.primary)
            .padding(
                horizontal = VolvoTheme.spacing.m
            ),
        data = ListItemV2Data(
            type = LisItemV2Type.Comfortable,
            leadingContent = LeadingContent.Icon(
                IconData(rememberVectorPainter(IconSet.CalendarIcon))
            ),
            textContent = ListItemV2TextContent(title = stringResource(StringResourceIds.serviceBooking_could_not_load_appointments)),
            testId = "appointment_fetch_fail_text",
            showDivider = true
        )
    )
}

/**
 * The flows are built directly in the composable body, which is why the lint rule named in the
 * annotation is suppressed here. Both flags are true, so the preview renders the header, the
 * preview appointments and the service history card together.
 */
@Composable
@Suppress("NoStateFlowOrSharedFlowInComposables")
private fun AppointmentsSectionPreview() {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        val appointments = MutableStateFlow(getPreviewAppointments())
        val supportsAppointments = MutableStateFlow(true)
        val supportsServiceHistory = MutableStateFlow(true)

        AppointmentsSection(
            appointments = appointments,
            supportsAppointments = supportsAppointments,
            supportsServiceHistory = supportsServiceHistory,
            serviceHistoryOnClick = {},
            appointmentOnClick = { /** Ignore **/ }
        )
    }
}
