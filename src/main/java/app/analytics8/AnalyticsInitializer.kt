/*
 * Declares a single-call initializer whose empty companion lets factory extensions attach to it.
 */
package app.analytics8

fun interface AnalyticsInitializer {
    operator fun invoke()

    companion object
}
