/*
 * Holds optional person details and builds display text from them, skipping null or empty fields
 * so no blank lines or stray spaces appear.
 */
package se.evtanor.vcc.servicebooking.domain.model

import se.evtanor.vcc.servicebooking.domain.Country

data class PersonModel(
    val firstName: String? = null,
    val lastName: String? = null,
    val address: String? = null,
    val emailAddress: String? = null,
    val phoneCountry: String? = null,
    val phoneNumber: String? = null
) {

    val availableInfo: String
        get() {
            // Names are joined by one space, so firstName "Ann" with lastName null gives just
            // "Ann".
            val name = listOf(firstName, lastName)
                .filter { !it.isNullOrEmpty() }
                .joinToString(" ")

            val contact = listOf(
                Country.fromCode(phoneCountry).code,
                phoneNumber,
                emailAddress,
                address
            )
                .filter { !it.isNullOrEmpty() }
                .joinToString("\n")

            // An empty name or contact block is dropped, so the result never starts or ends with a
            // newline.
            return listOf(name, contact)
                .filter { it.isNotEmpty() }
                .joinToString("\n")
        }

    val availableInfoValet: String
        get() {
            return listOf(
                phoneNumber,
                emailAddress,
            )
                .filter { !it.isNullOrEmpty() }
                .joinToString("\n")
        }
}
