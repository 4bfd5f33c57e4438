/*
 * Persists service booking settings in one private SharedPreferences file. Each property is read
 * from the file once, at construction, and later reads return its in-memory backing field. Each
 * setter updates that field, then queues an asynchronous write with apply(), so an instance built
 * earlier never sees values that another instance writes later.
 */
package se.evtanor.vcc.servicebooking.domain

import android.content.Context
import se.evtanor.vcc.servicebooking.view.fragments.ConsentPendingAction

class ServiceBookingSharedPrefsImpl(
    private val context: Context,
    private val prefName: String = SERVICE_BOOKING_SHARED_PREF_NAME,
) : ServiceBookingSharedPrefs {

    override var shouldUpdateContactDetails: Boolean =
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE).getBoolean(SHOULD_UPDATE_CONTACT_DETAILS_KEY, false)
        set(value) {
            field = value
            context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit()
                .putBoolean(SHOULD_UPDATE_CONTACT_DETAILS_KEY, value).apply()
        }

    /**
     * Null exists only in memory: null is written as 0, and a missing key reads as 0, so a rebuilt
     * instance never returns null here.
     */
    override var currentSelectedDealerIndex: Int? =
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE).getInt(CURRENT_SELECTED_DEALER_INDEX, 0)
        set(value) {
            field = value
            context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit()
                .putInt(CURRENT_SELECTED_DEALER_INDEX, value ?: 0).apply()
        }

    override var hasConsented: Boolean =
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE).getBoolean(USER_CONSENT_KEY, false)
        set(value) {
            // The field must be set first because the write below reads hasConsented back through
            // its getter; the consentPendingAction, userSub and userName setters depend on the
            // same order.
            field = value
            context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit()
                .putBoolean(USER_CONSENT_KEY, hasConsented).apply()
        }

    /**
     * Stored by enum constant name. A missing key gives NONE, while a stored name that matches no
     * constant makes valueOf throw during construction.
     */
    override var consentPendingAction: ConsentPendingAction =
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE).getString(USER_CONSENT_PENDING_ACTION_KEY, null)
            ?.let { ConsentPendingAction.valueOf(it) } ?: ConsentPendingAction.NONE
        set(value) {
            field = value
            context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit()
                .putString(USER_CONSENT_PENDING_ACTION_KEY, consentPendingAction.name).apply()
        }

    /**
     * orEmpty maps a null read to an empty string, so this property is never null.
     */
    override var userSub: String =
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE).getString(USER_SUB_KEY, "").orEmpty()
        set(value) {
            field = value
            context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit()
                .putString(USER_SUB_KEY, userSub).apply()
        }

    override var userName: String? =
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE).getString(USER_NAME_KEY, null)
        set(value) {
            // Assigning null passes null to putString, which removes the key, so a later instance
            // reads null again.
            field = value
            context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit()
                .putString(USER_NAME_KEY, userName).apply()
        }

    override var userVehicleMarket: String? =
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE).getString(USER_VEHICLE_MARKET_KEY, null)
        set(value) {
            field = value
            context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit()
                .putString(USER_VEHICLE_MARKET_KEY, value).apply()
        }

    override var isServiceBookingPushNotificationsAllowed: Boolean =
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE).getBoolean(SERVICE_BOOKING_PUSH_NOTIFICATIONS, false)
        set(value) {
            field = value
            context.getSharedPreferences(prefName, Context.MODE_PRIVATE).edit()
                .putBoolean(SERVICE_BOOKING_PUSH_NOTIFICATIONS, value).apply()
        }

    /**
     * Resets only the contact-update flag and the user name; every other property keeps its stored
     * value.
     */
    override fun clearAll() {
        this.shouldUpdateContactDetails = false
        this.userName = null
    }

    /**
     * These strings are the file name and keys on disk; renaming one leaves earlier saved values
     * unread.
     */
    companion object {
        private const val SERVICE_BOOKING_SHARED_PREF_NAME = "SERVICE_BOOKING_SHARED_PREF_NAME"
        private const val SHOULD_UPDATE_CONTACT_DETAILS_KEY = "SHOULD_UPDATE_CONTACT_DETAILS"
        private const val CURRENT_SELECTED_DEALER_INDEX = "CURRENT_SELECTED_DEALER_INDEX"
        private const val USER_CONSENT_KEY = "USER_CONSENT_KEY"
        private const val USER_CONSENT_PENDING_ACTION_KEY = "USER_CONSENT_PENDING_ACTION_KEY"
        private const val USER_SUB_KEY = "USER_SUB_KEY"
        private const val USER_NAME_KEY = "USER_NAME_KEY"
        private const val USER_VEHICLE_MARKET_KEY = "USER_VEHICLE_MARKET_KEY"
        private const val SERVICE_BOOKING_PUSH_NOTIFICATIONS = "SERVICE_BOOKING_PUSH_NOTIFICATIONS"
    }
}
