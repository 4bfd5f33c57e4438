/*
 * Stores per-user contact details, a per-user real-VIN flag and preferred dealers in one private
 * SharedPreferences file, with models kept as Gson JSON strings. Each method first rebuilds one of
 * three key-name fields by appending its scope to a fixed prefix. It then reads or writes under
 * that field, so the rebuild must come before the access. The fields hold whatever scope was set
 * last. clearUserSelection reuses the save methods with null to remove the stored dealer and
 * contact details.
 */
package persistence

import android.annotation.SuppressLint
import android.content.Context
import booking.model.DealerModel
import com.google.gson.Gson
import com.galrebex.servicebooking.domain.model.CustomerContactDetailsModel

@SuppressLint("CommitPrefEdits")
internal class SharedPrefsCustomerPreferences (
    private val context: Context,
    private val prefName: String = "DSB_USER_SHARED_PREF_NAME"
): CustomerPreferences {
    /**
     * Holds the full key last built by scopeDealerKey and starts as the bare prefix.
     */
    private var dealerKeyName: String = "PREFERRED_DEALER_KEY"

    private var contactDetailsKeyName: String = "CUSTOMER_CONTACT_DETAILS_KEY"

    private var useRealVinKeyName: String = "USE_REAL_VIN_USER_PREFERENCE"

    override fun getCustomerContactDetails(userName: String): CustomerContactDetailsModel {
        scopeContactDetailsKey(userName)
        // When nothing is stored, returns a model with an empty phone number instead of null.
        return context.getSharedPreferences(prefName, Context.MODE_PRIVATE).getString(contactDetailsKeyName, null)?.let {
            Gson().fromJson(it, CustomerContactDetailsModel::class.java) as CustomerContactDetailsModel
        } ?: CustomerContactDetailsModel(
            phoneNumber = ""
        )
    }

    override fun setUseRealVin(userName: String, enabled: Boolean) {
        scopeUseRealVinKey(userName)
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
            .edit().putBoolean(useRealVinKeyName, enabled).apply()
    }

    override fun saveDealer(dealerKey: String, dealer: DealerModel?, market: String?) {
        // Writes nothing when the key is empty or the market is null or empty, so a stored dealer
        // stays unchanged.
        if (dealerKey.isNotEmpty() && !market.isNullOrEmpty()) {
            // The stored dealer is scoped per dealer key and market
            scopeDealerKey("${dealerKey}#${market}")
            // A null dealer gives null JSON, and putString with null removes the key.
            val dealerJson = dealer?.let { Gson().toJson(it) }
            context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
                .edit().putString(dealerKeyName, dealerJson).apply()
        }
    }

    override fun clearUserSelection(userName: String, market: String?) {
        // Passes the user name as the dealer key, so this clears the dealer saved under
        // userName#market.
        saveDealer(userName, null, market)
        saveCustomerContactDetails(userName, null)
    }

    override fun isUseRealVin(userName: String): Boolean {
        scopeUseRealVinKey(userName)
        return context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
            .getBoolean(useRealVinKeyName, false)
    }

    override fun saveCustomerContactDetails(userName: String, customerContactDetails: CustomerContactDetailsModel?) {
        scopeContactDetailsKey(userName)
        val customerContactDetailsJson = customerContactDetails?.let {
            Gson().toJson(it)
        }

        context.getSharedPreferences(prefName, Context.MODE_PRIVATE)
            .edit().putString(contactDetailsKeyName, customerContactDetailsJson).apply()
    }

    override fun getDealer(dealerKey: String, market: String?): DealerModel? {
        scopeDealerKey("${dealerKey}#${market}")
        context.getSharedPreferences(prefName, Context.MODE_PRIVATE).getString(dealerKeyName, null)?.let {
            return Gson().fromJson(it, DealerModel::class.java)
        }

        return null
    }

    private fun scopeContactDetailsKey(value: String) {
        contactDetailsKeyName = "CUSTOMER_CONTACT_DETAILS_KEY$value"
    }

    private fun scopeDealerKey(value: String?) {
        dealerKeyName = "PREFERRED_DEALER_KEY$value"
    }

    private fun scopeUseRealVinKey(value: String) {
        useRealVinKeyName = "USE_REAL_VIN_USER_PREFERENCE$value"
    }
}
