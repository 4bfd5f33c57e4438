/*
 * Contract for persisted per-user service-booking data. Contact details and the use-real-VIN flag
 * are keyed by user name, and the preferred dealer is keyed by a dealer key plus market. clearAll
 * removes the contact details and the dealer together.
 */
package se.evtanor.vcc.servicebooking.domain

import se.evtanor.vcc.servicebooking.domain.model.CustomerContactDetailsModel
import se.evtanor.vcc.servicebooking.domain.model.DealerModel

interface DsbUserSharedPreferences {
    fun setCustomerContactDetails(userName: String, customerContactDetails: CustomerContactDetailsModel?)

    fun getCustomerContactDetails(userName: String): CustomerContactDetailsModel

    fun setPreferredDealer(dealerKey: String, dealer: DealerModel?, market: String?)

    fun getPreferredDealer(dealerKey: String, market: String?): DealerModel?

    fun updateUseRealVin(userName: String, useRealVin: Boolean)

    fun useRealVinEnabled(userName: String): Boolean

    fun clearAll(userName: String, market: String?)
}
