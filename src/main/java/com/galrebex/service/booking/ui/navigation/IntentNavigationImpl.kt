/*
 * Launches external apps from the booking flow. It inserts an appointment into a calendar app, or
 * opens an email chooser prefilled with feedback and device details. Both paths build an Intent
 * and start it from the activity exposed by the screen helper. The email path suspends while it
 * reads the first selected region and the current user.
 */
package com.galrebex.service.booking.ui.navigation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.CalendarContract
import booking.model.AppointmentModel
import com.galrebex.environment.domain.usecases.GetSelectedEnvironmentUseCase
import com.galrebex.network.region.domain.Region
import com.galrebex.presentation.AndroidScreenHelper
import com.galrebex.service.booking.ui.helpers.text.DealerInformationTextHelper
import com.galrebex.service.booking.ui.utils.AppointmentExtensions.toEndDateTime
import com.galrebex.service.booking.ui.utils.AppointmentExtensions.toStartDateTime
import com.galrebex.user.domain.usecases.GetCurrentUserUseCase
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import app.servicebooking2.StringIds

class IntentNavigationImpl(
    private val androidHelper: AndroidScreenHelper,
    private val getAuthorizedUserUseCase: GetCurrentUserUseCase,
    private val getExtendedVersionNameUseCase: () -> String,
    private val getSelectedRegionFlow: () -> Flow<Region>,
    private val getSelectedEnvironmentUseCase: GetSelectedEnvironmentUseCase,
    private val dealerInformationTextHelper: DealerInformationTextHelper
) : IntentNavigation {

    /**
     * Returns true only when the appointment has a start time and some installed activity can
     * handle the insert intent. Otherwise nothing is launched and false is returned.
     */
    override fun addToCalendar(appointment: AppointmentModel): Boolean {
        val intent = Intent(Intent.ACTION_INSERT)
            .apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                type = "vnd.android.cursor.item/event"
                putExtra(
                    CalendarContract.Events.TITLE,
                    buildCalendarEventTitle(context, appointment)
                )
                putExtra(
                    CalendarContract.Events.EVENT_LOCATION,
                    dealerInformationTextHelper.getDealerText(appointment.dealer)
                )
                putExtra(CalendarContract.Events.DESCRIPTION, appointment.dealer?.comment.orEmpty())
            }

        // Without a start time the prefilled intent is discarded. The end time is added only when
        // the appointment provides one.
        appointment.toStartDateTime()?.let {
            intent.apply {
                putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, false)
                putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, it.toDate().time)
            }
            appointment.toEndDateTime()?.let {
                intent.putExtra(CalendarContract.EXTRA_EVENT_END_TIME, it.toDate().time)
            }
            // resolveActivity avoids the ActivityNotFoundException that startActivity throws when
            // no app handles the intent.
            return if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
                true
            } else {
                false
            }
        }
        return false
    }

    /**
     * Joins the booking name resource, the first service's description and the dealer name with "
     * - ", then trims only the outer whitespace. With no services, the empty middle part stays,
     * giving "<name> -  - <dealer>". A null dealer name is replaced by the fixed fallback literal.
     */
    private fun buildCalendarEventTitle(context: Context, appointment: AppointmentModel): String {
        val description = appointment.services?.firstOrNull()?.description.orEmpty()
        val dealerName = appointment.dealer?.name ?: "Volvo"
        return (context.getString(StringIds.servicebooking_name) + " - " + description + " - " + dealerName)
            .trim()
    }

    /**
     * Wraps the feedback intent in a chooser so the user picks a mail app. It must run in a
     * coroutine because building the intent suspends.
     */
    suspend fun openEmailApp(
        email: String?,
        happyIndex: String?,
        userComments: String?
    ) {
        return androidHelper.activity.startActivity(
            Intent.createChooser(
                getEmailIntentForServiceBooking(
                    email,
                    happyIndex,
                    userComments
                ),
                "Send mail..."
            )
        )
    }

    private suspend fun getEmailIntentForServiceBooking(
        email: String?,
        happyIndex: String?,
        userComments: String?
    ): Intent {
        val appSuffix: String = "GCM"
        val nl = "\r\n"
        // A failed user lookup becomes null. The user-name line then shows the text null, and the
        // recipient set below stays as the given email.
        val user = getAuthorizedUserUseCase.getCurrentUser().getOrNull()
        val intent: Intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        val version: String = getExtendedVersionNameUseCase()

        // The pattern gives an abbreviated month, a two-digit day, a four-digit year and 24-hour
        // time in the device locale.
        val sdf = SimpleDateFormat("MMM dd, yyyy HH:mm", Locale.getDefault())

        // first() suspends until the region flow emits once, and throws if the flow completes
        // without emitting.
        val selectedRegion = getSelectedRegionFlow().first() ?: "None"

        // Lines are joined with CRLF. A null happy index or comment is concatenated as the text
        // null.
        val text = " Application version: " + version + nl +
            " Variant: " + " " + appSuffix + nl +
            " Platform: " + "Android" + " " + nl +
            " PhoneModel: " + Build.MANUFACTURER + " " + Build.MODEL + nl +
            " OS version: " + Build.VERSION.RELEASE + nl +
            " Created at: " + sdf.format(Date()) + nl +
            " Server Environment: " + getSelectedEnvironmentUseCase() + nl + nl +
            " Region: " + selectedRegion + nl +
            " User name: " + user?.volvoId + nl +
            " Happy index: " + happyIndex + nl +
            " Comment:" + userComments + nl
        intent.putExtra(Intent.EXTRA_TEXT, text)
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        user?.volvoId?.let {
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(it))
        }
        intent.putExtra(Intent.EXTRA_SUBJECT, "Service Booking - Feedback mail")
        return intent
    }

    private val context
        get() = androidHelper.activity
}
