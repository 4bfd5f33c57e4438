/*
 * Holds a customer's contact details and renders them as multi-line text. It is Serializable so it
 * can be passed whole, and only phoneNumber is required.
 */
package se.evtanor.vcc.servicebooking.domain

import java.io.Serializable

data class CustomerContactDetailsModel(var name: String? = null,
                                       var surname: String? = null,
                                       var phoneNumber: String,
                                       var email: String? = null,
                                       var street: String? = null,
                                       var city: String? = null,
                                       var zip: String? = null) : Serializable {
    override fun toString(): String {
        // Blank parts are dropped and the rest are joined with newlines. For example, name "Ann",
        // phone "123" and all else null gives "Ann\n123", since the address part is then only
        // spaces.
        return listOf(
                name.orEmpty() + (surname?.let { " $it" } ?: ""),
                phoneNumber,
                email.orEmpty(),
                street.orEmpty() + " " + (city?.let { " $it" } ?: "") + " " + (zip?.let { " $it" } ?: "")
        )
                .filter { !it.isNullOrBlank() }
                .foldIndexed("", { index, acc, s -> acc + if (index != 0) "\n$s" else s })
    }
}
