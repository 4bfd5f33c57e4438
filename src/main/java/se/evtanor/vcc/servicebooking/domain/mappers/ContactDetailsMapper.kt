package se.evtanor.vcc.servicebooking.domain.mappers

import com.galrebex.account.profile.CfsProfile
import se.evtanor.vcc.servicebooking.domain.model.CustomerContactDetailsModel

/**
 * Maps the cfs profile to contact details object of domain layer
 */
class ContactDetailsMapper : ModelMapper<CfsProfile, CustomerContactDetailsModel> {

    override fun map(from: CfsProfile): CustomerContactDetailsModel {
        // Phone falls back to an empty string when no mobile is set, while email, street, city
        // and zip stay null.
        return CustomerContactDetailsModel(
            name = from.firstName,
            surname = from.surname,
            phoneNumber = from.phoneNumbers?.mobile.orEmpty(),
            email = from.emailAddresses?.home,
            street = from.addresses?.home?.line1,
            city = from.addresses?.home?.city,
            zip = from.addresses?.home?.postalCodeNumber
        )
    }
}
