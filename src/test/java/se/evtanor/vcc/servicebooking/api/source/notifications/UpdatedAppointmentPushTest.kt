package se.evtanor.vcc.servicebooking.api.source.notifications

import android.app.Notification
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import se.evtanor.vcc.R

/**
 * Service-booking pushes: an "appointment updated" push becomes a system notification on the DSB channel, titled by
 * the payload's first title argument, with the text of the string resource its loc-key names filled with the dealer
 * (last loc argument), and keyed on the appointment so a later update replaces it.
 */
@RunWith(RobolectricTestRunner::class)
class UpdatedAppointmentPushTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun push(appointmentId: String?, locKey: String) = ServiceBookingRemoteMessageData(
        title = null,
        category = "service-booking:appointment_updated",
        action = "",
        appointmentId = appointmentId,
        aps = Aps(
            Alert(
                locArgs = listOf("2026-12-16", "Dealer North"),
                locKey = locKey,
                titleLocKey = "appointment_updated_title",
                titleLocArgs = listOf("Your appointment changed"),
            )
        ),
        version = 2,
    )

    private val updated = UpdatedAppointmentNotification(context, UpdatedAppointmentPayloadParser(context))

    @Test
    fun updatedAppointmentPushBecomesNotificationKeyedOnTheAppointment() {
        val (notification, id) = updated.toNotification(push("A-17", "serviceBooking_confirmation_email_was_sent_to"))

        assertEquals("A-17".hashCode(), id)
        assertEquals(DSB_CHANNEL_ID, notification.channelId)
        assertEquals("Your appointment changed", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals(
            context.getString(R.string.serviceBooking_confirmation_email_was_sent_to, "Dealer North"),
            notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString(),
        )
    }

    @Test
    fun unknownLocKeyAndMissingAppointmentGiveEmptyTextAndIdZero() {
        val (notification, id) = updated.toNotification(push(null, "no_such_string_key"))

        assertEquals(0, id)
        assertEquals("", notification.extras.getCharSequence(Notification.EXTRA_TEXT)?.toString().orEmpty())
    }
}
