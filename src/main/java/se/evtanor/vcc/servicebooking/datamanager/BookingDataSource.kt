package se.evtanor.vcc.servicebooking.datamanager

import se.evtanor.vcc.servicebooking.domain.model.CustomerContactDetailsModel

/**
 * The user's profile as the booking reads and updates it: e-mail and contact details.
 */
interface BookingDataSource {
    suspend fun getCrmUserEmail(): String?
    suspend fun updateContactDetails(details: CustomerContactDetailsModel): Result<Unit>
    suspend fun getUserInfoFromCrm(): Result<CustomerContactDetailsModel>
}
