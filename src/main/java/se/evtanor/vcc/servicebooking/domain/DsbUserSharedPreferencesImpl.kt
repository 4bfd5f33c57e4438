/*
 * Stores service-booking user data in one private SharedPreferences file. Contact details and
 * dealers are saved as Gson JSON and the real-VIN flag as a boolean. Each method first assigns to
 * a key property whose setter prefixes a fixed string to the given suffix, then reads or writes
 * under that key. So these properties hold the last computed key, not configuration. Writes use
 * apply and reach disk asynchronously.
 */
package se.evtanor.vcc.servicebooking.domain

import android.content.Context
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import com.google.gson.Gson
import se.evtanor.vcc.servicebooking.domain.model.CustomerContactDetailsModel
import se.evtanor.vcc.servicebooking.domain.model.DealerModel

class DsbUserSharedPreferencesImpl(
    private val context: Context,
    private val prefName: String = DSB_USER_SHARED_PREF_NAME,
) : DsbUserSharedPreferences {

    /**
     * The setter stores the prefix plus the assigned value, so assigning "abc#SE" yields
     * "PREFERRED_DEALER_KEYabc#SE". Every method assigns before use, so the initial value is never
     * used as a key.
     */
    private var preferredDealerKey = "PREFERRED_DEALER_KEY"
        set(value) {
            field = "PREFERRED_DEALER_KEY" + value
        }

    private var customerContactDetailsKey = "CUSTOMER_CONTACT_DETAILS_KEY"
        set(value) {
            field = "CUSTOMER_CONTACT_DETAILS_KEY" + value
        }

    private var useRealVinUserPreference = "USE_REAL_VIN_USER_PREFERENCE"
        set(value) {
            field = "USE_REAL_VIN_USER_PREFERENCE" + value
        }

    companion object {
        const val DSB_USER_SHARED_PREF_NAME = "DSB_USER_SHARED_PREF_NAME"
    }

    override fun setCustomerContactDetails(
        userName: String,
        customerContactDetails: CustomerContactDetailsModel?,
    ) {
        customerContactDetailsKey = userName
        val customerContactDetailsStr =
            customerContactDetails?.let { Gson().toJson(customerContactDetails) }
        val prefs: SharedPreferences = context.getSharedPreferences(prefName, MODE_PRIVATE)
        // A null model stores a null string, which SharedPreferences treats as removing the key.
        prefs.edit().putString(customerContactDetailsKey, customerContactDetailsStr).apply()
    }

    override fun getCustomerContactDetails(userName: String): CustomerContactDetailsModel {
        customerContactDetailsKey = userName
        val prefs: SharedPreferences = context.getSharedPreferences(prefName, MODE_PRIVATE)
        val savedCustomerDataJson = prefs.getString(customerContactDetailsKey, null)
        return savedCustomerDataJson?.let {
            // When nothing is stored, a model with an empty phone number is returned, never null.
            Gson().fromJson(it, CustomerContactDetailsModel::class.java) as CustomerContactDetailsModel
        } ?: CustomerContactDetailsModel(phoneNumber = "")
    }

    override fun setPreferredDealer(dealerKey: String, dealer: DealerModel?, market: String?) {
        // With an empty dealer key or a null or empty market nothing is written, so a clear
        // without a market leaves the stored dealer in place.
        if (dealerKey.isNotEmpty() && !market.isNullOrEmpty()) {
            preferredDealerKey = "$dealerKey#$market"
            val prefsDataStr = dealer?.let { Gson().toJson(dealer) }
            val prefs: SharedPreferences = context.getSharedPreferences(prefName, MODE_PRIVATE)
            prefs.edit().putString(preferredDealerKey, prefsDataStr).apply()
        }
    }

    override fun getPreferredDealer(dealerKey: String, market: String?): DealerModel? {
        // Unlike the setter, nothing is checked here. A null market becomes "user#null", a key the
        // setter never writes, so the result is null.
        preferredDealerKey = "$dealerKey#$market"
        val prefs: SharedPreferences = context.getSharedPreferences(prefName, MODE_PRIVATE)
        val savedDealerDataJson = prefs.getString(preferredDealerKey, null)
        return savedDealerDataJson?.let { Gson().fromJson(it, DealerModel::class.java) }
    }

    override fun updateUseRealVin(userName: String, useRealVin: Boolean) {
        useRealVinUserPreference = userName
        val prefs: SharedPreferences = context.getSharedPreferences(prefName, MODE_PRIVATE)
        prefs.edit().putBoolean(useRealVinUserPreference, useRealVin).apply()
    }

    override fun useRealVinEnabled(userName: String): Boolean {
        useRealVinUserPreference = userName
        val prefs: SharedPreferences = context.getSharedPreferences(prefName, MODE_PRIVATE)
        // Defaults to false for a user who never set the flag.
        return prefs.getBoolean(useRealVinUserPreference, false)
    }

    override fun clearAll(userName: String, market: String?) {
        // The user name serves as the dealer key. Passing null models removes both entries, and
        // the real-VIN flag is left untouched.
        setPreferredDealer(userName, null, market)
        setCustomerContactDetails(userName, null)
    }
}
