/*
 * Adds a factory to PushHandler's companion. The handler it builds maps each AppointmentSelection
 * variant to one repository call, or to none for AnyAppointment.
 */
package pushnotification.handlers

import com.galrebex.servicebooking.data.repository.PushNotificationRepository
import push.listener.PushHandler
import booking.model.AppointmentSelection

fun PushHandler.Companion.createPushListener(
    pushNotificationRepository: PushNotificationRepository
) = PushHandler { push: AppointmentSelection ->
    when (push) {
        is AppointmentSelection.SpecificAppointment -> {
            // Only the notification for this appointment id is targeted.
            pushNotificationRepository.removePushNotification(push.appointmentId)
        }

        is AppointmentSelection.NoAppointment -> {
            // Unlike the single-appointment case, this calls dismissAll and passes no id.
            pushNotificationRepository.dismissAll()
        }

        is AppointmentSelection.NextAvailableAppointment -> {
            pushNotificationRepository.clearCache()
        }

        is AppointmentSelection.AnyAppointment -> {
            // Nothing
        }
    }
}
