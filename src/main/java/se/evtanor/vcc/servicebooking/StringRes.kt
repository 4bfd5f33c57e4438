/*
 * Exposes a set of string resource ids from the app's R class as properties of one singleton, so
 * code in this package reaches them through StringRes. Each property holds only the int id, read
 * when the object is first used. The text itself is resolved later through a Context or Resources.
 */
package se.evtanor.vcc.servicebooking

import se.evtanor.vcc.R

/**
 * The strings the older booking screens read, under the app's resource ids.
 */
object StringRes {
    /**
     * Property names copy the resource names exactly, mixed casing included, so each maps one to
     * one onto its R.string entry.
     */
    val Localizable_remoteNotification_serviceBooking_upcoming_service_reminder_title: Int = R.string.Localizable_remoteNotification_serviceBooking_upcoming_service_reminder_title
    val cbvSubscription_value_kilometers: Int = R.string.cbvSubscription_value_kilometers
    val cbvSubscription_value_miles: Int = R.string.cbvSubscription_value_miles
    val serviceBooking_all_dealership: Int = R.string.serviceBooking_all_dealership
    val serviceBooking_cannot_open_consent_url: Int = R.string.serviceBooking_cannot_open_consent_url
    val serviceBooking_cannot_retrieve_consent_url: Int = R.string.serviceBooking_cannot_retrieve_consent_url
    val serviceBooking_dealerships_near: Int = R.string.serviceBooking_dealerships_near
    val serviceBooking_preferred_dealership: Int = R.string.serviceBooking_preferred_dealership
    val serviceBooking_search_location_outside_zone_distance_message: Int = R.string.serviceBooking_search_location_outside_zone_distance_message
    val serviceBooking_search_location_outside_zone_message: Int = R.string.serviceBooking_search_location_outside_zone_message
    val serviceBooking_service: Int = R.string.serviceBooking_service
    val serviceBooking_unable_to_accept_consent: Int = R.string.serviceBooking_unable_to_accept_consent
    val serviceBooking_upcoming_services_no_scheduled_service: Int = R.string.serviceBooking_upcoming_services_no_scheduled_service
}
