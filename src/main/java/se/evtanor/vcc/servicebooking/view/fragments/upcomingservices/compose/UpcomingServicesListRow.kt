/*
 * Draws one upcoming appointment as a clickable, full-width column with up to three stacked texts:
 * a formatted date, the dealer name, and the list of booked services. The appointment's scheduled
 * time goes through VolvoTimeFormat.Builder to make the date string. Service titles are joined
 * into one caption, with a string resource used for any missing title. onClick runs on a tap
 * anywhere in the row.
 */
package se.evtanor.vcc.servicebooking.view.fragments.upcomingservices.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.galrebex.volvoappui.theme.VolvoTheme
import app.ui.text2.VolvoText
import resources.StringResources
import se.evtanor.vcc.servicebooking.domain.DayMonthFormat
import se.evtanor.vcc.servicebooking.domain.VolvoTimeFormat
import se.evtanor.vcc.servicebooking.domain.model.AppointmentModel
import se.evtanor.vcc.servicebooking.utils.getStringFromResource

@Composable
fun UpcomingServicesListRow(
    onClick: () -> Unit = {},
    modifier: Modifier,
    service: AppointmentModel,
) {
    Column(
        modifier = modifier
            .clickable { onClick() }
            .fillMaxWidth(),
    ) {
        val context = LocalContext.current
        // The start comes from the first item of the scheduled-time pair and the end from the
        // second. endDate also gets a flag that is true only when startingDateValet is neither
        // null nor blank.
        val date = VolvoTimeFormat.Builder(context)
            .startDate(service.getScheduledTime().first)
            .endDate(service.getScheduledTime().second, !service.startingDateValet.isNullOrBlank())
            .dayOfWeek()
            .dayMonth(DayMonthFormat.DAY_AND_MONTH, true)
            .build()
        val defaultDescription =
            context.getStringFromResource(StringResources.serviceBooking_serviceType_service_maintenance)
        // Inside the lambda, service is each entry of services, not the appointment. For example,
        // an entry titled "Oil change" and one with a null title give "Oil change" and the default
        // maintenance text on separate lines. A null services list leaves description null, and it
        // is shown as empty text below.
        val description = service.services?.joinToString(separator = "\n") { service ->
            service.title ?: defaultDescription
        }
        val dealerName = service.dealer?.name ?: ""

        VolvoText(
            text = date,
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.body,
        )

        // A missing or blank dealer name skips this text, so the row then shows only the date and
        // the description.
        if (dealerName.isNotBlank()) {
            VolvoText(
                text = dealerName,
                color = VolvoTheme.colors.text.secondary,
                style = VolvoTheme.typography.body,
            )
        }

        VolvoText(
            modifier = Modifier,
            text = description.orEmpty(),
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.caption,
        )
    }
}
