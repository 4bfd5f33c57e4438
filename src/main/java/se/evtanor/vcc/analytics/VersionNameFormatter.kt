/*
 * Converts a raw version string into the version name reported to analytics.
 */
package se.evtanor.vcc.analytics

fun interface VersionNameFormatter {
    fun format(input: String): String

    companion object
}
