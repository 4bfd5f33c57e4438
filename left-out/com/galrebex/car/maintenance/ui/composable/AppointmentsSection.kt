/*
 * Renders the appointments section of the maintenance screen from two StateFlows. If appointments
 * are unsupported or the list is empty, it draws nothing. Otherwise it draws a header, then either
 * one two-row item per appointment or a single could-not-load row when the list is null. Tapping
 * an item passes that appointment's id to the callback. The two unwrap helpers read the current
 * value of a collected State.
 */
package com.galrebex.car.maintenance.ui.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.semantics
import com.galrebex.volvoappui.theme.VolvoAppTheme
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemOneRow
import com.galrebex.torravan.datadisplay.list.VolvoSecondaryListItemTwoRow
import com.galrebex.torravan.datadisplay.listheader.VolvoListHeader
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import model.Appointment
import resources.StringResources

@Composable
fun AppointmentsSection(
    appointments: StateFlow<List<Appointment>?>,
    supportsAppointments: StateFlow<Boolean>,
    appointmentOnClick: (appointmentId: String) -> Unit
) {

    // When the support flow holds false, the section returns before even the header is drawn.
    if (!supportsAppointments.collectAsState().unwrapBoolean()) return

    val appointmentsState = appointments.collectAsState()
    val list = appointmentsState.unwrapAppointments()

    // An empty list hides the whole section; a null list shows the header with a could-not-load
    // message.
    if (list != null && list.isEmpty()) return

    VolvoListHeader(
        headerText = stringResource(StringResources.serviceBooking_appointments),
        modifier = Modifier.semantics {
            contentDescription = "appointment_section_title"
            testTag = "appointment_section_title"
        }
    )

    // dataFetched is true only for a non-null list; with null the let block is skipped and the
    // elvis yields false.
    val dataFetched = list?.let {
        // Every item except the last gets a bottom divider. With three appointments, indexes 0 and
        // 1 show one and index 2 does not.
        list.forEachIndexed { index, appointment ->
            VolvoSecondaryListItemTwoRow(
                trailingText = appointment.title,
                headlineText = appointment.subtitle,
                bottomDivider = appointmentsState.unwrapAppointments()!!.lastIndex != index,
                testTag = "appointment_list_item",
                onClick = { appointmentOnClick(appointment.id) }
            )
        }
        true
    } ?: false

    // Reached only when the list is null, so the header is followed by the failure row.
    if (!dataFetched) {
        VolvoSecondaryListItemOneRow(
            text = stringResource(StringResources.serviceBooking_could_not_load_appointments),
            testTag = "appointment_fetch_fail_text"
        )
    }
}

fun State<Boolean>.unwrapBoolean(): Boolean {
    return this.value
}

fun State<List<Appointment>?>.unwrapAppointments(): List<Appointment>? {
    return this.value
}

@PreviewPl
@Composable
fun StatusViewViewPreview() {
    VolvoAppTheme {
        PreviewContainer {
            // The preview feeds test appointments with support set to true and an empty click
            // handler.
            val appointments = MutableStateFlow(AppointmentsTestData.appointments)
            AppointmentsSection(appointments, MutableStateFlow(true)) {}
        }
    }
}
