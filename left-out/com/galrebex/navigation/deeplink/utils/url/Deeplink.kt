/*
 * Each entry holds a deep link path string built once, when the enum class initializes, by the
 * DeeplinkUrls helpers from a relative path.
 */
package com.galrebex.navigation.deeplink.utils.url

import urls.DeeplinkUrls

enum class Deeplink(val path: String) {
	ServiceBookingDetails(DeeplinkUrls.buildUrl("digital-service-booking/appointment/details")),
	ServiceReminder(DeeplinkUrls.buildUrl("digital-service-booking/appointment/new")),
	/**
	 * Same relative path as ServiceReminder, but built with buildRetailerUrl instead of buildUrl.
	 */
	PreSelectedRetailer(DeeplinkUrls.buildRetailerUrl("digital-service-booking/appointment/new")),
	PreSelectedRetailerCarSwitch(DeeplinkUrls.buildRetailerUrl("digital-service-booking/appointment/new/carswitch")),
}
