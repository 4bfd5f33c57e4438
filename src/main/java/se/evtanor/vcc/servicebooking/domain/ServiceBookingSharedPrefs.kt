/*
 * Declares the read-write service-booking settings an implementation must hold, such as consent,
 * selected dealer index and user details, plus clearAll.
 */
package se.evtanor.vcc.servicebooking.domain

import se.evtanor.vcc.servicebooking.view.fragments.ConsentPendingAction

interface ServiceBookingSharedPrefs {
    var consentPendingAction: ConsentPendingAction
    var hasConsented: Boolean
    var currentSelectedDealerIndex: Int?
    var shouldUpdateContactDetails: Boolean
    var userSub: String
    var userName: String?
    var isServiceBookingPushNotificationsAllowed: Boolean
    var userVehicleMarket: String?

    fun clearAll()
}
