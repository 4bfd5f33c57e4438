/*
 * Declares a contract that gives title and subtitle strings for each market and language.
 */
package localization

interface TextResolver {
    fun resolveTitle(market: String, language: String): String
    fun resolveSubtitle(market: String, language: String): String

    companion object
}
