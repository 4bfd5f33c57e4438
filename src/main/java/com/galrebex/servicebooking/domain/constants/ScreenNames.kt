/*
 * Gives each screen a fixed string name held in value. Some names are single tokens, while others
 * are two tokens joined by '|'. The enum holds only constants and has no lookup logic of its own.
 */
package com.galrebex.servicebooking.domain.constants

enum class ScreenNames(val value: String) {
    /**
     * DEALER_SELECTION and DEALER_SELECTION_SCREEN are distinct entries with different values.
     * This one uses a '|'-joined name, and the later one uses a plain name.
     */
    DEALER_SELECTION("create_appointment|select_dealer_v2"),
    TIME_SLOT_SELECTION("service_booking_select_time"),
    APPOINTMENT_SUMMARY("service_booking_confirm_booking"),
    APPOINTMENT_SUMMARY_SINGLE_CLICK("service_booking_confirm_booking_single_click"),
    APPOINTMENT_CONFIRMATION("service_booking_confirmed"),
    APPOINTMENT_CANCELLATION("cancel_appointment|appointment_cancellation"),
    CUSTOMER_DETAILS("service_booking_enter_contact"),
    APPOINTMENT_DETAILS("appointment_details_v2"),
    PREFERRED_DEALER_FRAGMENT("create_appointment|confirm_dealer_v2"),
    TRANSPORT_SELECTION_FRAGMENT("service_booking_select_transport"),
    CONSENT_FRAGMENT("service_booking_accept_permission"),
    ADDITIONAL_SERVICES_FRAGMENT("service_booking_select_addons"),
    FEEDBACK("create_appointment|service_booking_feedback_v1"),
    FEEDBACK_VALET("create_appointment|service_booking_feedback_valet_v1"),
    FEEDBACK_CONFIRMATION_VALET("create_appointment|service_booking_feedback_confirmation_valet_v1"),
    FORCE_UPDATE_FRAGMENT("service_booking_temporary_screen"),
    DELIVERY_LOCATION_FRAGMENT("create_delivery|confirm_location_v1"),
    OVERVIEW_FRAGMENT("create_appointment|list_of_services_v1"),
    SELECTED_RETAILER_DETAILS_FRAGMENT("selected_retailer_details_v1"),
    SEARCH_LOCATION_FRAGMENT("search_location_v1"),
    VEHICLE_INFORMATION_FRAGMENT("vehicle_information_fragment_v1"),
    NON_CONNECTED_APPOINTMENTS_FRAGMENT("non_connected_appointments_fragment_parch"),
    UPCOMING_SERVICES_SCREEN("upcoming_services_screen"),
    SERVICES_SCREEN("service_booking_select_service"),
    SELECTED_SERVICES_SCREEN("service_booking_confirm_services"),
    DELIVERY_TRACKING_SCREEN("delivery_tracking_screen"),
    DELIVERY_SCHEDULE_SCREEN("delivery_schedule_screen"),
    ADDRESS_SELECTION_SCREEN("address_selection_screen"),
    DELIVERY_TIME_SLOTS_SCREEN("delivery_time_slots_screen"),
    DELIVERY_CONFIRMATION_SCREEN("delivery_confirmation_screen"),
    DEALER_SELECTION_SCREEN("service_booking_select_retailer"),
    REMOVE_RETAILER_SCREEN("remove_retailer_confirm_screen"),
    NON_DSB_DEALER_DIALOG_SCREEN("non_dsb_dealer_dialog_screen"),
    /**
     * This entry has the same value as DEALER_SELECTION_SCREEN. A search by value such as
     * entries.first { it.value == "service_booking_select_retailer" } therefore returns
     * DEALER_SELECTION_SCREEN, because it is declared earlier, and never returns this entry.
     */
    USER_PREFERRED_DEALER_SCREEN("service_booking_select_retailer"),
    SWITCH_VEHICLE_DIALOG_SCREEN("switch_vehicle_dialog_screen")
}
