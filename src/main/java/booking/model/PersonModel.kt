/*
 * Contact details for a person, where every field is optional and defaults to null.
 */
package booking.model

data class PersonModel(
    val firstName: String? = null,
    val lastName: String? = null,
    val address: String? = null,
    val emailAddress: String? = null,
    val phoneCountry: String? = null,
    val phoneNumber: String? = null
)
