/*
 * Holds a policy url and nscName, both optional and null by default.
 */
package booking.model

data class PrivacyPolicyModel(
    val url: String? = null,
    val nscName: String? = null
)
