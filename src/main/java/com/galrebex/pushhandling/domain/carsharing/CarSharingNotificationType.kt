/*
 * Maps each known car-sharing push notification to the raw type string that arrives with it, so
 * incoming strings can be matched against rawType. All rawType values here are distinct, so a
 * lookup by string finds at most one constant.
 */
package com.galrebex.pushhandling.domain.carsharing

/**
 * This enum class represents all known push notifications.
 *
 *
 * @property rawType Incoming raw type
 */
enum class CarSharingNotificationType(val rawType: String) {

    // Guest push
    GUEST_ACCEPTED_INVITATION("guest-accepted-invitation"),
    GUEST_CONFIRMED_INVITATION("guest-confirmed-invitation"),
    GUEST_CREATED_BOOKING_REQUEST("guest-created-booking-request"),
    GUEST_STARTED_BOOKING("guest-started-booking"),
    GUEST_COMPLETED_BOOKING("guest-completed-booking"),
    GUEST_CANCELLED_BOOKING("guest-cancelled-booking"),
    GUEST_REVOKED_INVITATION("guest-revoked-invitation"),
    GUEST_CAN_START_BOOKING("guest-can-start-booking"),
    TRIP_SUMMARY_AVAILABLE("trip-summary-available"),

    // Owner push
    OWNER_ACCEPTED_BOOKING("owner-accepted-booking"),
    OWNER_REJECTED_BOOKING("owner-rejected-booking"),
    OWNER_COMPLETED_BOOKING("owner-completed-booking"),
    OWNER_CANCELLED_BOOKING("owner-cancelled-booking"),
    OWNER_REVOKED_INVITATION("owner-revoked-invitation"),
    /**
     * The raw value says "booking-end-time", not "can-end", so a match must use rawType rather
     * than the constant name.
     */
    OWNER_CAN_END_BOOKING("owner-booking-end-time"),

    GUEST_BOOKING_TIME_OVER_AND_UPCOMING_BOOKING("guest-booking-time-over-body-and-upcoming-booking"),
    GUEST_BOOKING_ABOUT_TO_END_AUTOMATICALLY("guest-booking-about-to-end-automatically"),
    GUEST_BOOKING_ALMOST_OVER_TIME("guest-booking-almost-over-time"),
    /**
     * Its raw value is "guest-booking-end-time", which differs from the constant name in the same
     * way.
     */
    GUEST_BOOKING_TIME_OVER("guest-booking-end-time"),
    GUEST_BOOKING_ENDED_AUTOMATICALLY("guest-booking-ended-auto"),
    OWNER_BOOKING_TILE_OVER_AND_UPCOMING_BOOKING("owner-booking-time-over-body-and-upcoming-booking"),

    /**
     * Its raw value includes "guest-owner-", so it does not follow the plain "guest-" prefix of
     * its neighbours.
     */
    GUEST_CAR_STANDBY_IN_1DAY("guest-owner-car-standby-in-1day"),
    GUEST_CAR_STANDBY_IN_X_MINUTES("guest-car-standby-in-xminutes"),
    GUEST_ONGOING_BOOKING_CAR_STANDBY_IN_X_HOURS("guest-ongoing-booking-car-standby-in-xhours"),
    /**
     * Its raw value carries "ongoing-booking", which the constant name leaves out.
     */
    GUEST_CAR_STANDBY_IN_1_HOUR("guest-ongoing-booking-car-standby-in-1hour"),
    GUEST_CAR_STANDBY_BOOKING_CANCELLED("guest-car-standby-booking-cancelled"),
    OWNER_CAR_STANDBY_IN_X_HOURS("owner-car-standby-in-xhours"),
    OWNER_CAR_STANDBY_BOOKING_CANCELLED("owner-car-standby-booking-cancelled"),
    OWNER_CREATED_BOOKING("owner-created-booking");

    /**
     * This companion is empty, but it gives extension functions a
     * CarSharingNotificationType.Companion receiver.
     */
    companion object
}
