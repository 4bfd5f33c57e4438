/*
 * Single-call Boolean check; the empty companion serves as a receiver for factory extensions.
 */
package app.featureflags9

fun interface EligibilityFlag {
    operator fun invoke(): Boolean

    companion object
}
