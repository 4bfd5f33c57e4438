package se.evtanor.vcc.servicebooking.domain.mappers

import com.galrebex.account.profile.CfsProfile
import se.evtanor.vcc.servicebooking.domain.model.CustomerContactDetailsModel

/**
 * Maps the cfs profile to contact details object of domain layer
 */
class ContactDetailsMapper : ModelMapper<CfsProfile, CustomerContactDetailsModel> {

    override fun map(from: CfsProfile): CustomerContactDetailsModel {
        // Phone falls back to an empty string when no mobile is set, while email, address, city
        // and post code stay null.
        return CustomerContactDetailsModel(
            firstName = from.firstName,
            surname = from.surname,
            phone = from.phoneNumbers?.mobile.orEmpty(),
            email = from.emailAddresses?.home,
            address = from.addresses?.home?.line1,
            cityName = from.addresses?.home?.city,
            postCode = from.addresses?.home?.postalCodeNumber
        )
    }
}
