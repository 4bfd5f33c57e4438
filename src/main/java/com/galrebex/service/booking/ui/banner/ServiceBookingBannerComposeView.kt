/*
 * Shows a dismissible status banner with a booking-confirmed message and a formatted date. The
 * outer composable shows the banner only when it is visible and a date is present, and passes the
 * contract's dismiss and book actions to the inner view, which renders it.
 */
package com.galrebex.service.booking.ui.banner

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import com.galrebex.servicebooking.strings.utils.format.DayMonthFormat
import com.galrebex.torravan.datadisplay.status.VolvoStatusWidget
import app.dates.ServiceDateFormatter
import androidx.compose.ui.res.stringResource
import app.resources2.StringResourceIds
import app.ui.text2.VolvoText as volvoText
import app.ui.theme.VolvoTheme

@Composable
fun ServiceBookingBannerComposeView(
    modifier: Modifier = Modifier,
    orchestrator: ServiceBookingBannerContract,
    viewData: BannerContract.BannerState,
) {
    // Both flows are collected as Compose state, so each new value recomposes and can show or hide
    // the banner.
    val startDate by viewData.statusWidgetId.collectAsState()
    val isBannerVisible by viewData.isBannerVisible.collectAsState()

    if (isBannerVisible && startDate != null) {
        // The !! is still needed after the null check because a delegated local property cannot be
        // smart cast.
        ServiceBookingBannerView(
            modifier = modifier,
            startDate = startDate!!,
            onDismiss = orchestrator::onDismiss,
            onClick = orchestrator::onBookAppointment
        )
    }
}

@Composable
fun ServiceBookingBannerView(
    modifier: Modifier = Modifier,
    startDate: String,
    onDismiss: () -> Unit = {},
    onClick: () -> Unit = {},
) {
    // The date stamp is a day-or-relative part followed by day and month, built with the current
    // Context.
    val dateStamp = ServiceDateFormatter(LocalContext.current)
        .setStartDate(startDate)
        .appendDayOrRelative()
        .appendDayMonth(DayMonthFormat.DAY_AND_MONTH, true)
        .format()

    VolvoStatusWidget(
        modifier = modifier,
        onClick = onClick,
        onDismiss = onDismiss
    ) {
        // The newline puts the confirmed-booking text and the date stamp on separate lines.
        volvoText(
            text = "${stringResource(StringResourceIds.serviceBooking_booking_confirmed)}\n$dateStamp",
            color = VolvoTheme.colors.text.primary,
            style = VolvoTheme.typography.body
        )
    }
}
