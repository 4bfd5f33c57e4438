/*
 * Single-call boolean answering whether analytics is enabled; companion anchors factory
 * extensions.
 */
package app.analytics6

fun interface AnalyticsEnabledProvider {
    operator fun invoke(): Boolean

    companion object
}
