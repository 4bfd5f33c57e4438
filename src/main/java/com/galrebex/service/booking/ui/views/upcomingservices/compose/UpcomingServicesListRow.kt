/*
 * Renders one clickable, full-width row for an upcoming appointment, stacking a formatted date
 * line, an optional dealer name and the booked services. Everything shown is derived from the
 * given AppointmentModel during composition, reading the platform context for formatting and
 * string lookup.
 */
package com.galrebex.service.booking.ui.views.upcomingservices.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import booking.model.AppointmentModel
import com.galrebex.servicebooking.strings.utils.format.DayMonthFormat
import app.ui.text2.VolvoText as volvoText
import app.dates.ServiceDateFormatter
import app.resources2.StringResourceIds
import app.ui.theme.VolvoTheme

@Composable
fun UpcomingServicesListRow(
    onClick: () -> Unit = {},
    modifier: Modifier,
    service: AppointmentModel,
) {
    // Because clickable comes before fillMaxWidth, the click target spans the full row width.
    Column(
        modifier = modifier
            .clickable(onClick = onClick)
            .fillMaxWidth(),
    ) {
        val context = LocalContext.current
        // A null or blank starting valet date gives false; only a non-blank value gives true.
        val startValet = service.startingDateValet?.isNotBlank() == true
        // The builder calls run in order, and format() returns the final date text.
        val datePairString = ServiceDateFormatter(context)
            .setStartDate(service.datePair.first)
            .setEndDate(service.datePair.second, startValet)
            .appendDayOrRelative()
            .appendDayMonth(DayMonthFormat.DAY_AND_MONTH, true)
            .format()

        // Services without a title are shown as maintenance.
        val maintenanceString = context.getString(StringResourceIds.serviceBooking_serviceType_service_maintenance)
        // A null services list gives null, which shows as empty text below; two services give two
        // lines.
        val servicesString = service.services?.joinToString("\n") { it.title ?: maintenanceString }
        val dealerName = service.dealer?.name.orEmpty()

        volvoText(
            text = datePairString,
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.body,
        )

        // A missing or blank dealer name omits this line instead of showing empty text.
        if (dealerName.isNotBlank()) {
            volvoText(
                text = dealerName,
                color = VolvoTheme.colors.text.secondary,
                style = VolvoTheme.typography.body,
            )
        }

        volvoText(
            modifier = Modifier,
            text = servicesString.orEmpty(),
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.title,
        )
    }
}
