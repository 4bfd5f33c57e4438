/*
 * Fun interface yielding a Boolean on each call, so a lambda can implement it.
 */
package app.common.functional

fun interface FlagSupplier {
    operator fun invoke(): Boolean

    companion object
}
