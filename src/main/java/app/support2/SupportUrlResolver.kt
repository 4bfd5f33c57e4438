/*
 * A callable contract that maps a country code and a nullable language to a support URL.
 */
package app.support2

interface SupportUrlResolver {
    companion object {}
    operator fun invoke(
        countryCode: String,
        language: String?
    ): String
}
