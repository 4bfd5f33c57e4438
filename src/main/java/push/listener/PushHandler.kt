/*
 * A fun interface, so a lambda that takes an AppointmentSelection can stand in for a PushHandler.
 */
package push.listener

import booking.model.AppointmentSelection

fun interface PushHandler {
    fun onPush(push: AppointmentSelection)

    companion object
}
