/*
 * Functional interface for a boolean flag, read by invoking the provider directly.
 */
package app.analytics6

fun interface FlagProvider {
    operator fun invoke(): Boolean
}
