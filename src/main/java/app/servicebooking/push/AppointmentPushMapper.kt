/*
 * Reads four keys from the push's domain data map; a null map or missing key yields an empty
 * string, so no field ends up null.
 */
package app.servicebooking.push

import app.notification2.RemoteMessageData

fun RemoteMessageData.toAppointmentData(): AppointmentPushData {
    return AppointmentPushData(
        id = this.domainData?.get("id").orEmpty(),
        appointmentId = this.domainData?.get("appointment-id").orEmpty(),
        pushId = this.domainData?.get("push-id").orEmpty(),
        timestamp = this.domainData?.get("timestamp").orEmpty(),
    )
}
