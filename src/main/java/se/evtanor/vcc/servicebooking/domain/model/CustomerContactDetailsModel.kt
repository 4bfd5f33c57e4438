/*
 * Holds a customer's contact details in a serializable model and renders them as multi-line text
 * for display.
 */
package se.evtanor.vcc.servicebooking.domain.model

import java.io.Serializable
import se.evtanor.vcc.servicebooking.domain.Country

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

    companion object {
        fun empty(): CustomerContactDetailsModel {
            // Only phoneNumber has no default, so the empty value sets it to a blank string and
            // leaves every other field null.
            return CustomerContactDetailsModel(phoneNumber = "")
        }
    }

    // Name, phone, email and address, one per line, skipping blank ones.
    override fun toString(): String {
        val list = listOf(
            "${name ?: ""}${surname?.let { " $it" } ?: ""}",
            "${phoneCountry?.let { Country.valueOf(it).callingCode } ?: ""}$phoneNumber",
            (email ?: ""),
            "${street?.let { "$it," } ?: ""}${city?.let { " $it," } ?: ""}${zip?.let { " $it" } ?: ""}"
        )

        // The fold puts a newline between entries with none in front: name Ann, phone 123 and the
        // rest null gives "Ann\n123".
        return list.filterNot { it.isBlank() }.foldIndexed("") { index, acc, s -> if (index == 0) s else "$acc\n$s" }
    }

}
