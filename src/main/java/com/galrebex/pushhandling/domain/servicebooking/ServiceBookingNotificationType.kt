/*
 * Maps service booking push types to their prefixed raw payload strings and looks them up by that
 * string.
 */
package com.galrebex.pushhandling.domain.servicebooking

enum class ServiceBookingNotificationType(val rawType: String) {
    SCHEDULED_MAINTENANCE("service-booking:new_appointment_confirmation"),
    UPCOMING_APPOINTMENT("service-booking:upcoming_appointment_reminder"),
    CANCELLED_APPOINTMENT("service-booking:appointment_cancelled"),
    UPDATED_APPOINTMENT("service-booking:appointment_updated");

    companion object {
        fun getAllRawTypes() = ServiceBookingNotificationType.values().toList().map { it.rawType }

        /**
         * Matching is exact and case-sensitive, so "service-booking:x" or a null type yields null
         * rather than a constant.
         */
        fun findByRawType(notificationType: String?) =
            ServiceBookingNotificationType.values().find { it.rawType == notificationType }
    }
}
