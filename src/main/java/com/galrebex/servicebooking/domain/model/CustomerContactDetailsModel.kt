package com.galrebex.servicebooking.domain.model

import com.galrebex.servicebooking.domain.types.Country
import java.io.Serializable

/**
 * Represents basic information about user that is needed to perform a booking event
 *
 * @param name Object-contained name of customer.
 * @param surname Object-contained second part of customer name.
 * @param phoneCountry Object-contained phone country for phone number.
 * @param phoneNumber Object-contained phone number of customer.
 * @param email Object-contained email of user.
 * @param street Object-contained name of street where user lives.
 * @param city Object-contained name of city where user lives.
 * @param zip Object-contained zip code address parameter.
 */
data class CustomerContactDetailsModel(
    var name: String? = null,
    var surname: String? = null,
    var phoneCountry: String? = null,
    var phoneNumber: String,
    var email: String? = null,
    var street: String? = null,
    var city: String? = null,
    var zip: String? = null
) : Serializable {
    /* True when a non-blank email or phone number is present */
    fun containsBasicData(): Boolean {
        // phoneNumber is non-null, so only email needs a null check. A value of only whitespace
        // counts as absent.
        return email.isNullOrBlank().not() || phoneNumber.isNotBlank()
    }

    /* Generate different string depending on the field is empty or not */
    override fun toString(): String {
        val nameWithSpace = name ?: ""
        // The space is added only when a surname exists, so a name alone gets no trailing space.
        val surnameWithSpace = surname?.let { " $it" } ?: ""
        // A null or blank phoneCountry gives "". A non-blank value must name a Country entry, or
        // valueOf throws.
        val phoneNumberWithCountry: String = phoneCountry?.let { initialCountry ->
            initialCountry.ifBlank { null }?.let { countryToCreate ->
                Country.valueOf(value = countryToCreate).callingCode.toString()
            }
        } ?: ""
        var final = ""
        // Blank parts are dropped before joining, so no separator stands empty. For example, name
        // "Ann", phone "123", street "Main 1", city "Oslo" and zip "0150" give "Ann | 123 | Main
        // 1, Oslo, 0150".
        listOf(
            /* Element 1 - Name and Surname */
            nameWithSpace + surnameWithSpace,
            /* Element 2 - Phone Country and Number */
            phoneNumberWithCountry + phoneNumber,
            /* Element 3 - Email */
            email ?: "",
            /* Element 4 - Street, City and Zip */
            (street?.let { "$it," } ?: "") +
                (city?.let { " $it," } ?: "") +
                (zip?.let { " $it" } ?: "")
        )
            .filter { it.isNotBlank() }.forEachIndexed { index, element ->
                /* Adds separator between elements of string */
                final += if (index == 0) element else " | $element"
            }
        /* Represents basic data in a String format */
        return final
    }

    companion object {
        /* Creates empty instance */
        fun createEmpty(): CustomerContactDetailsModel {
            // phoneNumber is non-null, so "" marks it empty, and containsBasicData() returns false
            // here.
            return CustomerContactDetailsModel(
                name = null,
                surname = null,
                phoneCountry = null,
                phoneNumber = "",
                email = null,
                street = null,
                city = null,
                zip = null
            )
        }
    }
}
