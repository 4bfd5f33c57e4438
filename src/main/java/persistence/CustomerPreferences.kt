/*
 * Declares per-user storage of contact details and of a real-VIN flag. It also stores a preferred
 * dealer looked up by a dealer key and an optional market, and clears a user's selection.
 */
package persistence

import booking.model.DealerModel
import com.galrebex.servicebooking.domain.model.CustomerContactDetailsModel

internal interface CustomerPreferences {
    fun getCustomerContactDetails(userName: String): CustomerContactDetailsModel
    fun setUseRealVin(userName: String, enabled: Boolean)
    fun saveDealer(dealerKey: String, dealer: DealerModel?, market: String?)
    fun clearUserSelection(userName: String, market: String?)
    fun isUseRealVin(userName: String): Boolean
    fun saveCustomerContactDetails(userName: String, customerContactDetails: CustomerContactDetailsModel?)
    fun getDealer(dealerKey: String, market: String?): DealerModel?
}
