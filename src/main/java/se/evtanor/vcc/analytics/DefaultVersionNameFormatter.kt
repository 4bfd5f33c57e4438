package se.evtanor.vcc.analytics

/**
 * Input without '-' comes back unchanged, and an empty input gives an empty string.
 */
internal class DefaultVersionNameFormatter : VersionNameFormatter {

    /**
     * Returns the part of [input] before the first '-'.
     *
     * Example
     * 5.12.6-beta-1.foo+build.23.7142 becomes 5.12.6
     */
    override fun format(input: String): String = input.split("-")[0]
}
