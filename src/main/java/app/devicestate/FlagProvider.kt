/*
 * Single-method interface returning a Boolean, so a lambda can implement it.
 */
package app.devicestate

fun interface FlagProvider {
    operator fun invoke(): Boolean

    companion object
}
