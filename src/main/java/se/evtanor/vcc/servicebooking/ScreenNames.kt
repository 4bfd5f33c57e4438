/*
 * Each constant holds in value the fixed analytics name of one screen in the service booking flow.
 * ServiceBookingParentActivity compares the name of the fragment it is showing against these
 * values with plain string equality. That comparison decides what back, close and the options menu
 * do, so a value must equal, character for character, the name the matching fragment reports.
 */
package se.evtanor.vcc.servicebooking

/**
 * value is matched whole and case-sensitively, so a '|' inside a value, as in several entries
 * below, is simply part of the string that has to match.
 */
enum class ScreenNames(val value: String) {
  // Service Booking.
  DEALER_SELECTION("create_appointment|select_dealer_v2"),
  TIME_SLOT_SELECTION("service_booking_select_time"),
  APPOINTMENT_SUMMARY("service_booking_confirm_booking"),
  APPOINTMENT_SUMMARY_SINGLE_CLICK("service_booking_confirm_booking_single_click"),
  /**
   * In the activity, back is ignored on this screen and the close item is hidden, so the user
   * cannot leave it through either.
   */
  APPOINTMENT_CONFIRMATION(
    "service_booking_confirmed"
  ),
  APPOINTMENT_CANCELLATION("cancel_appointment|appointment_cancellation"),
  CUSTOMER_DETAILS("service_booking_enter_contact"),
  APPOINTMENT_DETAILS("appointment_details_v2"),
  APPOINTMENT_DETAILS_VALET("appointment_details_valet_v1"),
  PREFERRED_DEALER_FRAGMENT("create_appointment|confirm_dealer_v2"),
  TRANSPORT_SELECTION_FRAGMENT("service_booking_select_transport"),
  CONSENT_FRAGMENT("service_booking_accept_permission"),
  ADDITIONAL_SERVICES_FRAGMENT("service_booking_select_addons"),

  // Feedback
  FEEDBACK("create_appointment|service_booking_feedback_v1"),
  FEEDBACK_VALET("create_appointment|service_booking_feedback_valet_v1"),
  FEEDBACK_CONFIRMATION_VALET("create_appointment|service_booking_feedback_confirmation_valet_v1"),

  THANKS("create_appointment|service_booking_thanks_v1"),

  /* Common screens*/
  DEBUG_TOOLS_FRAGMENT("debug_tools"),
  /**
   * Back on this screen finishes the activity as cancelled, and the close item is hidden here.
   */
  FORCE_UPDATE_FRAGMENT("service_booking_temporary_screen"),

  /* Delivery screens*/
  DELIVERY_LOCATION_FRAGMENT("create_delivery|confirm_location_v1"),

  /*Create Appointment*/
  OVERVIEW_FRAGMENT("create_appointment|list_of_services_v1"),
  SELECTED_RETAILER_DETAILS_FRAGMENT("selected_retailer_details_v1"),
  SEARCH_LOCATION_FRAGMENT("search_location_v1"),
  VEHICLE_INFORMATION_FRAGMENT("vehicle_information_fragment_v1"),
  /**
   * The one value among these ending in "_parch" rather than a version suffix; it must still equal
   * exactly what its fragment reports.
   */
  NON_CONNECTED_APPOINTMENTS_FRAGMENT("non_connected_appointments_fragment_parch"),

  /*Upcoming Services*/
  UPCOMING_SERVICES_SCREEN("upcoming_services_screen"),

  /*Services Booking*/
  SERVICES_SCREEN("service_booking_select_service"),
  SELECTED_SERVICES_SCREEN("service_booking_confirm_services"),
  COLLECTION_TRACKING_SCREEN("collection_tracking_screen"),
  DELIVERY_TRACKING_SCREEN("delivery_tracking_screen"),
  SERVICE_TRACKING_SCREEN("service_tracking_screen"),
  DELIVERY_SCHEDULE_SCREEN("delivery_schedule_screen"),
  NOTE_TO_DRIVER_SCREEN("note_to_driver_screen"),
  ADDRESS_SELECTION_SCREEN("address_selection_screen"),
  DELIVERY_TIME_SLOTS_SCREEN("delivery_time_slots_screen"),
  DELIVERY_CONFIRMATION_SCREEN("delivery_confirmation_screen"),
  /**
   * Back on this name leaves the flow only when the back stack holds one entry or none; otherwise
   * it pops one screen.
   */
  DEALER_SELECTION_SCREEN("service_booking_select_retailer"),
  PAST_APPOINTMENT_SCREEN("past_appointment_screen"),
  DELIVERY_CANCEL_SCREEN("delivery_cancel_screen"),
  REMOVE_RETAILER_SCREEN("remove_retailer_confirm_screen"),
  /**
   * Same value as DEALER_SELECTION_SCREEN, so a name comparison cannot tell the two apart. In
   * onBackPressed the earlier branch listing this constant catches the string first, so back
   * finishes cancelled without checking back-stack depth.
   */
  USER_PREFERRED_DEALER_SCREEN("service_booking_select_retailer"),

  /* Screens the service booking Tracker names; each value is its name in lower case. */
  ADDITIONAL_INFORMATION("additional_information"),
  APPOINTMENT_SUMMARY_VALET("appointment_summary_valet"),
  CAR_TAB_MAINTENANCE("car_tab_maintenance"),
  HOME_VIEW("home_view"),
  HOME_VIEW_PROMO_BANNER("home_view_promo_banner"),
  HOME_VIEW_UPCOMING_SERVICE_ROW("home_view_upcoming_service_row"),
  NO_RETAILER_SELECTED_FRAGMENT("no_retailer_selected_fragment"),
  RETAILER_DETAILS_FRAGMENT("retailer_details_fragment"),
  SEARCH_LOCATION_OUTSIDE_ZONE_FRAGMENT("search_location_outside_zone_fragment"),
  SERVICE_LIST("service_list"),
  SERVICE_PACKAGE_SELECTION("service_package_selection"),
  SESSION_LAUNCHING("session_launching"),
  USER_MESSAGE("user_message"),
}
