/*
 * Caches session values read once from a private SharedPreferences file in the constructor, and
 * serves the getters from those in-memory fields. Each setter updates its field first and then
 * writes the same value through apply. The getter therefore reflects the change at once, while the
 * file is written in the background. reset clears the contact-details flag and the user name but
 * leaves the sub and consent as they are.
 */
package persistence

import android.annotation.SuppressLint
import android.content.Context
import com.galrebex.servicebooking.domain.types.ConsentPendingAction

@SuppressLint("CommitPrefEdits")
internal class SharedPrefsSessionStore(
    private val context: Context,
    private val prefName: String = "SERVICE_BOOKING_SHARED_PREF_NAME"
): SessionStore {
    /**
     * Empty string, not null, when no sub has been stored.
     */
    private var userSub: String

    /**
     * Null until a name is stored. Here only setUserName, reached through reset, changes it.
     */
    private var userName: String?

    private var vehicleMarket: String?

    private var currentDealerIndex: Int?

    private var shouldUpdateContactDetailsFlag: Boolean

    private var userConsent: Boolean

    private var consentPendingAction: ConsentPendingAction

    private var pushNotificationsEnabled: Boolean

    init {
        // Every field is loaded here, so values that another instance writes to the file after
        // construction are not seen by this one.
        currentDealerIndex = context.getSharedPreferences(prefName, Context.MODE_PRIVATE).getInt("CURRENT_SELECTED_DEALER_INDEX", 0)
        userSub = context.getSharedPreferences(prefName, Context.MODE_PRIVATE).getString("USER_SUB_KEY", "") ?: ""
        userName = context.getSharedPreferences(prefName, Context.MODE_PRIVATE).getString("USER_NAME_KEY", null)
        vehicleMarket =
            context.getSharedPreferences(prefName, Context.MODE_PRIVATE).getString("USER_VEHICLE_MARKET_KEY", null)
        shouldUpdateContactDetailsFlag =
            context.getSharedPreferences(prefName, Context.MODE_PRIVATE).getBoolean("SHOULD_UPDATE_CONTACT_DETAILS", false)
        userConsent = context.getSharedPreferences(prefName, Context.MODE_PRIVATE).getBoolean("USER_CONSENT_KEY", false)
        // A missing stored action falls back to NONE, and a present string is converted with
        // valueOf.
        consentPendingAction = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
            .getString("USER_CONSENT_PENDING_ACTION_KEY", null)?.let {
                ConsentPendingAction.valueOf(it)
            } ?: ConsentPendingAction.NONE
        pushNotificationsEnabled = context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
            .getBoolean("SERVICE_BOOKING_PUSH_NOTIFICATIONS", false)
    }

    override fun reset() {
        setShouldUpdateContactDetails(false)
        // Writing null through putString removes the stored user name.
        setUserName(null)
    }

    override fun shouldUpdateContactDetails(): Boolean {
        return shouldUpdateContactDetailsFlag
    }

    override fun setShouldUpdateContactDetails(value: Boolean) {
        shouldUpdateContactDetailsFlag = value
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
            .edit().putBoolean("SHOULD_UPDATE_CONTACT_DETAILS", value).apply()
    }

    override fun setUserSub(value: String) {
        userSub = value
        // Writes back through getUserSub, which returns the value just assigned.
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
            .edit().putString("USER_SUB_KEY", getUserSub()).apply()
    }

    override fun hasUserConsent(): Boolean {
        return userConsent
    }

    override fun setUserConsent(value: Boolean) {
        userConsent = value
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
            .edit().putBoolean("USER_CONSENT_KEY", hasUserConsent()).apply()
    }

    override fun getUserSub(): String {
        return userSub
    }

    fun getUserName(): String? {
        return userName
    }

    private fun setUserName(value: String?) {
        userName = value
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
            .edit().putString("USER_NAME_KEY", getUserName()).apply()
    }


}
