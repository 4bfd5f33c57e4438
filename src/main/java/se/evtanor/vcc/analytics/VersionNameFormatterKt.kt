/*
 * Returns the default formatter, which keeps only the text before the first '-'.
 */
package se.evtanor.vcc.analytics

fun VersionNameFormatter.Companion.createVersionNameFormatter(): VersionNameFormatter =
    DefaultVersionNameFormatter()
