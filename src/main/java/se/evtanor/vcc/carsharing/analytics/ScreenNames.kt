/*
 * Screen identifiers for analytics, each mapped to a snake_case string value and grouped into
 * owner-side and guest-side screens.
 */
package se.evtanor.vcc.carsharing.analytics

enum class ScreenNames(val value: String) {
    /* Owner side screens */
    OWNER_GET_STARTED("owner_get_started_view"),
    /**
     * Constant names are not uniform about the VIEW suffix, but every string value ends in _view,
     * and the value carries the identifier.
     */
    OWNER_CREATE_BOOKING("owner_create_booking_view"),
    OWNER_CREATE_INVITATION_VIEW("owner_create_invitation_view"),
    OWNER_CAR_SHARING_MAIN_VIEW("owner_car_sharing_main_view"),
    OWNER_GUEST_DETAILS_VIEW("owner_guest_details_view"),
    OWNER_BOOKING_REQUEST_VIEW("owner_booking_request_view"),

    /* Guest side screens */
    GUEST_GET_STARTED_VIEW("guest_get_started_view"),
    GUEST_SMS_VALIDATION_VIEW("guest_sms_validation_view"),
    /**
     * Listed with the guest screens, although neither its name nor its value carries the guest
     * prefix.
     */
    ALREADY_OWNED_VEHICLE_VIEW("already_owned_vehicle_view"),
    GUEST_CONNECTED_VEHICLES_VIEW("guest_connected_vehicles_view"),
    REQUEST_BOOKING_VIEW("request_booking_view"),
    GUEST_CAR_SHARING_MAIN_VIEW("guest_car_sharing_main_view"),
    GUEST_BOOKING_DETAILS_VIEW("guest_booking_details_view"),
    GUEST_ACTIVE_BOOKING_VIEW("guest_active_booking_view"),
    GUEST_RETURN_VEHICLE_VIEW("guest_return_vehicle_view"),
    GUEST_SETTINGS_VIEW("guest_settings_view")
}
