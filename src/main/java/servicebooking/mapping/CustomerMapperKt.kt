package servicebooking.mapping

import booking.model.PersonModel
import com.galrebex.servicebooking.data.api.models.responses.PreparedBookingCustomer as Customer
import com.galrebex.servicebooking.data.utils.nullIfLiteralNull

/**
 * Null or blank receivers give null, so listOfNotNull drops that part and its comma; for example
 * "Main St", blank city and "123" give "Main St, 123".
 */
fun String?.appendIfPresent(value: String): String? =
    this?.takeIf { it.isNotBlank() }?.let { it + value }

fun String?.appendComma(): String? = appendIfPresent(", ")

fun Customer.toCustomerModel(): PersonModel =
    PersonModel(
        firstName = firstName.nullIfLiteralNull(),
        lastName = lastName.nullIfLiteralNull(),
        address = listOfNotNull(streetAddress.appendComma(), city.appendComma(), postCode)
            .joinToString("")
            .nullIfLiteralNull(),
        emailAddress = email.nullIfLiteralNull(),
        phoneNumber = phone.nullIfLiteralNull(),
    )
