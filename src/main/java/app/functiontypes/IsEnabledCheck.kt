/*
 * Functional interface whose invoke() returns a Boolean, so a lambda can implement it.
 */
package app.functiontypes

fun interface IsEnabledCheck {
    operator fun invoke(): Boolean

    companion object
}
