package servicebooking.mapping

import booking.model.PersonModel
import com.galrebex.servicebooking.data.api.models.responses.PreparedBookingCustomer as Customer
import com.galrebex.servicebooking.data.utils.nullIfLiteralNull

/**
 * Null or blank address parts are dropped with their comma; for example "Main St", blank city and
 * "123" give "Main St, 123".
 */
fun Customer.toCustomerModel(): PersonModel =
    PersonModel(
        firstName = firstName.nullIfLiteralNull(),
        lastName = lastName.nullIfLiteralNull(),
        address = listOfNotNull(streetAddress, city, postCode).filter { it.isNotBlank() }
            .joinToString(", ")
            .nullIfLiteralNull(),
        emailAddress = email.nullIfLiteralNull(),
        phoneNumber = phone.nullIfLiteralNull(),
    )
