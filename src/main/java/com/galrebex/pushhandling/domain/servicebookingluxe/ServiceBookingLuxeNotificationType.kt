/*
 * Lists the driver and dealership push types for this booking flow, each tied to the raw string
 * carried in the payload.
 */
package com.galrebex.pushhandling.domain.servicebookingluxe

enum class ServiceBookingLuxeNotificationType(val rawType: String) {
    DRIVER_NEARBY("driver_nearby_customer_location"),
    DRIVER_ARRIVED_AT_CUSTOMER("driver_arrived_at_customer_location"),
    VEHICLE_READY_AT_DEALERSHIP("vehicle_ready_at_dealership"),
    DRIVER_LEFT_DEALERSHIP_WITH_LOANER("driver_left_dealership_with_loaner"),
    DRIVER_LEFT_DEALERSHIP_WITH_VEHICLE("driver_left_dealership_with_vehicle"),
    DRIVER_LEFT_DEALERSHIP_NO_LOANER("driver_left_dealership_no_loaner"),
    DRIVER_ARRIVED_AT_DEALERSHIP_WITH_VEHICLE("driver_arrived_at_dealership_with_vehicle"),
    /**
     * The constant name differs from its raw string, so matching against payloads must use
     * rawType, not the enum name.
     */
    DRIVER_OUT_OF_PHONE_SESSION("customer_driver_out_of_phone_session_message"),
    CUSTOMER_BOOKING_FEEDBACK_REMINDER("customer_booking_feedback_reminder");

    companion object {
        /**
         * Returns all nine raw strings in declaration order.
         */
        fun getAllRawTypes() = ServiceBookingLuxeNotificationType.values().toList().map { it.rawType }
    }
}
