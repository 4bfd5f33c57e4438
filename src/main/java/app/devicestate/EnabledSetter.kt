/*
 * Single-method interface taking a Boolean, so a lambda can implement it.
 */
package app.devicestate

fun interface EnabledSetter {
    operator fun invoke(enabled: Boolean)

    companion object
}
