package se.evtanor.vcc.servicebooking.utils

import android.content.Context
import android.content.Intent
import com.galrebex.service.booking.ui.activities.ServiceBookingMainActivity
import se.evtanor.vcc.servicebooking.domain.Feature

/**
 * The intent that opens digital service booking at its start. Callers check
 * Feature.isServiceBookingAvailable before they get here; no flag of [feature] changes the screen
 * the booking opens on.
 */
@Suppress("UNUSED_PARAMETER")
fun createServiceBookingIntent(feature: Feature, context: Context): Intent =
    ServiceBookingMainActivity.newIntent(context)
