/*
 * Single-method interface whose invoke returns a Boolean; its companion is empty.
 */
package servicebooking.featuregate

fun interface StateCheck {
    operator fun invoke(): Boolean

    companion object
}
